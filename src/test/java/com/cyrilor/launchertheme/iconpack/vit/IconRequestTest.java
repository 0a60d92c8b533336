/*
 * Tests the icon request screen. Two launchable apps are installed: a clock the pack already has
 * an icon for and a notes app it lacks. The tests check that only the unthemed app is listed. They
 * also check that sending a checked app mails a zip holding its icon and an appfilter entry, and
 * that sending with nothing checked only shows a toast. openRequest copies each row into the
 * caller's list as a ComponentInfo string so a test can find a row's index by component.
 */
package com.cyrilor.launchertheme.iconpack.vit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipFile;

@RunWith(RobolectricTestRunner.class)
public class IconRequestTest {
    private static final String NOTES = "ComponentInfo{com.example.notes/com.example.notes.NotesActivity}";

    private static void install(MainActivity main, String pkg, String cls, String label) {
        ComponentName app = new ComponentName(pkg, cls);
        // The label set here is the one the mail body lists above the component.
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(app).nonLocalizedLabel = label;
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        // A MAIN/LAUNCHER filter makes the activity a launchable app, the kind the request screen
        // lists.
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(main.getPackageManager()).addIntentFilterForActivity(app, filter);
    }

    /** Opens the request screen with a themed clock and an unthemed notes app installed. */
    private static ListView openRequest(MainActivity main, List<String> listed) {
        install(main, "com.android.deskclock", "com.android.deskclock.DeskClock", "Clock");
        install(main, "com.example.notes", "com.example.notes.NotesActivity", "Notes");
        main.findViewById(R.id.button2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = (ListView) main.findViewById(R.id.request_list);
        for (int i = 0; i < list.getCount(); i++) {
            ResolveInfo app = (ResolveInfo) list.getItemAtPosition(i);
            // Built in the same ComponentInfo{package/class} form as NOTES, so indexOf(NOTES)
            // gives the row to check.
            listed.add("ComponentInfo{" + app.activityInfo.packageName + "/" + app.activityInfo.name + "}");
        }
        return list;
    }

    @Test
    public void sendMailsAZipOfTheCheckedApp() throws Exception {
        MainActivity main = AppShellTest.startMain();
        List<String> listed = new ArrayList<>();
        ListView list = openRequest(main, listed);
        assertTrue(listed.contains(NOTES));
        // The clock must not be listed, because the pack already themes it.
        assertTrue(!listed.toString().contains("DeskClock"));
        list.setItemChecked(listed.indexOf(NOTES), true);
        main.findViewById(R.id.request_send).performClick();
        // The zip is built in the background, so the test polls until an activity start appears.
        AppShellTest.idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        // The mail comes wrapped in the started intent's EXTRA_INTENT, as a chooser carries it.
        Intent mail = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("support@example.com", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        // For the one checked app the body is its label, its component and a blank line.
        assertEquals("Notes\n" + NOTES + "\n\n", mail.getStringExtra(Intent.EXTRA_TEXT));
        // The attached stream is a file Uri, so its path opens directly as the zip.
        try (ZipFile zip = new ZipFile(((Uri) mail.getParcelableExtra(Intent.EXTRA_STREAM)).getPath())) {
            assertTrue(zip.getEntry("notes.png").getSize() > 0);
            String appfilter = new String(zip.getInputStream(zip.getEntry("appfilter.xml")).readAllBytes(), "UTF-8");
            // The appfilter maps the component to the same drawable name the png entry is stored
            // under.
            assertTrue(appfilter.contains("<item component=\"" + NOTES + "\" drawable=\"notes\"/>"));
        }
    }

    @Test
    public void sendWithNoneCheckedSendsNothing() {
        MainActivity main = AppShellTest.startMain();
        openRequest(main, new ArrayList<>());
        main.findViewById(R.id.request_send).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Check the apps to request icons for", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}

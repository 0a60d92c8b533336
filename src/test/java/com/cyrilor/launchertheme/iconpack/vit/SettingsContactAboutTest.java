/*
 * Covers the settings screen's folder sizes, clearing and theme choice, plus the size formatter.
 * It also checks the contact mail and the link buttons on the contact and about screens. fileOf
 * creates a directory and writes a zero-filled file of a given size into it, so settings has known
 * byte counts to report. mailOf opens Contact from drawer row 6, types the text, presses send and
 * returns the mail intent found inside the chooser.
 */
package com.cyrilor.launchertheme.iconpack.vit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.cyrilor.launchertheme.iconpack.vit.fragment.SettingsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class SettingsContactAboutTest {

    private static File fileOf(File dir, int bytes) throws Exception {
        dir.mkdirs();
        File file = new File(dir, "f.bin");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
        return file;
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void settingsShowsAndClearsBothFolders() throws Exception {
        MainActivity main = AppShellTest.startMain();
        // The 1500 bytes sit two folders deep in the cache, so the reported size has to include
        // subfolders: 1500 / 1000 shows as 1.5 kB.
        File cached = fileOf(new File(main.getCacheDir(), "images/sub"), 1500);
        // 999 bytes stays under a thousand, so it shows in plain bytes.
        File kept = fileOf(ThemeApp.getAppDir(), 999);
        main.findViewById(R.id.button4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Current Cache Size 1.5 kB", text(main, R.id.cachetext));
        assertEquals("Current Dir Size 999 B", text(main, R.id.appdirectorytext));
        // Each clear button deletes its folder's contents and refreshes its text to 0 B, nested
        // files included, as the final check confirms.
        main.findViewById(R.id.cachebutton).performClick();
        main.findViewById(R.id.appdirectorybutton).performClick();
        assertEquals("Current Cache Size 0 B", text(main, R.id.cachetext));
        assertEquals("Current Dir Size 0 B", text(main, R.id.appdirectorytext));
        assertFalse(cached.exists() || kept.exists());
    }

    @Test
    public void formatSizeUsesThousands() {
        // Units step by 1000, not 1024: 999 stays 999 B, 1500 / 1000 = 1.5 kB and 1500000 /
        // 1000000 = 1.5 MB.
        assertEquals("999 B", SettingsFragment.formatSize(999));
        assertEquals("1.5 kB", SettingsFragment.formatSize(1500));
        assertEquals("1.5 MB", SettingsFragment.formatSize(1500000));
    }

    @Test
    public void darkThemeIsStoredAndBuildsTheNextScreenDark() {
        MainActivity main = AppShellTest.startMain();
        main.findViewById(R.id.button4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView rows = (ListView) main.findViewById(R.id.listview_theme_app);
        // Row 0 of the theme list opens the choice dialog, and item 1 is taken as the dark choice,
        // stored as 1.
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getListView().performItemClick(null, 1, 1);
        // The value is stored only when the positive button confirms the choice.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The next MainActivity reads the stored theme at start-up, so its card has the dark card
        // background.
        MainActivity next = AppShellTest.startMain();
        assertEquals(main.getResources().getColor(R.color.cardview_dark_background),
                ((ColorDrawable) next.findViewById(R.id.card1_back).getBackground()).getColor());
    }

    private static Intent mailOf(MainActivity main, String typed) {
        main.drawerList.performItemClick(null, 6, 0);
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) main.findViewById(R.id.editText)).setText(typed);
        main.findViewById(R.id.button).performClick();
        // The contact send wraps the mail in an ACTION_CHOOSER intent, so the mail itself is that
        // intent's EXTRA_INTENT.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void contactMailsTheTypedText() {
        MainActivity main = AppShellTest.startMain();
        Intent mail = mailOf(main, "Hello");
        // The address, subject and typed body are each checked, so a change to any of them fails
        // here.
        assertArrayEquals(new String[]{"support@example.com"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Theme Support for Vit Icon Pack", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Hello", mail.getStringExtra(Intent.EXTRA_TEXT));
        // An empty message still sends, with an empty body.
        assertEquals("", mailOf(AppShellTest.startMain(), "").getStringExtra(Intent.EXTRA_TEXT));
    }

    /**
     * ids and urls pair by index, and each click has to start exactly one ACTION_VIEW for its URL.
     */
    private static void assertLinks(MainActivity main, int[] ids, String... urls) {
        for (int i = 0; i < ids.length; i++) {
            main.findViewById(ids[i]).performClick();
            Intent view = shadowOf(main).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(urls[i], view.getDataString());
        }
    }

    @Test
    public void contactAndAboutLinksOpenTheirPages() {
        MainActivity main = AppShellTest.startMain();
        main.drawerList.performItemClick(null, 6, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertLinks(main, new int[]{R.id.web_chrome, R.id.social_gplus, R.id.social_twitter},
                "https://www.example.com/", "https://plus.example.com/vit", "https://twitter.example.com/vit");
        // Back from Contact returns Home, where description1 opens the About screen.
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.description1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("About", main.getActionBar().getTitle().toString());
        assertLinks(main, new int[]{R.id.about_blog, R.id.about_playstore, R.id.about_gplus, R.id.about_twitter},
                "http://www.iconforge.example/", "market://search?q=pub:IconForge",
                "https://plus.google.com/+DesignerExample/posts", "http://www.twitter.com/designer_example");
    }
}

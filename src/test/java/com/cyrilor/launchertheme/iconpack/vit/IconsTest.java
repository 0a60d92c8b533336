/*
 * Tests the icon grid reached through the drawer and the pick flow a launcher starts with the ADW
 * pick action. It also covers the search suggestion provider and the view intents that open one
 * icon by Uri. start builds MainActivity straight from a given intent, past the first launch, so
 * the intent decides the first screen. The pick flag in IconStateHolder is static and outlives
 * each test, so it is cleared before every one.
 */
package com.cyrilor.launchertheme.iconpack.vit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.GridView;

import com.cyrilor.launchertheme.iconpack.vit.fragment.IconsFragment;
import com.cyrilor.launchertheme.iconpack.vit.fragment.icon.IconStateHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class IconsTest {
    private static final String ICON_URI = "content://com.cyrilor.launchertheme.iconpack.vit.icons/icon/";

    @Before
    public void notPicking() {
        IconStateHolder.setActive(false);
    }

    private static MainActivity start(Intent intent) {
        ThemeApp.getInstance().completeFirstLaunch();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static void assertNameDialog(String name) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(name, shadowOf(dialog).getTitle().toString());
    }

    @Test
    public void iconsEntryShowsThePackAndATapShowsTheName() {
        MainActivity main = AppShellTest.startMain();
        main.drawerList.performItemClick(null, 4, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Icons", main.getActionBar().getTitle().toString());
        GridView grid = (GridView) main.findViewById(R.id.icon_grid);
        // The pack holds four icons; this test and the pick test rely on position 1 being
        // icon_clock and 2 being icon_mail.
        assertEquals(4, grid.getCount());
        // Outside pick mode a tap shows a dialog titled with the icon's name.
        grid.performItemClick(null, 1, 1);
        assertNameDialog("icon_clock");
    }

    @Test
    public void launcherPickGetsTheTappedIcon() {
        // The pick action opens the icons screen directly and checks its drawer row, 4.
        MainActivity main = start(new Intent("org.adw.launcher.icons.ACTION_PICK_ICON"));
        assertTrue(AppShellTest.shown(main, "icons") instanceof IconsFragment);
        assertEquals(4, main.drawerList.getCheckedItemPosition());
        ((GridView) main.findViewById(R.id.icon_grid)).performItemClick(null, 2, 2);
        assertTrue(main.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(main).getResultCode());
        Intent result = shadowOf(main).getResultIntent();
        assertNotNull(result.getParcelableExtra("icon"));
        Intent.ShortcutIconResource icon = result.getParcelableExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE);
        assertEquals(main.getResources().getResourceName(R.drawable.icon_mail), icon.resourceName);
    }

    @Test
    public void suggestionsMatchPartOfTheNameAndPointAtTheIcon() {
        // The last path segment is the query. CLO finds icon_clock, so matching ignores case and
        // accepts part of a name, and exactly one row comes back.
        android.database.Cursor rows = ThemeApp.getInstance().getContentResolver().query(
                Uri.parse("content://com.cyrilor.launchertheme.iconpack.vit.icons/search_suggest_query/CLO"), null, null, null, null);
        assertEquals(1, rows.getCount());
        rows.moveToFirst();
        assertEquals("icon_clock", rows.getString(rows.getColumnIndexOrThrow("suggest_text_1")));
        assertEquals(R.drawable.icon_clock, rows.getInt(rows.getColumnIndexOrThrow("suggest_icon_1")));
        // Each suggestion's intent data is ICON_URI plus the name, the same Uri form the
        // view-intent tests below start with.
        assertEquals(ICON_URI + "icon_clock", rows.getString(rows.getColumnIndexOrThrow("suggest_intent_data")));
        rows.close();
    }

    @Test
    public void searchResultShowsTheIconsName() {
        // A view intent for an icon's Uri opens straight to the name dialog.
        start(new Intent(Intent.ACTION_VIEW, Uri.parse(ICON_URI + "icon_phone")));
        assertNameDialog("icon_phone");
    }

    @Test
    public void searchResultWithoutSuchIconToasts() {
        start(new Intent(Intent.ACTION_VIEW, Uri.parse(ICON_URI + "icon_none")));
        // A Uri naming an icon the pack lacks shows this toast instead of a dialog.
        assertEquals("No name for this icon!", ShadowToast.getTextOfLatestToast());
    }
}

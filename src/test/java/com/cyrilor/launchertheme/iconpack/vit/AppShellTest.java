/*
 * Robolectric tests of the app shell: the route from LauncherActivity to MainActivity, the
 * first-run changelog, the drawer entries, back handling and the store links. The static helpers
 * startMain, idleUntil and shown are also called by the other test classes, so their behaviour is
 * shared. The toolbar is the static DrawerActivity.toolbar, which holds the newest activity's
 * state. Each title check therefore has to follow the activity and looper step it depends on.
 */
package com.cyrilor.launchertheme.iconpack.vit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.widget.ListView;

import com.cyrilor.launchertheme.iconpack.vit.fragment.ChangelogFragment;
import com.cyrilor.launchertheme.iconpack.vit.fragment.HomeFragment;
import com.cyrilor.launchertheme.iconpack.vit.fragment.LauncherFragment;
import com.cyrilor.launchertheme.iconpack.vit.fragment.drawer.DrawerActivity;
import com.cyrilor.launchertheme.iconpack.vit.fragment.drawer.DrawerItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppShellTest {

    /** Starts MainActivity as the launcher does, past the first-run changelog. */
    public static MainActivity startMain() {
        // Marking the first launch as done before anything starts makes MainActivity open on Home
        // instead of the changelog.
        ThemeApp.getInstance().completeFirstLaunch();
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // Robolectric does not start the next activity by itself. The intent LauncherActivity sent
        // is captured and used to build MainActivity, so it gets the same extras.
        Intent next = shadowOf(launcher).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Fragment transactions posted during setup only run once the main looper idles, so
        // shown() would find nothing before this.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Runs the main looper until the condition holds, while background work finishes. */
    public static void idleUntil(java.util.function.BooleanSupplier condition) {
        // Polls at most 250 times with 20 ms sleeps, about five seconds in all. Background threads
        // get real time to run, and the results they post run on each idle.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // A last idle and check make the test fail if the condition never held within the limit.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }

    public static Object shown(MainActivity main, String tag) {
        // Screens are looked up by the tag they were added with, so null means that screen is not
        // showing.
        return main.getFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void launchShowsTheChangelogOnceThenHome() {
        // No completeFirstLaunch here, so this activity takes the first-run path.
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launcher.isFinishing());
        MainActivity first = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(first, "changelog") instanceof ChangelogFragment);
        assertEquals("Changelog", DrawerActivity.toolbar.getTitle().toString());
        // Back on the changelog closes it and lands on Home; the activity keeps running.
        first.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shown(first, "changelog"));
        assertEquals("Home", DrawerActivity.toolbar.getTitle().toString());

        // A second activity from the same intent must skip the changelog now that it has been
        // dismissed once.
        MainActivity second = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shown(second, "changelog"));
        assertTrue(shown(second, "home") instanceof HomeFragment);
        assertEquals("Home", DrawerActivity.toolbar.getTitle().toString());
        ListView drawer = second.drawerList;
        StringBuilder entries = new StringBuilder();
        for (int i = 0; i < drawer.getCount(); i++) {
            entries.append(((DrawerItem) drawer.getItemAtPosition(i)).title).append('|');
        }
        // The empty title is one entry, which puts Contact at position 6 and Rate Theme at 7, the
        // positions other tests click. Vit is 0, so Home, which is checked, is 1.
        assertEquals("Vit|Home|Apply|Wallpaper|Icons||Contact|Rate Theme|", entries.toString());
        assertEquals(1, drawer.getCheckedItemPosition());
    }

    @Test
    public void drawerEntryOpensItsScreenAndBackReturnsHome() {
        MainActivity main = startMain();
        android.view.View toggle = null;
        // The toggle is taken to be the toolbar's ImageButton child; if there were several, the
        // last would be used.
        for (int i = 0; i < DrawerActivity.toolbar.getChildCount(); i++) {
            if (DrawerActivity.toolbar.getChildAt(i) instanceof android.widget.ImageButton) {
                toggle = DrawerActivity.toolbar.getChildAt(i);
            }
        }
        // The three toggle clicks must alternate the result of DrawerLayout.f on the list, and the
        // item click afterwards must turn it back.
        toggle.performClick();
        assertTrue(DrawerLayout.f(main.drawerList));
        toggle.performClick();
        assertTrue(!DrawerLayout.f(main.drawerList));
        toggle.performClick();
        assertTrue(DrawerLayout.f(main.drawerList));
        // Position 2 is Apply, which shows the launcher fragment and moves the check to row 2.
        main.drawerList.performItemClick(null, 2, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!DrawerLayout.f(main.drawerList));
        assertTrue(shown(main, "launcher") instanceof LauncherFragment);
        assertEquals(2, main.drawerList.getCheckedItemPosition());
        assertEquals("Apply", DrawerActivity.toolbar.getTitle().toString());

        // Back from a drawer screen returns to Home and re-checks row 1. Only the next back, on
        // Home, finishes the activity.
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(main, "home") instanceof HomeFragment);
        assertEquals(1, main.drawerList.getCheckedItemPosition());
        assertEquals("Home", DrawerActivity.toolbar.getTitle().toString());

        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void homeButtonOpensAScreenThatBackLeaves() {
        MainActivity main = startMain();
        // button4 on Home opens settings, and back from there must return Home without finishing.
        main.findViewById(R.id.button4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(main, "settings") != null);
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(main, "home") instanceof HomeFragment);
        assertTrue(!main.isFinishing());
    }

    @Test
    public void storeLinksOpenTheStoreOrToast() {
        MainActivity main = startMain();
        main.drawerList.performItemClick(null, 7, 0);
        Intent rate = shadowOf(main).getNextStartedActivity();
        assertEquals("market://details?id=" + main.getPackageName(), rate.getDataString());
        // fab1 on Home opens the developer's store page.
        main.findViewById(R.id.fab1).performClick();
        Intent more = shadowOf(main).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Developer", more.getDataString());

        // With checkActivities(true), starting an intent that no activity resolves throws, so the
        // same rate click has to fall back to the toast.
        shadowOf(main.getApplication()).checkActivities(true);
        main.drawerList.performItemClick(null, 7, 0);
        assertEquals("Cannot Find Play Store to open", ShadowToast.getTextOfLatestToast());
    }
}

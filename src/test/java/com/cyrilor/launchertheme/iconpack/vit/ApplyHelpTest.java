/*
 * Checks that the help screen and the apply list hand this icon pack to an installed launcher.
 * installNova registers an activity with the launcher's apply action in the shadow package
 * manager, so the app's lookup finds it. assertNovaApplied checks that the next started intent
 * carries that action and this app's package name. NOVA is the position of that launcher in both
 * the help spinner and the apply list.
 */
package com.cyrilor.launchertheme.iconpack.vit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ApplyHelpTest {
    private static final int NOVA = 12;

    private static void installNova(MainActivity main) throws Exception {
        ComponentName nova = new ComponentName("com.teslacoilsw.launcher", "com.teslacoilsw.launcher.IconThemeActivity");
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(nova);
        IntentFilter filter = new IntentFilter("com.teslacoilsw.launcher.APPLY_ICON_THEME");
        // Implicit startActivity only matches filters that carry CATEGORY_DEFAULT, so without it
        // the apply intent would not resolve.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(main.getPackageManager()).addIntentFilterForActivity(nova, filter);
    }

    private static void assertNovaApplied(MainActivity main) {
        Intent apply = shadowOf(main).getNextStartedActivity();
        assertEquals("com.teslacoilsw.launcher.APPLY_ICON_THEME", apply.getAction());
        assertEquals(main.getPackageName(), apply.getStringExtra("com.teslacoilsw.launcher.extra.ICON_THEME_PACKAGE"));
    }

    @Test
    public void helpShowsTheChosenLauncherAndAppliesToIt() throws Exception {
        MainActivity main = AppShellTest.startMain();
        installNova(main);
        main.findViewById(R.id.button3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((Spinner) main.findViewById(R.id.spinner_nav)).setSelection(NOVA);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Nova", ((TextView) main.findViewById(R.id.help_title)).getText().toString());
        assertEquals("In Nova settings, pick this icon pack.", ((TextView) main.findViewById(R.id.help_content)).getText().toString());
        assertEquals("In Nova, long-press an icon to pick one of ours.", ((TextView) main.findViewById(R.id.help_content_icon)).getText().toString());
        assertEquals(R.drawable.ic_launcher_help, shadowOf(((android.widget.ImageView) main.findViewById(R.id.help_icon)).getDrawable()).getCreatedFromResId());
        // The help screen's fab applies to the launcher picked in the spinner.
        main.findViewById(R.id.fab1).performClick();
        assertNovaApplied(main);
    }

    @Test
    public void applyScreenAppliesOrSaysNotInstalled() throws Exception {
        MainActivity main = AppShellTest.startMain();
        installNova(main);
        main.drawerList.performItemClick(null, 2, 0);
        shadowOf(Looper.getMainLooper()).idle();
        ListView launchers = (ListView) main.findViewById(R.id.launcher_list);
        // The list shows all 18 launchers whether or not they are installed. Position 3, Apex, is
        // left uninstalled here.
        assertEquals(18, launchers.getCount());
        launchers.performItemClick(null, NOVA, 0);
        assertNovaApplied(main);
        launchers.performItemClick(null, 3, 0);
        // A launcher that is not installed starts nothing and only shows a toast.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals("Apex is not installed", ShadowToast.getTextOfLatestToast());
    }
}

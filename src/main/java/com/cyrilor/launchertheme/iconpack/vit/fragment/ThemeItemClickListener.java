/*
 * Handles taps on the settings list. Each tap is first reported to the ThemeApp tracker as a
 * "change_app_theme" button press. Only position 0 does more: it reads the stored app theme and
 * opens a dialog preloaded with that index, with AppThemeChoiceListener handling the choice.
 */
package com.cyrilor.launchertheme.iconpack.vit.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.afollestad.materialdialogs.i;
import com.afollestad.materialdialogs.x;
import com.cyrilor.launchertheme.iconpack.vit.R;
import com.cyrilor.launchertheme.iconpack.vit.ThemeApp;
import com.cyrilor.launchertheme.iconpack.vit.util.ThemePrefs;

final class ThemeItemClickListener
    implements android.widget.AdapterView.OnItemClickListener
{

	final SettingsFragment fragment;

    ThemeItemClickListener(SettingsFragment SettingsFrag)
    {
        fragment = SettingsFrag;
    }

    @Override
	public final void onItemClick(AdapterView adapterview, View view, int i, long l)
    {
        ThemeApp.getTracker().a(com.google.a.a.a.aq.a("ui_action", "button_press", "change_app_theme").a());
        // Positions other than 0 fall through with no action beyond the tracking call above.
        switch(i)
        {
        case 0:
            SettingsFragment appthemedialog = fragment;
            int j = ThemePrefs.getAppTheme(appthemedialog.D);
            int k;
            // A stored theme of 0 selects x.a; any other value selects x.b. The result is passed
            // last, as k, to the builder chain.
            if(j == 0)
                k = x.a;
            else
                k = x.b;
            (new i(appthemedialog.D)).a("App Theme").a(appthemedialog.f().getStringArray(R.array.app_theme_options)).a(j, new AppThemeChoiceListener(appthemedialog)).c("Choose").a(appthemedialog.f().getColor(R.color.theme)).b(k).e().show();
            break;
        }
    }

}

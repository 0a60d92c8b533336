/*
 * Stores the int passed to a(d, int) as the app theme through ThemePrefs.setAppTheme, using the
 * settings fragment's D; ThemeItemClickListener registers it alongside the current theme index.
 */
package com.cyrilor.launchertheme.iconpack.vit.fragment;

import com.afollestad.materialdialogs.d;
import com.afollestad.materialdialogs.l;
import com.cyrilor.launchertheme.iconpack.vit.util.ThemePrefs;

final class AppThemeChoiceListener
    implements l
{

	final SettingsFragment fragment;
	
    AppThemeChoiceListener(SettingsFragment SettingsFrag)
    {
        fragment = SettingsFrag;
    }

	@Override
	public final void a(d materialdialog, int i)
    {
        ThemePrefs.setAppTheme(fragment.D, i);
    }
}

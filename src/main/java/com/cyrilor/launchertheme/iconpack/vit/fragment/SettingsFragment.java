/*
 * Builds the settings screen. When its view is set up, it shows the current cache size and app
 * directory size, wires each clear button to a listener that clears and then refreshes its own
 * label, and fills a list from the theme_app title and detail arrays. Clicks on the list go to
 * ThemeItemClickListener. formatSize is shared with both clear listeners so the labels keep one
 * format.
 */
package com.cyrilor.launchertheme.iconpack.vit.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBarActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.cyrilor.launchertheme.iconpack.vit.R;
import com.cyrilor.launchertheme.iconpack.vit.ThemeApp;
import com.cyrilor.launchertheme.iconpack.vit.fragment.adapter.SettingsAdapter;

import java.util.ArrayList;
import java.util.Arrays;

public final class SettingsFragment extends Fragment
{

    private final int defaultValue;
    private final int primaryValue;
    private final int secondaryValue;

    public SettingsFragment()
    {
        primaryValue = 1;
        secondaryValue = 2;
        defaultValue = 1;
    }

    @Override
	public final void c()
    {
        super.c();
        // Sends a screen record with "&cd" set to "settings" through the ThemeApp tracker after
        // the superclass call.
        ThemeApp.getTracker().a(com.google.a.a.a.aq.b().a("&cd", "settings").a());
    }

    @Override
	public final View a(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        return layoutinflater.inflate(R.layout.fragment_settings, viewgroup, false);
    }

    /**
     * Sizes below 1000 are printed as whole bytes, e.g. 999 gives "999 B". Larger sizes use
     * decimal (base 1000) units with one decimal place.
     */
    public static String formatSize(long l)
    {
    	 String s;
         if(l < 1000L)
             s = l + " B";
         else
         {
             // The exponent i is the floor of log base 1000 of l: 1500 gives 1.06, so i is 1 and
             // the unit is 'k', printing 1500/1000 as "1.5 kB". Since l is at least 1000 here, i
             // is at least 1, and the long range tops out at i = 6 ('E').
             int i = (int)(Math.log(l) / Math.log(1000D));
             String s1 = (new StringBuilder()).append("").append("kMGTPE".charAt(i - 1)).toString();
             Object aobj[] = new Object[2];
             aobj[0] = Double.valueOf((double)l / Math.pow(1000D, i));
             aobj[1] = s1;
             s = String.format("%.1f %sB", aobj);
         }
         return s;
    }

    @Override
	public final void c(Bundle bundle)
    {
    	String[] strArray;
        super.c(bundle);
        ((ActionBarActivity)D).getSupportActionBar().setTitle("Settings");
        // All of these views are found through S, so they must exist in the fragment_settings
        // layout inflated by a(LayoutInflater, ViewGroup, Bundle).
        ListView listview = (ListView)S.findViewById(R.id.listview_theme_app);
        TextView textview = (TextView)S.findViewById(R.id.cachetext);
        Button button = (Button)S.findViewById(R.id.cachebutton);
        TextView textview1 = (TextView)S.findViewById(R.id.appdirectorytext);
        Button button1 = (Button)S.findViewById(R.id.appdirectorybutton);
        long l = ThemeApp.getCacheSize();
        textview.setText((new StringBuilder()).append("Current Cache Size ").append(formatSize(l)).toString());
        long l1 = ThemeApp.getAppDirSize();
        textview1.setText((new StringBuilder()).append("Current Dir Size ").append(formatSize(l1)).toString());
        // Each listener receives the label it must refresh, so the cache and directory buttons
        // update only their own text.
        button.setOnClickListener(new CacheClearListener(this, textview));
        button1.setOnClickListener(new DirClearListener(this, textview1));
        strArray = f().getStringArray(R.array.settings_remove);
        (new ArrayList()).addAll(Arrays.asList(strArray));
        String[] astring = f().getStringArray(R.array.settings_theme_app);
        (new ArrayList()).addAll(Arrays.asList(astring));
        String[] astring2 = f().getStringArray(R.array.settings_theme);
        (new ArrayList()).addAll(Arrays.asList(astring2));
        String[] astring3 = f().getStringArray(R.array.settings_details_remove);
        (new ArrayList()).addAll(Arrays.asList(astring3));
        String[] astring4 = f().getStringArray(R.array.settings_details_theme_app);
        (new ArrayList()).addAll(Arrays.asList(astring4));
        String[] astring5 = f().getStringArray(R.array.settings_details_theme);
        (new ArrayList()).addAll(Arrays.asList(astring5));
        // The adapter gets the settings_theme_app titles with the settings_details_theme_app
        // details, so positions in the list match the indexes that ThemeItemClickListener switches
        // on.
        SettingsAdapter settingsAdapter = new SettingsAdapter(D, astring, astring4);
        listview.setAdapter(settingsAdapter);
        listview.setOnItemClickListener(new ThemeItemClickListener(this));
    }
    
}

/*
 * Base activity that builds its screen from the DrawerConfig a subclass returns. onCreate sets up
 * the toolbar, drawer layout and drawer list, gives header items the subtitle, and attaches the
 * config's adapter. Clicks go to a DrawerItemClickListener and the toolbar's navigation button to
 * a DrawerToggleListener.
 */
package com.cyrilor.launchertheme.iconpack.vit.fragment.drawer;

import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.widget.ListView;
import android.widget.Toolbar;

import com.cyrilor.launchertheme.iconpack.vit.R;

/**
 * An activity with a toolbar and a navigation drawer, built from createDrawerConfig().
 */
public abstract class DrawerActivity extends ActionBarActivity {
    /**
     * Static, so the most recent DrawerActivity to run onCreate sets toolbar and actionBar for
     * all; DrawerItemClickListener reads actionBar through the class.
     */
    public static Toolbar toolbar;
    public static ActionBar actionBar;
    public DrawerLayout drawerLayout;
    public ListView drawerList;
    DrawerConfig config;

    protected abstract DrawerConfig createDrawerConfig();

    public abstract void onDrawerItemSelected(int id);

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Created first because every later step reads the layout, ids, strings, items and adapter
        // from it.
        config = createDrawerConfig();
        setContentView(config.layoutRes);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setActionBar(toolbar);
        actionBar = getSupportActionBar();
        setTitle(config.titleRes);
        toolbar.setNavigationIcon(R.drawable.ic_drawer_menu);
        drawerLayout = (DrawerLayout) findViewById(config.drawerLayoutId);
        drawerList = (ListView) findViewById(config.drawerListId);
        drawerList.setBackgroundResource(config.shadowRes);
        // Each header item's title is replaced with the subtitle string before the adapter is
        // attached.
        for (DrawerItem item : config.items) {
            if (item instanceof DrawerHeaderItem) {
                item.title = getString(config.subtitleRes);
            }
        }
        drawerList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        // Clicks look items up in config.items by position, so the adapter must list the same
        // items in the same order.
        drawerList.setAdapter(config.adapter);
        drawerList.setOnItemClickListener(new DrawerItemClickListener(this));
        toolbar.setNavigationOnClickListener(new DrawerToggleListener(this));
    }
}

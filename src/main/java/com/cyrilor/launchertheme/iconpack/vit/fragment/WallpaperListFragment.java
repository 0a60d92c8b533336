/*
 * Shows a grid of wallpapers passed in through the fragment's arguments. The column count comes
 * from AppPrefs, and a "Columns" menu item opens a dialog whose ColumnsChoiceListener writes that
 * preference. Tapping a cell shakes it and hands that wallpaper to a new WallpaperFullFragment.
 */
package com.cyrilor.launchertheme.iconpack.vit.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.afollestad.materialdialogs.d;
import com.afollestad.materialdialogs.i;
import com.afollestad.materialdialogs.x;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.cyrilor.launchertheme.iconpack.vit.R;
import com.cyrilor.launchertheme.iconpack.vit.ThemeApp;
import com.cyrilor.launchertheme.iconpack.vit.fragment.adapter.WallpaperAdapter;
import com.cyrilor.launchertheme.iconpack.vit.util.AppPrefs;
import com.cyrilor.launchertheme.iconpack.vit.util.ThemePrefs;

import java.io.Serializable;
import java.util.ArrayList;

public final class WallpaperListFragment extends Fragment
    implements android.widget.AdapterView.OnItemClickListener
{

	/**
	 * Filled from the arguments in c(Bundle); onItemClick indexes into it by grid position, so it
	 * must be set before any click.
	 */
	private ArrayList wallpapers;

	 public WallpaperListFragment()
	    {
	    }

	    @Override
		public final View a(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
	    {
	        return layoutinflater.inflate(R.layout.fragment_wall_list, viewgroup, false);
	    }

	    @Override
		public final void a(Bundle bundle)
	    {
	        super.a(bundle);
	        k();
	        // Writes 2 columns on every call, so a count chosen earlier in the dialog is replaced
	        // whenever this runs again.
	        AppPrefs.setColumns(D, 2);
	    }

	    @Override
		public final void c(Bundle bundle)
	    {
	        super.c(bundle);
	        j();
	        // The arguments must hold a serializable ArrayList under "WallpaperFrag_data"; its
	        // elements are later cast to Serializable when a cell is tapped.
	        wallpapers = (ArrayList)r.getSerializable("WallpaperFrag_data");
	        GridView gridview = (GridView)D.findViewById(R.id.gridview);
	        WallpaperAdapter wallpaperadapter = new WallpaperAdapter(D, wallpapers);
	        // The stored count (1, 2 or 3 from the dialog) sets the column number before the
	        // adapter is attached.
	        gridview.setNumColumns(AppPrefs.getColumns(D));
	        gridview.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
	        gridview.setSmoothScrollbarEnabled(true);
	        gridview.setSelector(android.R.color.transparent);
	        gridview.setAdapter(wallpaperadapter);
	        gridview.setOnItemClickListener(this);
	        YoYo.AnimationComposer animation = YoYo.with(Techniques.SlideInUp);
	        animation.duration(1000L);
	        animation.playOn(gridview);
	    }

	    @Override
		public final void c()
	    {
	        super.c();
	        ThemeApp.getTracker().a(com.google.a.a.a.aq.b().a("&cd", "wallpaper").a());
	    }

	    @Override
		public final void a(Menu menu)
	    {
	        D.getMenuInflater().inflate(R.menu.wall_menu, menu);
	        menu.findItem(R.id.menu_item_columns).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
	    }

	    @Override
		public final boolean a(MenuItem menuitem)
	    {
	        // The item is matched by its title text "Columns", not by id, so the menu resource
	        // must keep that exact title.
	        if(menuitem.getTitle().equals("Columns"))
	        {
	            int theme = ThemePrefs.getAppTheme(D);
	            int dialogTheme;
	            int columns;
	            if(theme == 0)
	                dialogTheme = x.a;
	            else
	                dialogTheme = x.b;
	            columns = AppPrefs.getColumns(D);
	            d materialdialog;
	            int choice;
	            // Maps the stored count back to a dialog index: 1 gives 0 and 2 gives 1, while any
	            // other value, including 3, gives 2.
	            if(columns == 1)
	                choice = 0;
	            else
	            if(columns == 2)
	                choice = 1;
	            else
	                choice = 2;
	            materialdialog = (new i(D)).a("Columns").a(f().getStringArray(R.array.column_options)).b("How many Columns would you like to view wallpapers").a(choice, new ColumnsChoiceListener(this)).c("Choose").a(f().getColor(R.color.theme)).b(dialogTheme).e();
	            materialdialog.show();
	            return true;
	        } else
	        {
	            return super.a(menuitem);
	        }
	    }

	    @Override
		public final void onItemClick(AdapterView adapterview, View view, int i, long l)
	    {
	        YoYo.AnimationComposer animation = YoYo.with(Techniques.Shake);
	        animation.duration(1500L);
	        animation.playOn(view);
	        Fragment fragment = new WallpaperFullFragment();
	        Bundle bundle = new Bundle();
	        // The element at the tapped position is cast to Serializable so it can go into the
	        // bundle; a non-serializable element would throw ClassCastException here.
	        bundle.putSerializable("wallpaper_fragment_data", (Serializable)wallpapers.get(i));
	        fragment.e(bundle);
	        // The new fragment is passed to b with the tag "wallpaperfull" on a transaction from
	        // C, and the chain ends with a() and c().
	        C.a().b(fragment, "wallpaperfull").a().c();
	    }

}

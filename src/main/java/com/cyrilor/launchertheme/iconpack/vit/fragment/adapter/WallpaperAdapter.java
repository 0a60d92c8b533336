/*
 * Supplies wallpaper grid cells from item_wallpaper, each with a title and a thumbnail loaded by
 * ThemeApp's image loader. One set of display options is built per adapter and reused for every
 * cell.
 */
package com.cyrilor.launchertheme.iconpack.vit.fragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrilor.launchertheme.iconpack.vit.R;
import com.cyrilor.launchertheme.iconpack.vit.ThemeApp;
import com.cyrilor.launchertheme.iconpack.vit.core.wallpaper.WallpaperItem;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;

/**
 * Grid cells with each wallpaper's thumbnail and title.
 */
public class WallpaperAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Raw list whose elements must be WallpaperItems, as getView casts them.
     */
    private final ArrayList wallpapers;
    private final DisplayImageOptions options;

    public WallpaperAdapter(Context context, ArrayList wallpapers) {
        this.context = context;
        this.wallpapers = wallpapers;
        // Thumbnails are cached in memory and on disk, and the same placeholder drawable shows
        // while loading and after a failed load.
        options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true)
                .showImageOnLoading(R.drawable.app_ic_wallpaper_item_image)
                .showImageOnFail(R.drawable.app_ic_wallpaper_item_image).build();
    }

    @Override
    public int getCount() {
        return wallpapers.size();
    }

    @Override
    public Object getItem(int position) {
        return wallpapers.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_wallpaper, parent, false);
        }
        // Throws ClassCastException if the element is not a WallpaperItem.
        WallpaperItem item = (WallpaperItem) wallpapers.get(position);
        ((TextView) view.findViewById(R.id.wall_title)).setText(item.title);
        // The loader fills the ImageView from item.url with the shared options; a recycled cell
        // gets a new load for its new position.
        ThemeApp.getImageLoader().displayImage(item.url, (ImageView) view.findViewById(R.id.wall_thumb), options);
        return view;
    }
}

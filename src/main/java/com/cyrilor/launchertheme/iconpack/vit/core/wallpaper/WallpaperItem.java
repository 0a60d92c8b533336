package com.cyrilor.launchertheme.iconpack.vit.core.wallpaper;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A wallpaper (title and image URL), or a category whose data holds its wallpapers.
 */
public class WallpaperItem implements Serializable {
    public String title;
    public String url;
    /**
     * Null for a single wallpaper. For a category it holds the category's wallpapers.
     */
    public ArrayList<WallpaperItem> data;
}

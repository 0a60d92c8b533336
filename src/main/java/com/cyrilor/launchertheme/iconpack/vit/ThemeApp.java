package com.cyrilor.launchertheme.iconpack.vit;

import android.app.Application;
import android.content.Context;
import android.os.Environment;

import com.cyrilor.launchertheme.iconpack.vit.core.wallpaper.WallpaperCache;
import com.cyrilor.launchertheme.iconpack.vit.util.FirstRunChecker;
import com.google.a.a.a.ba;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.File;

/**
 * The application: analytics, the image loader with its disk cache, the app's folder on external
 * storage, and the wallpaper list loaded at start.
 */
public class ThemeApp extends Application {
    private static ThemeApp instance;
    private static ba tracker;
    private static ImageLoader imageLoader;
    private static File imageCacheDir;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first: the static getters and getAppDir read instance, which is null until this
        // line.
        instance = this;
        tracker = new ba();
        // Kept so that getCacheSize and clearCache measure and empty the same folder the loader's
        // disk cache writes to.
        imageCacheDir = new File(getCacheDir(), "images");
        imageLoader = ImageLoader.getInstance();
        // The loader is a process-wide singleton; a new application object gets its own cache.
        if (imageLoader.isInited()) {
            imageLoader.destroy();
        }
        imageLoader.init(new ImageLoaderConfiguration.Builder(this).diskCache(new UnlimitedDiskCache(imageCacheDir)).build());
        // Starts loading the wallpaper list in the background with no callback.
        // WallpaperCache.items stays null until the list arrives, and also if the load fails.
        WallpaperCache.load(this, null);
    }

    public static ThemeApp getInstance() {
        return instance;
    }

    public static ba getTracker() {
        return tracker;
    }

    public static ImageLoader getImageLoader() {
        return imageLoader;
    }

    /** The app's folder on external storage. */
    public static File getAppDir() {
        // Reads instance, so it must not run before onCreate. The path is external storage / main
        // folder / theme folder, both folder names coming from string resources.
        return new File(Environment.getExternalStorageDirectory(), instance.getString(R.string.main_external_storage_folder)
                + "/" + instance.getString(R.string.theme_external_storage_folder));
    }

    public void prepareFirstLaunch() {
        // mkdirs also creates the main folder. Its false return, when the folder already exists or
        // cannot be made, is ignored.
        getAppDir().mkdirs();
    }

    public void completeFirstLaunch() {
        // Stores the current version code so this version counts as launched. The preferences file
        // is named after the theme title.
        getSharedPreferences(getString(R.string.theme_title), MODE_PRIVATE).edit()
                .putInt(FirstRunChecker.VERSION_KEY, FirstRunChecker.versionCode(this)).apply();
    }

    private static long size(File file) {
        // A file counts its own length and a folder counts only what it holds. listFiles gives
        // null for a plain file or an unreadable folder, which ends the recursion.
        long total = file.isFile() ? file.length() : 0L;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                total += size(child);
            }
        }
        return total;
    }

    private static void empty(File dir) {
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                // Each child is emptied before it is deleted, since delete fails on a non-empty
                // folder. dir itself is kept.
                empty(child);
                child.delete();
            }
        }
    }

    /** The bytes in the image cache. */
    public static long getCacheSize() {
        return size(imageCacheDir);
    }

    /** Empties the image cache: the loader's memory, then the disk cache's folder. */
    public static void clearCache(Context context) {
        imageLoader.clearMemoryCache();
        empty(imageCacheDir);
    }

    /** The bytes in the app's folder on external storage. */
    public static long getAppDirSize() {
        return size(getAppDir());
    }

    /** Empties the app's folder on external storage. */
    public static void clearAppDir() {
        empty(getAppDir());
    }
}

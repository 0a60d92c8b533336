/*
 * Downloads a JSON list from the URL in the wallpaper_list_url string on a background thread and
 * publishes it in the static items field, then optionally posts a callback to the main thread.
 * parse expects an array of objects, each with a title and a wallpapers array of title and url
 * pairs.
 */
package com.cyrilor.launchertheme.iconpack.vit.core.wallpaper;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.cyrilor.launchertheme.iconpack.vit.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

/**
 * The wallpaper list from the wallpaper host: one item per category, whose data holds its
 * wallpapers. It stays null while the list cannot be loaded.
 */
public final class WallpaperCache {
    public static ArrayList items;

    private WallpaperCache() {
    }

    /** Loads the list off the UI thread, then runs done (if any) on the UI thread. */
    public static void load(Context context, final Runnable done) {
        // Resolved before the thread starts; the worker captures only this string, not the
        // context.
        final String listUrl = context.getString(R.string.wallpaper_list_url);
        new Thread(() -> {
            try {
                // items is replaced only after a full successful read and parse; on any error it
                // keeps its old value, which is null if no load has worked yet.
                items = parse(new URL(listUrl), read(listUrl));
            } catch (Exception e) {
                Log.w("WallpaperCache", "list not loaded from " + listUrl, e);
            }
            if (done != null) {
                // done runs on the main looper whether or not the load worked, so callers must
                // check items themselves.
                new Handler(Looper.getMainLooper()).post(done);
            }
        }).start();
    }

    private static String read(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // read returns -1 at end of stream, which ends the loop; the whole body is buffered
            // before decoding as UTF-8.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }

    static ArrayList parse(URL base, String json) throws Exception {
        ArrayList<WallpaperItem> categories = new ArrayList<>();
        JSONArray array = new JSONArray(json);
        for (int i = 0; i < array.length(); i++) {
            JSONObject object = array.getJSONObject(i);
            WallpaperItem category = new WallpaperItem();
            category.title = object.getString("title");
            category.data = new ArrayList<>();
            JSONArray walls = object.getJSONArray("wallpapers");
            for (int j = 0; j < walls.length(); j++) {
                WallpaperItem wall = new WallpaperItem();
                wall.title = walls.getJSONObject(j).getString("title");
                // Each url resolves against the list URL: walls/a.jpg next to a list at
                // /w/list.json becomes /w/walls/a.jpg on the same host, while absolute urls stay
                // unchanged.
                wall.url = new URL(base, walls.getJSONObject(j).getString("url")).toString();
                category.data.add(wall);
            }
            categories.add(category);
        }
        return categories;
    }
}

/*
 * Writes the fragment's scaled wallpaper bitmap to a PNG in the save folder on a worker thread and
 * reports through WallpaperFragmentListener: onSaveStarted before the work, onSaveComplete with
 * the result list after it. The list holds file URIs for the PNG and for a matching _crop.png
 * path. The task also copies the scaled size into the static CropSizes fields. It reads
 * scaledBitmap, scaledWidth and scaledHeight, so the values it saves are whatever
 * WallpaperLoadListener last stored there.
 */
package com.cyrilor.launchertheme.iconpack.vit.fragment;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.Toast;

import com.cyrilor.launchertheme.iconpack.vit.core.wallpaper.CropSizes;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

final class SaveWallpaperTask extends AsyncTask {
    final WallpaperFullFragment fragment;
    
    /**
     * The result is an empty list when writing fails; otherwise it holds two URIs, the image at
     * index 0 and the crop path at index 1.
     */
    private List saveWallpaper() {
        final List list = new ArrayList();
        try {
            if (!fragment.saveDir.exists()) {
                fragment.saveDir.mkdirs();
            }
            final File file = new File(fragment.saveDir, fragment.wallpaperInfo.title + ".png");
            final File file2 = new File(fragment.saveDir, fragment.wallpaperInfo.title + "_crop.png");
            // The crop file is deleted only when the main file already exists, because both
            // deletes sit under that check.
            if (file.exists()) {
                file.delete();
                file2.delete();
            }
            final OutputStream os = new FileOutputStream(file);
            // PNG is lossless, so the quality value of 100 has no effect. If scaledBitmap is still
            // null because loading has not finished, this throws NullPointerException, which is
            // handled like an IOException.
            try {
                fragment.scaledBitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
                os.flush();
            } finally {
                os.close();
            }
            final Uri wallpaperFileUri = Uri.parse("file://" + file.toString());
            final Uri wallpaperCropFileUri = Uri.parse("file://" + file2.toString());
            String.valueOf(fragment.scaledWidth);
            String.valueOf(fragment.scaledHeight);
            list.add(0, wallpaperFileUri);
            list.add(1, wallpaperCropFileUri);
            // These fields are static, so later readers see the size of the most recent successful
            // save.
            CropSizes.height = fragment.scaledHeight;
            CropSizes.width = fragment.scaledWidth;
        }
        catch (IOException | NullPointerException e) {
            // runs on a worker thread, so the toast is shown on the UI thread
            fragment.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(fragment.activity, "Something Went Wrong, Please Try Again!", Toast.LENGTH_SHORT).show();
                }
            });
            e.printStackTrace();
            com.a.a.d.a(e);
        }
        return list;
    }
    
    SaveWallpaperTask(final WallpaperFullFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    protected final Object doInBackground(final Object[] objects) {
        return this.saveWallpaper();
    }
    
    @Override
    protected final void onPostExecute(final Object o) {
        final List list = (List)o;
        // Runs on the UI thread; after a failure the empty list is still delivered.
        if (fragment.listener != null) {
            fragment.listener.onSaveComplete(list);
        }
    }
    
    @Override
    protected final void onPreExecute() {
        if (fragment.listener != null) {
            fragment.listener.onSaveStarted();
        }
    }
}

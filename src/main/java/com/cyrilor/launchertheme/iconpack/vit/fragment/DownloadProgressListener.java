/*
 * Relays download progress from the image loader to the fragment's WallpaperFragmentListener,
 * passing the loader's current and total counts through unchanged.
 */
package com.cyrilor.launchertheme.iconpack.vit.fragment;

import android.view.View;

import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

final class DownloadProgressListener implements ImageLoadingProgressListener {
    final WallpaperFullFragment fragment;
    
    @Override
    public final void onProgressUpdate(final String imageUri, final View view, final int current, final int total) {
        // The fragment's a() override clears listener to null, so progress that arrives after that
        // is dropped.
        if (fragment.listener != null) {
            fragment.listener.onDownloadProgress(current, total);
        }
    }
    
    DownloadProgressListener(final WallpaperFullFragment fragment) {
        this.fragment = fragment;
    }
}

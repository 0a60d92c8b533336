package com.cyrilor.launchertheme.iconpack.vit.fragment;

import com.e.a.b.f.b;

/**
 * Passes download progress on to the host, only while it is still attached.
 */
final class DownloadProgressListener implements b {
    final WallpaperFullFragment fragment;
    
    @Override
    public final void a(final int current, final int total) {
        if (fragment.listener != null) {
            fragment.listener.onDownloadProgress(current, total);
        }
    }
    
    DownloadProgressListener(final WallpaperFullFragment fragment) {
        this.fragment = fragment;
    }
}

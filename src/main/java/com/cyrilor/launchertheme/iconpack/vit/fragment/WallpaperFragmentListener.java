/*
 * Callbacks that the hosting activity must implement; the fragment's load, progress and save
 * helpers report to it.
 */
package com.cyrilor.launchertheme.iconpack.vit.fragment;

import java.util.List;

public interface WallpaperFragmentListener {
    void onSaveStarted();
    
    void onSaveComplete(final List p0);
    
    void onImageLoadStarted();
    
    void onImageLoaded();
    
    void onDownloadProgress(final int p0, final int p1);
}

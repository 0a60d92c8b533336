package com.cyrilor.launchertheme.iconpack.vit.core.wallpaper;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrilor.launchertheme.iconpack.vit.R;

/**
 * Shown when the wallpaper list could not be loaded: Retry loads it again and opens it.
 */
public final class RetryWallpaperFragment extends Fragment {

    @Override
    public final View a(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        // attachToRoot is false because the container only supplies layout parameters.
        return inflater.inflate(R.layout.fragment_retry, container, false);
    }

    @Override
    public final void c(Bundle savedState) {
        super.c(savedState);
        // The listener keeps this fragment and reloads the list on every tap.
        S.findViewById(R.id.retry).setOnClickListener(new RetryClickListener(this));
    }
}

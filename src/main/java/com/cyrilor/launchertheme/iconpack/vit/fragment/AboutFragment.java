/*
 * Fragment that shows fragment_about; c() reports the pair &cd and about through the object from
 * ThemeApp.getTracker(), and c(Bundle) sets the action bar title and gives each of the four link
 * views its own listener, each built with this fragment.
 */
package com.cyrilor.launchertheme.iconpack.vit.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBarActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrilor.launchertheme.iconpack.vit.R;
import com.cyrilor.launchertheme.iconpack.vit.ThemeApp;

/**
 * About screen: a short text and links to the blog, the publisher's store page and the
 * designer's pages.
 */
public final class AboutFragment extends Fragment {

    @Override
    public final void c() {
        super.c();
        ThemeApp.getTracker().a(com.google.a.a.a.aq.b().a("&cd", "about").a());
    }

    @Override
    public final View a(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        // attachToRoot is false because the framework adds the returned view to the container
        // itself.
        return inflater.inflate(R.layout.fragment_about, container, false);
    }

    @Override
    public final void c(Bundle savedState) {
        super.c(savedState);
        ((ActionBarActivity) D).getSupportActionBar().setTitle("About");
        S.findViewById(R.id.about_blog).setOnClickListener(new BlogClickListener(this));
        S.findViewById(R.id.about_playstore).setOnClickListener(new PlayStoreClickListener(this));
        S.findViewById(R.id.about_gplus).setOnClickListener(new FollowGplusClickListener(this));
        S.findViewById(R.id.about_twitter).setOnClickListener(new FollowTwitterClickListener(this));
    }
}

/*
 * Handles a click on the blog button: it records a ui_action button_press event with the tracker,
 * then builds a VIEW intent for the blog's web address and hands it to the AboutFragment it was
 * constructed with, through that fragment's a(Intent).
 */
package com.cyrilor.launchertheme.iconpack.vit.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.cyrilor.launchertheme.iconpack.vit.ThemeApp;

final class BlogClickListener implements View.OnClickListener {
    final AboutFragment fragment;

    BlogClickListener(final AboutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        ThemeApp.getTracker().a(com.google.a.a.a.aq.a("ui_action", "button_press", "visit_iconforge_blog").a());
        final Intent intent = new Intent("android.intent.action.VIEW").setData(Uri.parse("http://www.iconforge.example/"));

        fragment.a(intent);
    }
}

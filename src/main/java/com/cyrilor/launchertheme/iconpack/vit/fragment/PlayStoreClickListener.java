/*
 * Handles a click on the store button: it records a ui_action button_press event with the tracker,
 * then builds a VIEW intent holding a market search URI for the publisher's apps and hands it to
 * the AboutFragment it holds.
 */
package com.cyrilor.launchertheme.iconpack.vit.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.cyrilor.launchertheme.iconpack.vit.ThemeApp;

final class PlayStoreClickListener implements View.OnClickListener {
    final AboutFragment fragment;

    PlayStoreClickListener(final AboutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        ThemeApp.getTracker().a(com.google.a.a.a.aq.a("ui_action", "button_press", "visit_iconforge_playstore").a());
        final Intent intent = new Intent("android.intent.action.VIEW").setData(Uri.parse("market://search?q=pub:IconForge"));

        fragment.a(intent);
    }
}

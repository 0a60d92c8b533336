/*
 * Reports a "visit_gplus" press to the tracker, then passes a VIEW intent for the URI built from
 * what a() returns for R.string.app_gplus to ContactFragment.a(intent).
 */
package com.cyrilor.launchertheme.iconpack.vit.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.cyrilor.launchertheme.iconpack.vit.R;
import com.cyrilor.launchertheme.iconpack.vit.ThemeApp;

final class VisitGplusClickListener implements View.OnClickListener {
  final ContactFragment contactFragment;

  VisitGplusClickListener(ContactFragment fragment) {
    contactFragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    ThemeApp.getTracker().a(com.google.a.a.a.aq.a("ui_action", "button_press", "visit_gplus").a());
    // Any RuntimeException from parsing the URI or from a(intent) is printed and dropped, so the
    // click does nothing more instead of crashing.
    try {
        Intent intent = new Intent("android.intent.action.VIEW").setData(Uri.parse(contactFragment.a(R.string.app_gplus)));
        contactFragment.a(intent);
    } catch(RuntimeException e) {
        e.printStackTrace();
    }
    return;
  }
}

/*
 * Reports a "visit_website" press to the tracker, then gives ContactFragment.a(intent) a VIEW
 * intent whose data is the URI from a(R.string.app_website).
 */
package com.cyrilor.launchertheme.iconpack.vit.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.cyrilor.launchertheme.iconpack.vit.R;
import com.cyrilor.launchertheme.iconpack.vit.ThemeApp;

final class VisitWebsiteClickListener implements View.OnClickListener {
  final ContactFragment contactFragment;

  VisitWebsiteClickListener(ContactFragment fragment) {
    contactFragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    ThemeApp.getTracker().a(com.google.a.a.a.aq.a("ui_action", "button_press", "visit_website").a());
    // Parsing and a(intent) share one try, so a RuntimeException from either is printed and
    // swallowed and the click simply has no effect.
    try {
        Intent intent = new Intent("android.intent.action.VIEW").setData(Uri.parse(contactFragment.a(R.string.app_website)));
        contactFragment.a(intent);
    } catch(RuntimeException e) {
        e.printStackTrace();
    }
    return;
  }
}

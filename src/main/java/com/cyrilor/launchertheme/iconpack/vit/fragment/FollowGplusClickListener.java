/*
 * Reports a "gplus_designer" press to the tracker, then passes a VIEW intent for a fixed web
 * address to AboutFragment.a(intent). Nothing here catches an exception from that call, so any
 * failure propagates out of onClick.
 */
package com.cyrilor.launchertheme.iconpack.vit.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.cyrilor.launchertheme.iconpack.vit.ThemeApp;

final class FollowGplusClickListener implements View.OnClickListener {
  final AboutFragment aboutFragment;

  FollowGplusClickListener(AboutFragment fragment) {
    aboutFragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    ThemeApp.getTracker().a(com.google.a.a.a.aq.a("ui_action", "button_press", "gplus_designer").a());
    Intent intent = new Intent("android.intent.action.VIEW").setData(Uri.parse("https://plus.google.com/+DesignerExample/posts"));
    aboutFragment.a(intent);
    return;
  }
}

/*
 * Reports a "follow_designer" press to the tracker, then hands a VIEW intent for a fixed web
 * address to AboutFragment.a(intent). No try block surrounds that call, so an exception from it
 * propagates out of onClick.
 */
package com.cyrilor.launchertheme.iconpack.vit.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.cyrilor.launchertheme.iconpack.vit.ThemeApp;

final class FollowTwitterClickListener implements View.OnClickListener {
  final AboutFragment aboutFragment;

  FollowTwitterClickListener(AboutFragment fragment) {
    aboutFragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    ThemeApp.getTracker().a(com.google.a.a.a.aq.a("ui_action", "button_press", "follow_designer").a());
    Intent intent = new Intent("android.intent.action.VIEW").setData(Uri.parse("http://www.twitter.com/designer_example"));
    aboutFragment.a(intent);
    return;
  }
}

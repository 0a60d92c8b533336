/*
 * Inflates the dialog_changelog layout as its view, hands the tracker a value built from the pair
 * "&cd"/"changelog" in c(), and switches the title of D's support action bar between "Changelog"
 * in c(Bundle) and "Home" in p().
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

public final class ChangelogFragment extends Fragment {
  public ChangelogFragment() {
    return;
  }

  @Override
  public final void c() {
    super.c();
    ThemeApp.getTracker().a(com.google.a.a.a.aq.b().a("&cd", "changelog").a());
    return;
  }

  /**
   * attachToRoot is false, so the inflated view is only returned here and is not added to
   * container.
   */
  @Override
  public final View a(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
    return inflater.inflate(R.layout.dialog_changelog, container, false);
  }

  @Override
  public final void c(Bundle savedState) {
    super.c(savedState);
    ((ActionBarActivity) this.D).getSupportActionBar().setTitle("Changelog");
    return;
  }

  /**
   * The title goes back to "Home" before super.p() runs, undoing what c(Bundle) set.
   */
  @Override
  public final void p() {
    ((ActionBarActivity) this.D).getSupportActionBar().setTitle("Home");
    super.p();
    return;
  }
}

/*
 * Inflates fragment_home, sets the title on the static DrawerActivity.actionBar to "Home", colors
 * four card backs by theme, and wires the fab, three buttons and a description view to listeners
 * that each hold this fragment. c() reports "home" to the tracker and posts HomeDelayedTask on a
 * new Handler to run 500 ms later. p() and d() both remove that task if it has not yet run.
 */
package com.cyrilor.launchertheme.iconpack.vit.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.melnykov.fab.FloatingActionButton;
import com.cyrilor.launchertheme.iconpack.vit.R;
import com.cyrilor.launchertheme.iconpack.vit.ThemeApp;
import com.cyrilor.launchertheme.iconpack.vit.fragment.drawer.DrawerActivity;
import com.cyrilor.launchertheme.iconpack.vit.util.ThemePrefs;

public final class HomeFragment extends Fragment {
  /**
   * Both fields are null until c() runs; p() and d() check handler, so before then they skip the
   * removal.
   */
  Handler handler;
  Runnable delayedTask;

  public HomeFragment() {
  }

  @Override
  public final void c() {
    super.c();
    ThemeApp.getTracker().a(com.google.a.a.a.aq.b().a("&cd", "home").a());
    this.handler = new Handler();
    // The posted Runnable is kept in delayedTask so removeCallbacks can later match this exact
    // instance.
    this.handler.postDelayed(this.delayedTask = new HomeDelayedTask(this), 500L);
  }

  @Override
  public final void p() {
    super.p();
    if(this.handler != null) {
        // Removing a task that has already run or was removed before has no effect, so reaching
        // both p() and d() does no harm.
        this.handler.removeCallbacks(this.delayedTask);
    }
  }

  @Override
  public final void d() {
    super.d();
    if(this.handler != null) {
        this.handler.removeCallbacks(this.delayedTask);
    }
  }

  @Override
  public final View a(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
    return inflater.inflate(R.layout.fragment_home, container, false);
  }

  @Override
  public final void c(Bundle savedState) {
    super.c(savedState);
    // Uses the static actionBar on DrawerActivity instead of casting D, so that field must already
    // be set when this runs.
    DrawerActivity.actionBar.setTitle("Home");
    View firstCardBack = this.D.findViewById(R.id.card1_back);
    View secondCardBack = this.D.findViewById(R.id.card2_back);
    View thirdCardBack = this.D.findViewById(R.id.card3_back);
    View fourthCardBack = this.D.findViewById(R.id.card4_back);
    // 0 selects the light color and any other value the dark one; here the colors are read through
    // f().
    if(ThemePrefs.getAppTheme(this.D) == 0) {
        firstCardBack.setBackgroundColor(this.f().getColor(R.color.cardview_light_background));
        secondCardBack.setBackgroundColor(this.f().getColor(R.color.cardview_light_background));
        thirdCardBack.setBackgroundColor(this.f().getColor(R.color.cardview_light_background));
        fourthCardBack.setBackgroundColor(this.f().getColor(R.color.cardview_light_background));
    } else {
        firstCardBack.setBackgroundColor(this.f().getColor(R.color.cardview_dark_background));
        secondCardBack.setBackgroundColor(this.f().getColor(R.color.cardview_dark_background));
        thirdCardBack.setBackgroundColor(this.f().getColor(R.color.cardview_dark_background));
        fourthCardBack.setBackgroundColor(this.f().getColor(R.color.cardview_dark_background));
    }
    FloatingActionButton fab = this.D.findViewById(R.id.fab1);
    // The scroll view's touch events go to a com.g.a.d built from the fab.
    this.D.findViewById(R.id.scrollView1).setOnTouchListener(new com.g.a.d(fab));
    fab.setOnClickListener(new HomeFabClickListener(this));
    ((ImageView) this.D.findViewById(R.id.home_icon_1)).setImageResource(R.drawable.banner_icon_1);
    ((ImageView) this.D.findViewById(R.id.home_icon_2)).setImageResource(R.drawable.banner_icon_2);
    ((ImageView) this.D.findViewById(R.id.home_icon_3)).setImageResource(R.drawable.banner_icon_3);
    ((ImageView) this.D.findViewById(R.id.home_icon_4)).setImageResource(R.drawable.banner_icon_4);
    this.D.findViewById(R.id.description1).setOnClickListener(new HomeDescriptionClickListener(this));
    this.D.findViewById(R.id.button2).setOnClickListener(new HomeIconRequestClickListener(this));
    this.D.findViewById(R.id.button3).setOnClickListener(new HomeHelpClickListener(this));
    this.D.findViewById(R.id.button4).setOnClickListener(new HomeSettingsClickListener(this));
  }
}

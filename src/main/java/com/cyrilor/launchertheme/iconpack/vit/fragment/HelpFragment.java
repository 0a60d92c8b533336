/*
 * Builds a list of LauncherItem entries from parallel resource arrays and feeds it to a spinner
 * looked up through D. HelpLauncherSelectedListener shows the chosen launcher's help text and
 * writes its name into selectedLauncher. The fab's LauncherHelpClickListener reads that name to
 * pick a LauncherApplier call. c(Bundle) shows the spinner and hides the action bar title; e()
 * hides the spinner and d() restores the title. Card backgrounds follow ThemePrefs.getAppTheme,
 * and both cards bounce in over one second.
 */
package com.cyrilor.launchertheme.iconpack.vit.fragment;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.cyrilor.launchertheme.iconpack.vit.R;
import com.cyrilor.launchertheme.iconpack.vit.ThemeApp;
import com.cyrilor.launchertheme.iconpack.vit.fragment.adapter.LauncherAdapter;
import com.cyrilor.launchertheme.iconpack.vit.fragment.adapter.LauncherItem;
import com.cyrilor.launchertheme.iconpack.vit.util.ThemePrefs;

import java.util.ArrayList;

public final class HelpFragment extends Fragment {
  /**
   * Name of the launcher picked in the spinner, read by LauncherHelpClickListener; it is "Action"
   * until the first selection writes an item name into it.
   */
  String selectedLauncher;
  /**
   * Raw list of LauncherItem filled in c(Bundle) in the order of R.array.launchers, so a spinner
   * position indexes it directly.
   */
  ArrayList launchers;
  /**
   * The action bar and spinner are kept in fields so d() and e() can undo the changes c(Bundle)
   * made to them.
   */
  private ActionBar actionBar;
  private Spinner spinner;

  public HelpFragment() {
    this.selectedLauncher = "Action";
  }

  @Override
  public final void c() {
    super.c();
    ThemeApp.getTracker().a(com.google.a.a.a.aq.b().a("&cd", "help").a());
  }

  @Override
  public final View a(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
    return inflater.inflate(R.layout.fragment_help, container, false);
  }

  @Override
  public final void c(Bundle savedState) {
    super.c(savedState);
    this.D.findViewById(R.id.fab1).setOnClickListener(new LauncherHelpClickListener(this));
    CardView firstCard = this.D.findViewById(R.id.card1);
    CardView secondCard = this.D.findViewById(R.id.card2);
    View firstCardBack = this.D.findViewById(R.id.card_back1);
    View secondCardBack = this.D.findViewById(R.id.card_back2);
    // Theme value 0 picks the light card color; any other value, for example 1, picks the dark
    // one.
    if(ThemePrefs.getAppTheme(this.D) == 0) {
        firstCardBack.setBackgroundColor(this.D.getResources().getColor(R.color.cardview_light_background));
        secondCardBack.setBackgroundColor(this.D.getResources().getColor(R.color.cardview_light_background));
    } else {
        firstCardBack.setBackgroundColor(this.D.getResources().getColor(R.color.cardview_dark_background));
        secondCardBack.setBackgroundColor(this.D.getResources().getColor(R.color.cardview_dark_background));
    }
    this.actionBar = ((ActionBarActivity) this.D).getSupportActionBar();
    String[] names = this.f().getStringArray(R.array.launchers);
    String[] details = this.f().getStringArray(R.array.launchersDetails_help);
    String[] iconDetails = this.f().getStringArray(R.array.launchersDetails_help_icons);
    TypedArray icons = this.f().obtainTypedArray(R.array.launchersIcons_help);
    TypedArray largeIcons = this.f().obtainTypedArray(R.array.launchersIcons_help_large);
    this.launchers = new ArrayList<>();
    int index;
    // The four other arrays are read at the same index, so each must have at least as many entries
    // as names; -1 is the id used where a typed array holds no resource at that index.
    for(index = 0; index < names.length; index += 1) {
        LauncherItem item = new LauncherItem(names[index], icons.getResourceId(index, -1), largeIcons.getResourceId(index, -1), details[index], iconDetails[index]);
        this.launchers.add(item);
    }
    // Recycled once the ids are copied into the items; the typed arrays must not be read after
    // this.
    icons.recycle();
    largeIcons.recycle();
    // The action bar's themed context styles the spinner rows to match the bar they appear in.
    LauncherAdapter adapter = new LauncherAdapter(this.actionBar.getThemedContext(), this.launchers);
    this.spinner = this.D.findViewById(R.id.spinner_nav);
    // The spinner lives in the activity and is hidden again when this fragment leaves.
    this.spinner.setVisibility(View.VISIBLE);
    // The title is hidden so the spinner takes its place; d() turns it back on.
    this.actionBar.setDisplayShowTitleEnabled(false);
    this.spinner.setAdapter(adapter);
    this.spinner.setOnItemSelectedListener(new HelpLauncherSelectedListener(this));
    // Each card gets its own BounceInUp composer lasting 1000 ms.
    YoYo.AnimationComposer firstAnimation = YoYo.with(Techniques.BounceInUp);
    firstAnimation.duration(1000L);
    firstAnimation.playOn(firstCard);
    YoYo.AnimationComposer secondAnimation = YoYo.with(Techniques.BounceInUp);
    secondAnimation.duration(1000L);
    secondAnimation.playOn(secondCard);
  }

  @Override
  public final void e() {
    super.e();
    // Invisible, so the shared spinner keeps its space but no longer shows.
    this.spinner.setVisibility(View.INVISIBLE);
  }

  @Override
  public final void d() {
    super.d();
    this.actionBar.setDisplayShowTitleEnabled(true);
  }
}

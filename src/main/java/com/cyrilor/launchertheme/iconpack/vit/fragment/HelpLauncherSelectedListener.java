/*
 * On each spinner selection, copies the matching LauncherItem's name, details, icon details and
 * icon into four views of the help card and replays their animations. It also stores the name in
 * HelpFragment.selectedLauncher, which is what the fab later acts on.
 */
package com.cyrilor.launchertheme.iconpack.vit.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.cyrilor.launchertheme.iconpack.vit.R;
import com.cyrilor.launchertheme.iconpack.vit.fragment.adapter.LauncherItem;

final class HelpLauncherSelectedListener implements AdapterView.OnItemSelectedListener {
  final HelpFragment helpFragment;

  HelpLauncherSelectedListener(HelpFragment fragment) {
    helpFragment = fragment;
  }

  @Override
  public final void onItemSelected(AdapterView parent, View view, int position, long id) {
    // The views are looked up again on every selection, not cached.
    ImageView iconView = ((ImageView) helpFragment.D.findViewById(R.id.help_icon));
    TextView titleView = ((TextView) helpFragment.D.findViewById(R.id.help_title));
    TextView contentView = ((TextView) helpFragment.D.findViewById(R.id.help_content));
    TextView iconContentView = ((TextView) helpFragment.D.findViewById(R.id.help_content_icon));
    // position maps straight into launchers because the adapter was built from that same list;
    // picking the third row, for example, reads launchers.get(2).
    helpFragment.selectedLauncher = ((LauncherItem) helpFragment.launchers.get(position)).name;
    titleView.setText(((LauncherItem) helpFragment.launchers.get(position)).name);
    contentView.setText(((LauncherItem) helpFragment.launchers.get(position)).details);
    iconContentView.setText(((LauncherItem) helpFragment.launchers.get(position)).iconDetails);
    iconView.setImageResource(((LauncherItem) helpFragment.launchers.get(position)).icon);
    // invalidate asks each view to redraw with its new content.
    iconContentView.invalidate();
    contentView.invalidate();
    titleView.invalidate();
    iconView.invalidate();
    // The icon drops out while the three texts fade in, each over 1000 ms.
    YoYo.AnimationComposer iconAnimation = YoYo.with(Techniques.DropOut);
    iconAnimation.duration(1000L);
    iconAnimation.playOn(iconView);
    YoYo.AnimationComposer contentAnimation = YoYo.with(Techniques.FadeIn);
    contentAnimation.duration(1000L);
    contentAnimation.playOn(contentView);
    YoYo.AnimationComposer iconContentAnimation = YoYo.with(Techniques.FadeIn);
    iconContentAnimation.duration(1000L);
    iconContentAnimation.playOn(iconContentView);
    YoYo.AnimationComposer titleAnimation = YoYo.with(Techniques.FadeIn);
    titleAnimation.duration(1000L);
    titleAnimation.playOn(titleView);
    return;
  }

  /**
   * Nothing happens here, so the previous selectedLauncher and the card contents stay as they
   * were.
   */
  @Override
  public final void onNothingSelected(AdapterView parent) {
    return;
  }
}

/*
 * Runs the LauncherApplier method that matches the launcher name last chosen in HelpFragment's
 * spinner, passing HelpFragment's D. The name is compared for equality with the value a() returns
 * for each of 18 launcher string resources, in a fixed order. The first match decides which single
 * method runs. A name that matches none makes the click do nothing.
 */
package com.cyrilor.launchertheme.iconpack.vit.fragment;

import android.view.View;

import com.cyrilor.launchertheme.iconpack.vit.R;
import com.cyrilor.launchertheme.iconpack.vit.util.LauncherApplier;

final class LauncherHelpClickListener implements View.OnClickListener {
  /**
   * selectedLauncher is read on every click, so a later spinner selection changes what the next
   * click applies.
   */
  final HelpFragment helpFragment;

  LauncherHelpClickListener(HelpFragment fragment) {
    helpFragment = fragment;
  }

  /**
   * The comparison uses case-sensitive String.equals on selectedLauncher; it starts as "Action",
   * so a click before any selection still compares a non-null string.
   */
  @Override
  public final void onClick(View view) {
    // Example: if the chosen item name equals what a() returns for R.string.launcher_action, only
    // applyAction runs and the remaining 17 checks are skipped.
    if(helpFragment.selectedLauncher.equals(helpFragment.a(R.string.launcher_action))) {
        LauncherApplier.applyAction(helpFragment.D);
    } else {
        // Every branch passes the same D; only the LauncherApplier method differs.
        if(helpFragment.selectedLauncher.equals(helpFragment.a(R.string.launcher_adw))) {
            LauncherApplier.applyAdw(helpFragment.D);
        } else {
            if(helpFragment.selectedLauncher.equals(helpFragment.a(R.string.launcher_adwex))) {
                LauncherApplier.applyAdwEx(helpFragment.D);
            } else {
                // Because the checks run in order, if two of these resources held the same text,
                // only the earlier branch could ever run.
                if(helpFragment.selectedLauncher.equals(helpFragment.a(R.string.launcher_apex))) {
                    LauncherApplier.applyApex(helpFragment.D);
                } else {
                    if(helpFragment.selectedLauncher.equals(helpFragment.a(R.string.launcher_atom))) {
                        LauncherApplier.applyAtom(helpFragment.D);
                    } else {
                        if(helpFragment.selectedLauncher.equals(helpFragment.a(R.string.launcher_aviate))) {
                            LauncherApplier.applyAviate(helpFragment.D);
                        } else {
                            if(helpFragment.selectedLauncher.equals(helpFragment.a(R.string.launcher_go))) {
                                LauncherApplier.applyGo(helpFragment.D);
                            } else {
                                if(helpFragment.selectedLauncher.equals(helpFragment.a(R.string.launcher_inspire))) {
                                    LauncherApplier.applyInspire(helpFragment.D);
                                } else {
                                    if(helpFragment.selectedLauncher.equals(helpFragment.a(R.string.launcher_kklauncher))) {
                                        LauncherApplier.applyKkLauncher(helpFragment.D);
                                    } else {
                                        if(helpFragment.selectedLauncher.equals(helpFragment.a(R.string.launcher_lucid))) {
                                            LauncherApplier.applyLucid(helpFragment.D);
                                        } else {
                                            if(helpFragment.selectedLauncher.equals(helpFragment.a(R.string.launcher_next))) {
                                                LauncherApplier.applyNext(helpFragment.D);
                                            } else {
                                                if(helpFragment.selectedLauncher.equals(helpFragment.a(R.string.launcher_nine))) {
                                                    LauncherApplier.applyNine(helpFragment.D);
                                                } else {
                                                    if(helpFragment.selectedLauncher.equals(helpFragment.a(R.string.launcher_nova))) {
                                                        LauncherApplier.applyNova(helpFragment.D);
                                                    } else {
                                                        if(helpFragment.selectedLauncher.equals(helpFragment.a(R.string.launcher_solo))) {
                                                            LauncherApplier.applySolo(helpFragment.D);
                                                        } else {
                                                            if(helpFragment.selectedLauncher.equals(helpFragment.a(R.string.launcher_smart))) {
                                                                LauncherApplier.applySmart(helpFragment.D);
                                                            } else {
                                                                if(helpFragment.selectedLauncher.equals(helpFragment.a(R.string.launcher_themer))) {
                                                                    LauncherApplier.applyThemer(helpFragment.D);
                                                                } else {
                                                                    if(helpFragment.selectedLauncher.equals(helpFragment.a(R.string.launcher_tsf))) {
                                                                        LauncherApplier.applyTsf(helpFragment.D);
                                                                    } else {
                                                                        // This is the last check and has no else, so a name
                                                                        // that matches nothing ends the click with no call
                                                                        // and no feedback.
                                                                        if(helpFragment.selectedLauncher.equals(helpFragment.a(R.string.launcher_unicon))) {
                                                                            LauncherApplier.applyUnicon(helpFragment.D);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    return;
  }
}

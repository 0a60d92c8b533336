/*
 * Inflates fragment_contact and, in c(Bundle), wires four click targets, each listener holding
 * this fragment. The button sends the EditText's text by email through EmailSendClickListener.
 * Three layouts open web addresses through the Visit listeners. c() reports "contact" to the
 * tracker the same way the other fragments here do.
 */
package com.cyrilor.launchertheme.iconpack.vit.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.cyrilor.launchertheme.iconpack.vit.R;
import com.cyrilor.launchertheme.iconpack.vit.ThemeApp;

public final class ContactFragment extends Fragment {
  /**
   * Reused for each of the three layouts in turn, so once c(Bundle) has run it refers to
   * social_twitter.
   */
  public RelativeLayout socialLayout;
  public Button sendButton;

  public ContactFragment() {
    return;
  }

  @Override
  public final void c() {
    super.c();
    ThemeApp.getTracker().a(com.google.a.a.a.aq.b().a("&cd", "contact").a());
    return;
  }

  @Override
  public final View a(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
    return inflater.inflate(R.layout.fragment_contact, container, false);
  }

  /**
   * The EditText is looked up through S, while every other view here comes from D.
   */
  @Override
  public final void c(Bundle savedState) {
    super.c(savedState);
    EditText messageText = this.S.findViewById(R.id.editText);
    // Emptied on each run so earlier text is not carried over; the listener gets the EditText
    // itself and reads it only at click time.
    messageText.setText("");
    this.sendButton = this.D.findViewById(R.id.button);
    this.sendButton.setOnClickListener(new EmailSendClickListener(this, messageText));
    this.socialLayout = this.D.findViewById(R.id.web_chrome);
    this.socialLayout.setOnClickListener(new VisitWebsiteClickListener(this));
    this.socialLayout = this.D.findViewById(R.id.social_gplus);
    this.socialLayout.setOnClickListener(new VisitGplusClickListener(this));
    this.socialLayout = this.D.findViewById(R.id.social_twitter);
    this.socialLayout.setOnClickListener(new VisitTwitterClickListener(this));
    return;
  }
}

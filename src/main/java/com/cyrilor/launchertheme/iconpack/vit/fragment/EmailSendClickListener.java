/*
 * When the contact button is pressed, builds a plain-text send intent from the form and shows a
 * chooser through ContactFragment's D. The recipient and the app name in the subject come from
 * string resources.
 */
package com.cyrilor.launchertheme.iconpack.vit.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.cyrilor.launchertheme.iconpack.vit.R;
import com.cyrilor.launchertheme.iconpack.vit.ThemeApp;

final class EmailSendClickListener implements View.OnClickListener {
  final ContactFragment contactFragment;
  final EditText editText;

  EmailSendClickListener(ContactFragment fragment, EditText text) {
    contactFragment = fragment;
    editText = text;
  }

  @Override
  public final void onClick(View view) {
    ThemeApp.getTracker().a(com.google.a.a.a.aq.a("ui_action", "button_press", "contact_email").a());
    // Read at click time, so it holds whatever the user typed after c(Bundle) cleared the field.
    String message = editText.getText().toString();
    Intent intent = new Intent("android.intent.action.SEND");
    intent.setType("text/plain");
    // The email extra takes an array of addresses; here it holds only app_email.
    String[] recipients = new String[1];
    recipients[0] = contactFragment.D.getResources().getString(R.string.app_email);
    intent.putExtra("android.intent.extra.EMAIL", recipients);
    // For an app_name of "Foo", the subject reads "Theme Support for Foo".
    intent.putExtra("android.intent.extra.SUBJECT", new StringBuilder().append("Theme Support for ").append(contactFragment.D.getResources().getString(R.string.app_name)).toString());
    intent.putExtra("android.intent.extra.TEXT", message);
    contactFragment.D.startActivity(Intent.createChooser(intent, "Send eMail.."));
    return;
  }
}

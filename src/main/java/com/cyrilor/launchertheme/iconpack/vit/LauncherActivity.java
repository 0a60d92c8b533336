/*
 * Entry activity that starts MainActivity and finishes at once, so it never shows its own screen
 * and is left off the back stack.
 */
package com.cyrilor.launchertheme.iconpack.vit;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

public class LauncherActivity extends FragmentActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		android.content.Intent intent = new android.content.Intent(this, MainActivity.class);
	    super.startActivity(intent);
	    finish();
	}

}

/*
 * Collects the apps whose list positions are checked, in list order, casts D to MainCallbacks to
 * show the icon dialog, and starts a new IconRequestTask with them. With nothing checked it only
 * shows a toast.
 */
package com.cyrilor.launchertheme.iconpack.vit.fragment;

import android.content.pm.ResolveInfo;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;

/**
 * Send: packs the checked apps, or asks for one when none is checked.
 */
final class IconRequestSendListener implements View.OnClickListener {
    final IconRequestFragment fragment;

    IconRequestSendListener(IconRequestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ArrayList<ResolveInfo> chosen = new ArrayList<>();
        SparseBooleanArray checked = fragment.list.getCheckedItemPositions();
        for (int i = 0; i < fragment.apps.size(); i++) {
            // get(i) is false for positions that were never touched, so the sparse array is enough
            // to test every row.
            if (checked.get(i)) {
                chosen.add(fragment.apps.get(i));
            }
        }
        if (chosen.isEmpty()) {
            Toast.makeText(fragment.D, "Check the apps to request icons for", Toast.LENGTH_SHORT).show();
            return;
        }
        ((MainCallbacks) fragment.D).showIconDialog();
        new IconRequestTask(fragment, chosen).execute();
    }
}

/*
 * Grid item listener that maps the tapped position to a name in IconPackData.pack and resolves its
 * drawable id. It then returns the icon through IconApplier while IconStateHolder.active is set,
 * or otherwise shows an IconNameDialog.
 */
package com.cyrilor.launchertheme.iconpack.vit.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.cyrilor.launchertheme.iconpack.vit.core.icon.IconApplier;
import com.cyrilor.launchertheme.iconpack.vit.core.icon.IconPackData;
import com.cyrilor.launchertheme.iconpack.vit.dialog.IconNameDialog;
import com.cyrilor.launchertheme.iconpack.vit.fragment.icon.IconStateHolder;

/**
 * A tapped icon: back to the launcher while one is picking, else its name dialog.
 */
final class IconClickListener implements AdapterView.OnItemClickListener {
    final IconsFragment fragment;

    IconClickListener(IconsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        // The position indexes pack directly, so the grid must show pack in the same order and
        // pack must already be loaded.
        String name = IconPackData.pack.get(position);
        int resId = IconPackData.iconId(fragment.D, name);
        if (IconStateHolder.active) {
            IconApplier.apply(fragment.D, resId);
        } else {
            new IconNameDialog(resId, name).show(fragment.C, "Dialog");
        }
    }
}

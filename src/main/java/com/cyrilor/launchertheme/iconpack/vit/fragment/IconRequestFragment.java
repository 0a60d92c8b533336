/*
 * Lists the launchable apps that res/xml/appfilter.xml does not cover: the component attribute of
 * every item tag goes into a set, and each launcher activity is turned into the same ComponentInfo
 * text. Apps missing from the set are sorted by display name and shown in a multi-choice list. The
 * apps list and the ListView are package-visible so IconRequestSendListener can map checked
 * positions back to apps.
 */
package com.cyrilor.launchertheme.iconpack.vit.fragment;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBarActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.cyrilor.launchertheme.iconpack.vit.R;
import com.cyrilor.launchertheme.iconpack.vit.ThemeApp;
import com.cyrilor.launchertheme.iconpack.vit.fragment.adapter.IconRequestAdapter;

import org.xmlpull.v1.XmlPullParser;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Lists the installed apps that the pack has no icon for; Send packs the checked ones into a zip
 * and mails it.
 */
public final class IconRequestFragment extends Fragment {
    /** Where the request is packed, inside the app's folder on external storage. */
    public static String exportDir;
    ListView list;
    final ArrayList<ResolveInfo> apps = new ArrayList<>();

    /**
     * The text must match appfilter.xml exactly, e.g.
     * ComponentInfo{com.example.mail/com.example.mail.Inbox}; other spacing or a short class name
     * does not match.
     */
    static String component(ResolveInfo app) {
        return "ComponentInfo{" + app.activityInfo.packageName + "/" + app.activityInfo.name + "}";
    }

    @Override
    public final void a(Bundle savedState) {
        super.a(savedState);
        // Recomputed on every creation from the current external storage folder, ending in an Icon
        // Request subfolder.
        exportDir = new File(ThemeApp.getAppDir(), "Icon Request").toString();
    }

    @Override
    public final void c() {
        super.c();
        ThemeApp.getTracker().a(com.google.a.a.a.aq.b().a("&cd", "iconrequest").a());
    }

    @Override
    public final View a(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        return inflater.inflate(R.layout.fragment_icon_request, container, false);
    }

    @Override
    public final void c(Bundle savedState) {
        super.c(savedState);
        ((ActionBarActivity) D).getSupportActionBar().setTitle(a(R.string.home_request));
        Set<String> themed = new HashSet<>();
        try {
            XmlResourceParser parser = f().getXml(R.xml.appfilter);
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && "item".equals(parser.getName())) {
                    themed.add(parser.getAttributeValue(null, "component"));
                }
            }
        } catch (Exception e) {
            // A bad appfilter.xml is a hard failure rather than an empty set, which would list
            // every app.
            throw new IllegalStateException("appfilter.xml cannot be read", e);
        }
        PackageManager pm = D.getPackageManager();
        List<ResolveInfo> launchable = pm.queryIntentActivities(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), 0);
        // Cleared first so that a repeated call on the same fragment does not add duplicates.
        apps.clear();
        for (ResolveInfo app : launchable) {
            if (!themed.contains(component(app))) {
                apps.add(app);
            }
        }
        // Sorted before the adapter is made, so list positions equal indices into apps.
        Collections.sort(apps, new ResolveInfo.DisplayNameComparator(pm));
        list = (ListView) S.findViewById(R.id.request_list);
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        list.setAdapter(new IconRequestAdapter(D, apps));
        S.findViewById(R.id.request_send).setOnClickListener(new IconRequestSendListener(this));
    }
}

/*
 * Parses res/xml/drawable.xml once into a static list of drawable names and serves that list from
 * then on; iconId turns a name into a drawable id of this package, and load keeps only names that
 * resolve to a real drawable.
 */
package com.cyrilor.launchertheme.iconpack.vit.core.icon;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.cyrilor.launchertheme.iconpack.vit.R;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;

/**
 * The pack's icon names, read from res/xml/drawable.xml; null until loaded.
 */
public final class IconPackData {
    public static ArrayList<String> pack;

    private IconPackData() {
    }

    public static ArrayList<String> load(Context context) {
        // Lazy cache: the first call parses, and later calls return the same list even when given
        // another context.
        if (pack == null) {
            ArrayList<String> names = new ArrayList<>();
            try {
                XmlResourceParser parser = context.getResources().getXml(R.xml.drawable);
                for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                    if (event == XmlPullParser.START_TAG && "item".equals(parser.getName())
                            && iconId(context, parser.getAttributeValue(null, "drawable")) != 0) {
                        names.add(parser.getAttributeValue(null, "drawable"));
                    }
                }
            } catch (Exception e) {
                // Any parse failure is rethrown unchecked before pack is assigned, so pack stays
                // null and the next call parses again.
                throw new IllegalStateException("drawable.xml cannot be read", e);
            }
            pack = names;
        }
        return pack;
    }

    public static int iconId(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }
}

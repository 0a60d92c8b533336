/*
 * Read-only content provider that answers search suggestions from the icon pack list: a path whose
 * first segment is icon asks for the exact name in its last segment, and any other query does a
 * case-insensitive substring match. Each row carries the name, its drawable id and a content URI
 * ending in icon/name under the same authority, so opening a suggestion comes back here as a
 * single exact lookup.
 */
package com.cyrilor.launchertheme.iconpack.vit.core.icon;

import android.app.SearchManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.Locale;

/**
 * Search suggestions over the pack's icons; each row's data is the icon's own URI, which this
 * provider answers with that one row.
 */
public class IconSearchProvider extends ContentProvider {
    private static final String[] COLUMNS = {"_id", SearchManager.SUGGEST_COLUMN_TEXT_1,
            SearchManager.SUGGEST_COLUMN_ICON_1, SearchManager.SUGGEST_COLUMN_INTENT_DATA};

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(COLUMNS);
        boolean single = "icon".equals(uri.getPathSegments().isEmpty() ? null : uri.getPathSegments().get(0));
        // The term is the last path segment when there are two or more segments (for example
        // .../icon/battery gives battery), else the first selection argument, else empty, which
        // matches every name.
        String query = uri.getPathSegments().size() > 1 ? uri.getLastPathSegment()
                : selectionArgs != null && selectionArgs.length > 0 ? selectionArgs[0] : "";
        query = query == null ? "" : query.toLowerCase(Locale.ROOT);
        int row = 0;
        for (String name : IconPackData.load(getContext())) {
            if (single ? name.equals(query) : name.toLowerCase(Locale.ROOT).contains(query)) {
                Uri data = new Uri.Builder().scheme("content").authority(uri.getAuthority()).appendPath("icon").appendPath(name).build();
                // _id counts matches from zero, so ids are cursor row positions, not positions in
                // the pack list.
                cursor.addRow(new Object[]{row++, name, IconPackData.iconId(getContext(), name), data.toString()});
            }
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return SearchManager.SUGGEST_MIME_TYPE;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }
}

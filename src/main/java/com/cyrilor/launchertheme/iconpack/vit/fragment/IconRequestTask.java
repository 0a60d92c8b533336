/*
 * Runs off the UI thread to turn the chosen apps into one icon request. For each app it renders
 * the icon to a PNG named from the app's label. It adds an appfilter item that maps the app's
 * component to that name, and records the label and component in a mail text. It then writes
 * appfilter.xml and packs the written files into a zip named after the device and release,
 * deleting each file once copied. Back on the UI thread it hands the mail text to fragment.D,
 * which must implement MainCallbacks or the cast fails.
 */
package com.cyrilor.launchertheme.iconpack.vit.fragment;

import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;

import com.nostra13.universalimageloader.utils.IoUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Writes each app's icon as PNG and their appfilter entries into the export folder, zips them,
 * then hands the list of apps to the host to mail.
 */
final class IconRequestTask extends AsyncTask<Void, Void, StringBuilder> {
    final IconRequestFragment fragment;
    final List<ResolveInfo> apps;

    IconRequestTask(IconRequestFragment fragment, List<ResolveInfo> apps) {
        this.fragment = fragment;
        this.apps = apps;
    }

    /**
     * Draws the drawable into a new ARGB_8888 bitmap at its intrinsic size; a side the drawable
     * reports as zero or negative (-1 for drawables with no size) becomes 96 px.
     */
    private static Bitmap bitmap(Drawable icon) {
        int width = icon.getIntrinsicWidth() > 0 ? icon.getIntrinsicWidth() : 96;
        int height = icon.getIntrinsicHeight() > 0 ? icon.getIntrinsicHeight() : 96;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        icon.setBounds(0, 0, width, height);
        icon.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Override
    protected StringBuilder doInBackground(Void... params) {
        PackageManager pm = fragment.D.getPackageManager();
        File dir = new File(IconRequestFragment.exportDir);
        // The result is not checked; if the folder cannot be made, the first FileOutputStream
        // throws FileNotFoundException, an IOException, which ends the whole try block.
        dir.mkdirs();
        StringBuilder mail = new StringBuilder();
        StringBuilder appfilter = new StringBuilder("<resources>\n");
        List<File> files = new ArrayList<>();
        try {
            for (ResolveInfo app : apps) {
                String label = app.loadLabel(pm).toString();
                // Lower-cases with the root locale so device language cannot change letters, then
                // turns each run of characters outside a-z and 0-9 into one underscore, e.g.
                // "Google Maps" becomes "google_maps".
                String drawable = label.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "_");
                File png = new File(dir, drawable + ".png");
                try (OutputStream out = new FileOutputStream(png)) {
                    // PNG is lossless, so the quality argument of 100 has no effect here.
                    bitmap(app.loadIcon(pm)).compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                // Order of this list is the order of entries in the zip, with appfilter.xml added
                // last.
                files.add(png);
                String component = IconRequestFragment.component(app);
                appfilter.append("    <item component=\"").append(component).append("\" drawable=\"").append(drawable).append("\"/>\n");
                mail.append(label).append('\n').append(component).append("\n\n");
            }
            File filter = new File(dir, "appfilter.xml");
            try (OutputStream out = new FileOutputStream(filter)) {
                // The closing tag is appended only here, after every app's item has been added in
                // the loop.
                out.write(appfilter.append("</resources>\n").toString().getBytes("UTF-8"));
            }
            files.add(filter);
            // Device name and release joined by a dash, e.g. device X on release 5.1 gives
            // X-5.1.zip in the same folder.
            File zip = new File(dir, Build.DEVICE + "-" + Build.VERSION.RELEASE + ".zip");
            try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
                for (File file : files) {
                    out.putNextEntry(new ZipEntry(file.getName()));
                    try (InputStream in = new FileInputStream(file)) {
                        IoUtils.copyStream(in, out, null);
                    }
                    out.closeEntry();
                    // Each source file is deleted only after its entry is copied and closed, so
                    // the zip is left in the folder with the files not yet reached.
                    file.delete();
                }
            }
        } catch (IOException e) {
            // Any IOException skips the remaining steps, yet the mail text gathered for the apps
            // handled so far is still returned.
            com.a.a.d.a(e);
        }
        return mail;
    }

    /**
     * Runs on the UI thread with the text doInBackground returned.
     */
    @Override
    protected void onPostExecute(StringBuilder mail) {
        ((MainCallbacks) fragment.D).sendIconRequest(mail);
    }
}

/*
 * Shows one wallpaper full screen and lets the user save, apply or leave it. Setup reads a
 * WallpaperItem from the bundle in r and swaps the toolbar title. It then either shows a
 * no-connection dialog or starts the image loader with WallpaperLoadListener and
 * DownloadProgressListener. That listener fills originalBitmap, scaledBitmap and the scaled size,
 * which SaveWallpaperTask writes out for Apply, while Save copies the downloaded original instead.
 * The attached activity doubles as the WallpaperFragmentListener, and the static DrawerActivity
 * toolbar and WallpaperState are changed on entry and restored on Exit.
 */
package com.cyrilor.launchertheme.iconpack.vit.fragment;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.cyrilor.launchertheme.iconpack.vit.R;
import com.cyrilor.launchertheme.iconpack.vit.ThemeApp;
import com.cyrilor.launchertheme.iconpack.vit.core.wallpaper.InternetChecker;
import com.cyrilor.launchertheme.iconpack.vit.core.wallpaper.ScaleMode;
import com.cyrilor.launchertheme.iconpack.vit.core.wallpaper.WallpaperItem;
import com.cyrilor.launchertheme.iconpack.vit.fragment.drawer.DrawerActivity;
import com.cyrilor.launchertheme.iconpack.vit.util.ThemePrefs;
import com.cyrilor.launchertheme.iconpack.vit.util.state.WallpaperState;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.nostra13.universalimageloader.utils.IoUtils;
import com.readystatesoftware.systembartint.SystemBarTintManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import uk.co.senab.photoview.PhotoView;

public class WallpaperFullFragment extends Fragment {

    /**
     * Read from the bundle in r and written back under the same key by d(Bundle); its title names
     * the saved files and its url is both the load address and the disk cache key.
     */
    WallpaperItem wallpaperInfo;
    public PhotoView photoView;
    /**
     * Cleared by a(), so every helper checks it for null before calling it.
     */
    WallpaperFragmentListener listener;
    /**
     * Set by WallpaperLoadListener to the bitmap exactly as loaded.
     */
    Bitmap originalBitmap;
    /**
     * Either a scaled copy of originalBitmap or the same object, depending on the screen; it is
     * null until loading completes.
     */
    Bitmap scaledBitmap;
    /**
     * Holds the toolbar title from before the wallpaper title replaced it; Exit and
     * NoConnectionDialogCallback restore it.
     */
    public CharSequence actionBarTitle;
    File saveDir;
    /**
     * The target size chosen by WallpaperLoadListener; SaveWallpaperTask copies it into CropSizes.
     */
    int scaledWidth, scaledHeight;
    private DisplayImageOptions displayOptions;
    Activity activity;

    /**
     * Scales bitmap uniformly so that it covers width by height, then cuts out the centered target
     * area. It first scales to the target width, and if the height still falls short it adds the
     * missing percentage to both sides. Example: 1000x800 into 1440x1280 gives 44%, a height of
     * 1152 that is 16% short, so 60% in total and 1600x1280, then a cut at x 80 to 1440x1280. A
     * 1000x1000 image reaches 1440x1440 in the first step and is cut at y 80.
     */
    static Bitmap scaleAndCropBitmap(Bitmap bitmap, int width, int height) {
        final int bitmapWidth = bitmap.getWidth();
        final int bitmapHeight = bitmap.getHeight();
        final float _x_percent = (float) (width - bitmapWidth) / bitmapWidth * 100;
        float new_height = bitmapHeight * _x_percent / 100 + bitmapHeight;
        float new_width = width;
        if (new_height < (float) height) {
            final float _y_percent = (float) (height - new_height) / bitmapHeight * 100;
            final float total_percent = _x_percent + _y_percent;
            new_height = bitmapHeight + bitmapHeight * total_percent / 100;
            new_width = bitmapWidth + bitmapWidth * total_percent / 100;
        }
        final int scaledHeight = (int) new_height;
        final int scaledWidth = (int) new_width;
        Rect srcRect;
        // ScaleMode.selected is static shared state, so the chosen mode applies to every call.
        // Both sides were scaled by the same percentage, so the two ratios differ only through
        // integer truncation and the crop removes just that difference.
        if (ScaleMode.selected == ScaleMode.crop) {
            //--- Start with Crop
            final float widthRatio = scaledWidth / (float) scaledHeight;
            final float bitmapRatio = bitmapWidth / (float) bitmapHeight;
            if (bitmapRatio > widthRatio) {
                final int cropWidth = (int) (bitmapHeight * widthRatio);
                final int xCrop = (bitmapWidth - cropWidth) / 2;
                srcRect = new Rect(xCrop, 0, cropWidth + xCrop, bitmapHeight);
            } else {
                final int cropHeight = (int) (bitmapWidth / widthRatio);
                final int yCrop = (bitmapHeight - cropHeight) / 2;
                srcRect = new Rect(0, yCrop, bitmapWidth, cropHeight + yCrop);
            }
        } else {//--- keep Whole Image
            srcRect = new Rect(0, 0, bitmapWidth, bitmapHeight);
        }
        final Rect destRect = new Rect(0, 0, scaledWidth, scaledHeight);
        final Bitmap resultBitmap = Bitmap.createBitmap(destRect.width(), destRect.height(), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(resultBitmap);
        // FILTER_BITMAP_FLAG turns on bitmap filtering, which smooths pixels when the source is
        // stretched into destRect.
        final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(bitmap, srcRect, destRect, paint);
        // Float truncation can leave the height a pixel under the target, and then the uncut
        // bitmap is returned; otherwise the excess is split evenly on both sides.
        if (resultBitmap.getHeight() >= height) {
            return Bitmap.createBitmap(resultBitmap, (resultBitmap.getWidth() - width) / 2, (resultBitmap.getHeight() - height) / 2, width, height);
        } else {
            return resultBitmap;
        }
    }

    @Override
    public final void c() {
        super.c();
        // Passes the screen name wallpaperfull to the tracker each time this override runs.
        ThemeApp.getTracker().a(com.google.a.a.a.aq.b().a("&cd", "wallpaperfull").a());
    }

    @Override
    public final void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
        super.k();
        super.j();
        // The folder is built from three string resources joined under external storage; both Save
        // and Apply write into it.
        saveDir = new File(Environment.getExternalStorageDirectory(), f().getString(R.string.main_external_storage_folder) + "/" + f()
                .getString(R.string.theme_external_storage_folder) + "/" + f().getString(R.string.wallpaper_external_storage_folder));
        // This reads activity, which only a(Activity) sets.
        ActionBar actionBar = activity.getActionBar();
        if (actionBar != null) {
            actionBarTitle = actionBar.getTitle();
        }
        // The disk cache is what the Save item searches first for the original file, so turning
        // off cacheOnDisk forces a second download on every save.
        displayOptions = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true)
                .considerExifParams(true).bitmapConfig(Bitmap.Config.ARGB_8888)
                .showImageOnLoading(R.drawable.app_ic_wallpaper_item_image)
                .showImageOnFail(R.drawable.app_ic_wallpaper_item_image).build();
    }

    @Override
    public final void a(Activity activity) {
        super.a(activity);
        this.activity = activity;
        // The cast throws ClassCastException unless the activity implements
        // WallpaperFragmentListener.
        this.listener = (WallpaperFragmentListener) activity;
    }

    @Override
    public final void a() {
        super.a();
        // Once listener is null, the load, progress and save helpers skip their notifications.
        listener = null;
    }

    @Override
    public final View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_wallpaper_full, container, false);
    }

    @Override
    public final void c(Bundle savedInstanceState) {
        super.c(savedInstanceState);
        photoView = (PhotoView) activity.findViewById(R.id.wp_image);
        // CENTER_CROP fills the whole view and trims the image edges that overflow it.
        photoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Marked active here; Exit and the no-connection callback set it back to false.
        WallpaperState.setActive(true);
        // The bundle in r must hold a WallpaperItem under wallpaper_fragment_data, because its
        // title is read right after this.
        final Bundle bundle = this.r;
        if (bundle != null) {
            wallpaperInfo = (WallpaperItem) bundle.getSerializable("wallpaper_fragment_data");
        }

        // The title is saved before it is replaced so that it can be restored later.
        actionBarTitle = DrawerActivity.toolbar.getTitle();
        DrawerActivity.toolbar.setTitle(wallpaperInfo.title);
        assert wallpaperInfo != null;
        // Without a connection nothing is loaded, so originalBitmap and scaledBitmap stay null;
        // the dialog's callback then leaves the viewer.
        if (!InternetChecker.isConnected(D)) {
            new com.afollestad.materialdialogs.i(D).a(a(R.string.noconnection)).b(a(R.string.noconnection_msg))
                    .c("Okay")
                    .a(f().getColor(R.color.theme))
                    .a(new NoConnectionDialogCallback(WallpaperFullFragment.this))
                    .b(ThemePrefs.getAppTheme(D) == 0 ? com.afollestad.materialdialogs.x.a : com.afollestad.materialdialogs.x.b)
                    .e().show();
        } else {
            // Both listeners receive this fragment; they write their results into its fields and
            // notify its listener.
            ThemeApp.getImageLoader().displayImage(wallpaperInfo.url, photoView, displayOptions, new WallpaperLoadListener(WallpaperFullFragment.this), new DownloadProgressListener(WallpaperFullFragment.this));
        }
    }

    @Override
    public final void d(Bundle savedInstanceState) {
        savedInstanceState.putSerializable("wallpaper_fragment_data", wallpaperInfo);
        savedInstanceState.putParcelable("bitmap", originalBitmap);
        super.d(savedInstanceState);
    }

    @Override
    public final void a(final Menu menu) {
        // The menu is cleared first, so repeated calls do not add the three items twice.
        menu.clear();
        menu.add(1, 1, 1, "Save").setIcon(R.drawable.app_ic_menu_save)
                .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS);
        menu.add(2, 2, 2, "Apply").setIcon(R.drawable.app_ic_menu_set_as)
                .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS);
        menu.add(3, 3, 3, "Exit").setIcon(R.drawable.app_ic_menu_exit)
                .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS);
    }

    @Override
    public final boolean a(final MenuItem item) {
        // Items are told apart by title, so these strings must match the ones given in a(Menu).
        if (item.getTitle().equals("Save")) {
            if (!saveDir.exists()) saveDir.mkdirs();
            final File file = new File(saveDir, wallpaperInfo.title + ".png");
            // The file name comes from the wallpaper title, so saving the same wallpaper again
            // replaces the earlier copy.
            if (file.exists()) file.delete();
            // The copy may download, so it runs off the UI thread; the toast goes back to it.
            new Thread(() -> {
                try {
                    final ImageLoader imageLoader = ThemeApp.getImageLoader();
                    // copy the cached original if present, otherwise download it again
                    File cachedFile = imageLoader.getDiskCache().get(wallpaperInfo.url);
                    InputStream in;
                    if (cachedFile != null && cachedFile.exists()) {
                        in = new FileInputStream(cachedFile);
                    } else {
                        in = new BaseImageDownloader(D).getStream(wallpaperInfo.url, null);
                    }
                    // When no stream is obtained, nothing is written and no toast appears.
                    if (in != null) {
                        try {
                            final OutputStream out = new FileOutputStream(file);
                            try {
                                IoUtils.copyStream(in, out, null);
                                activity.runOnUiThread(() -> Toast.makeText(activity, "Wallpaper Saved To, " + file.toString() + "!", Toast.LENGTH_LONG).show());
                            } finally {
                                out.close();
                            }
                        } finally {
                            in.close();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    com.a.a.d.a(e);
                } catch (NullPointerException e) {
                    e.printStackTrace();
                    com.a.a.d.a(e);
                }
                //only on devices running versions lower than Android 4.4 KitKat
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                    // The broadcast follows the try block, so it is sent whether or not the copy
                    // succeeded; on these versions it announces the whole save folder rather than
                    // the single file.
                    activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.parse("file://" + saveDir.toString())));
                    //only on devices running versions KitKat (4.4) or higher
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file.toString())));
                }
            }).start();
        } else if (item.getTitle().equals("Apply")) {
            // Apply writes scaledBitmap through SaveWallpaperTask and leaves the rest to the
            // listener's onSaveComplete.
            new SaveWallpaperTask(WallpaperFullFragment.this).execute();
        } else if (item.getTitle().equals("Exit")) {
            // Undoes the viewer setup from c(Bundle): the saved title, the default toolbar and
            // status bar colors, the menu and WallpaperState.
            C.c();
            DrawerActivity.toolbar.setTitle(actionBarTitle);
            DrawerActivity.toolbar.setBackgroundColor(f().getColor(R.color.actionbar_bg));
            SystemBarTintManager tintManager = new SystemBarTintManager(D);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setStatusBarTintResource(R.color.theme);
            activity.invalidateOptionsMenu();
            WallpaperState.setActive(false);
        } else {
            // Items with any other title go to the superclass, and its result is returned instead
            // of true.
            return super.a(item);
        }
        return true;
    }

    @Override
    public final void o() {
        super.o();
        // Asks the activity to rebuild its options menu each time this override runs.
        activity.invalidateOptionsMenu();
    }
}

package com.cyrilor.launchertheme.iconpack.vit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;
import android.view.MenuItem;
import android.view.Window;
import android.widget.GridView;

import com.cyrilor.launchertheme.iconpack.vit.core.wallpaper.RetryWallpaperFragment;
import com.cyrilor.launchertheme.iconpack.vit.core.wallpaper.WallpaperCache;
import com.cyrilor.launchertheme.iconpack.vit.core.wallpaper.crop.CropImageActivity;
import com.cyrilor.launchertheme.iconpack.vit.fragment.WallpaperListFragment;
import com.cyrilor.launchertheme.iconpack.vit.fragment.drawer.DrawerActivity;
import com.cyrilor.launchertheme.iconpack.vit.util.state.WallpaperState;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {
    private HttpServer server;
    /** When set, the host answers once it is released, or 503 after 2 s. */
    private CountDownLatch hold;

    /** Serves stubs/wallpapers on the address that the wallpaper_list_url setting names. */
    @Before
    public void serve() throws Exception {
        // Both values are static and last from one test to the next, so a leftover list or
        // wallpaper flag would change what the next test sees.
        WallpaperCache.items = null;
        WallpaperState.setActive(false);
        // Backlog 0 leaves the queue length to the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8080), 0);
        server.createContext("/", exchange -> {
            try {
                // Responses stall only while a test has set hold, and a hold never released turns
                // into a 503 rather than hanging the test.
                if (hold != null && !hold.await(2, TimeUnit.SECONDS)) {
                    exchange.sendResponseHeaders(503, -1);
                    exchange.close();
                    return;
                }
            } catch (InterruptedException e) {
                // The handler may only throw IOException, so the interrupt is wrapped in one.
                throw new java.io.IOException(e);
            }
            // The request path is joined onto stubs/wallpapers, relative to the working directory,
            // so /red.png reads stubs/wallpapers/red.png.
            byte[] body = Files.readAllBytes(Paths.get("stubs/wallpapers", exchange.getRequestURI().getPath()));
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stop() {
        // stop(0) closes the server at once so the next test can bind the same port again.
        server.stop(0);
    }

    private static MainActivity mainWithList() {
        MainActivity main = AppShellTest.startMain();
        // The load runs in the background and WallpaperCache.items stays null until it finishes,
        // which is what the wait checks.
        WallpaperCache.load(main, null);
        AppShellTest.idleUntil(() -> WallpaperCache.items != null);
        return main;
    }

    private static GridView openList(MainActivity main) {
        // Drawer position 3 is Wallpaper, which shows the grid when a list is cached.
        main.drawerList.performItemClick(null, 3, 0);
        shadowOf(Looper.getMainLooper()).idle();
        return (GridView) main.findViewById(R.id.gridview);
    }

    private static void menu(MainActivity main, String title) {
        shadowOf(Looper.getMainLooper()).idle();
        // Items are matched by title on the shared toolbar and dispatched through
        // onMenuItemSelected as a tap would be. A title that is not found fails the test.
        for (int i = 0; i < DrawerActivity.toolbar.getMenu().size(); i++) {
            MenuItem item = DrawerActivity.toolbar.getMenu().getItem(i);
            if (title.equals(item.getTitle().toString())) {
                main.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no menu item " + title);
    }

    private static int toolbarColour() {
        return ((ColorDrawable) DrawerActivity.toolbar.getBackground()).getColor();
    }

    /** Taps the first wallpaper and waits until its image is loaded and tints the toolbar. */
    private static void openRed(MainActivity main, GridView grid) {
        // The adapter's own view for row 0 is passed as the clicked view.
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Red", DrawerActivity.toolbar.getTitle().toString());
        // The toolbar only takes this colour after the image has loaded, so reaching it shows the
        // load is done.
        AppShellTest.idleUntil(() -> toolbarColour() == 0xFFD02828);
    }

    @Test
    public void listShowsTheServedWallpapersAndColumnsRebuildsIt() {
        GridView grid = openList(mainWithList());
        // Two wallpapers are served, shown in two columns by default.
        assertEquals(2, grid.getCount());
        assertEquals(2, grid.getNumColumns());
        // The column change rebuilds the screen, so the menu and the grid are reached through
        // MainActivity.activity rather than main.
        menu((MainActivity) MainActivity.activity, "Columns");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Dialog item 2 sets three columns once the positive button confirms it.
        dialog.getListView().performItemClick(null, 2, 2);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, ((GridView) MainActivity.activity.findViewById(R.id.gridview)).getNumColumns());
    }

    @Test
    public void fullViewSavesAndAppliesTheWallpaper() {
        MainActivity main = mainWithList();
        openRed(main, openList(main));
        menu(main, "Save");
        // Save writes the title as a png under Cyrilor/Vit/Wallpapers in external storage, and the
        // poll on length waits for the background write.
        File saved = new File(Environment.getExternalStorageDirectory(), "Cyrilor/Vit/Wallpapers/Red.png");
        AppShellTest.idleUntil(() -> saved.length() > 0);
        menu(main, "Apply");
        AppShellTest.idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        // Apply opens CropImageActivity. Setting the crop there leaves a 960 by 800 system
        // wallpaper and a Red_crop.png beside the saved file.
        Intent crop = shadowOf(main).getNextStartedActivity();
        assertEquals(CropImageActivity.class.getName(), crop.getComponent().getClassName());
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop).setup().get();
        cropper.findViewById(R.id.crop_set).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        android.graphics.Bitmap set = shadowOf(WallpaperManager.getInstance(cropper)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertEquals(960, set.getWidth());
        assertEquals(800, set.getHeight());
        assertTrue(new File(Environment.getExternalStorageDirectory(), "Cyrilor/Vit/Wallpapers/Red_crop.png").length() > 0);
        // Not in the disk cache: Save downloads it again without holding up the screen.
        ThemeApp.getImageLoader().getDiskCache().get("http://127.0.0.1:8080/red.png").delete();
        // The server is held while Save is chosen. menu() returns before the download can finish,
        // which shows Save does not block the screen. Releasing the hold then lets the file
        // arrive.
        hold = new CountDownLatch(1);
        menu(main, "Save");
        hold.countDown();
        AppShellTest.idleUntil(() -> saved.length() > 0);
    }

    @Test
    public void applyBeforeTheImageLoadsSaysSoAndStays() {
        MainActivity main = mainWithList();
        // Holding the server before the grid opens keeps the full image from loading, so Apply has
        // no image to crop.
        hold = new CountDownLatch(1);
        GridView grid = openList(main);
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        menu(main, "Apply");
        AppShellTest.idleUntil(() -> "Something Went Wrong, Please Try Again!".equals(ShadowToast.getTextOfLatestToast()));
        hold.countDown();
        // The toast takes the cropper's place: no activity is started.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void exitAndBackReturnToTheListWithTheToolbarColour() {
        MainActivity main = mainWithList();
        int theme = main.getResources().getColor(R.color.theme);
        GridView grid = openList(main);
        openRed(main, grid);
        // Exit and back both return to the list and put the toolbar back to the theme colour that
        // the Red image replaced.
        menu(main, "Exit");
        assertTrue(AppShellTest.shown(main, "wallpaper") instanceof WallpaperListFragment);
        assertEquals(theme, toolbarColour());
        openRed(main, (GridView) main.findViewById(R.id.gridview));
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppShellTest.shown(main, "wallpaper") instanceof WallpaperListFragment);
        assertEquals(theme, toolbarColour());
        assertEquals("Wallpaper", DrawerActivity.toolbar.getTitle().toString());
    }

    @Test
    public void offlineShowsTheNoConnectionDialog() {
        MainActivity main = AppShellTest.startMain();
        // With no active network the list screen shows the no-connection dialog instead of
        // loading.
        shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        openList(main);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("No connection", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming closes the dialog and keeps the activity open.
        assertFalse(dialog.isShowing() || main.isFinishing());
    }

    @Test
    public void withoutAListRetryLoadsAndOpensIt() {
        MainActivity main = AppShellTest.startMain();
        // With no list cached, the drawer entry shows the retry screen, and its button loads the
        // list and then swaps to the grid.
        WallpaperCache.items = null;
        openList(main);
        assertTrue(AppShellTest.shown(main, "retry") instanceof RetryWallpaperFragment);
        main.findViewById(R.id.retry).performClick();
        AppShellTest.idleUntil(() -> AppShellTest.shown(main, "wallpaper") instanceof WallpaperListFragment);
    }

    @Test
    public void setWallpaperIntentOpensTheList() {
        // The first activity caches the list, so the second, built from ACTION_SET_WALLPAPER,
        // opens straight onto the grid with both items.
        mainWithList();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_SET_WALLPAPER)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppShellTest.shown(main, "wallpaper") instanceof WallpaperListFragment);
        assertEquals(2, ((GridView) main.findViewById(R.id.gridview)).getCount());
    }
}

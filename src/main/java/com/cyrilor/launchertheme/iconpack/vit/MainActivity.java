/*
 * Runs the theme app's main screen: a navigation drawer whose selections show new fragments, plus
 * handling for incoming intents that open a search result, a wallpaper request or an icon pick.
 * Launch, onNewIntent and drawer taps all end in the same fragment manager call chain with a tag
 * such as "home" or "icons", and usually check the matching drawer row. Static state links it to
 * other classes: WallpaperCache.items feeds the wallpaper list, WallpaperState and IconStateHolder
 * mark modes that handleIntent and onBackPressed read, and currentWallpaper survives recreation
 * through the saved bundle. It also serves fragment callbacks for crop saving, icon request mail
 * and wallpaper download progress.
 */
package com.cyrilor.launchertheme.iconpack.vit;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.DrawerLayout;
import android.widget.Toast;

import com.afollestad.materialdialogs.i;
import com.afollestad.materialdialogs.x;
import com.google.a.a.a.aq;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.cyrilor.launchertheme.iconpack.vit.util.AppPrefs;
import com.cyrilor.launchertheme.iconpack.vit.util.FirstRunChecker;
import com.cyrilor.launchertheme.iconpack.vit.util.ThemePrefs;
import com.cyrilor.launchertheme.iconpack.vit.util.state.WallpaperState;
import com.cyrilor.launchertheme.iconpack.vit.dialog.CropDialog;
import com.cyrilor.launchertheme.iconpack.vit.dialog.IconNameDialog;
import com.cyrilor.launchertheme.iconpack.vit.dialog.IconRequestDialog;
import com.cyrilor.launchertheme.iconpack.vit.core.icon.IconPackData;
import com.cyrilor.launchertheme.iconpack.vit.core.icon.IconApplier;
import com.cyrilor.launchertheme.iconpack.vit.core.wallpaper.CropSizes;
import com.cyrilor.launchertheme.iconpack.vit.core.wallpaper.InternetChecker;
import com.cyrilor.launchertheme.iconpack.vit.core.wallpaper.RetryWallpaperFragment;
import com.cyrilor.launchertheme.iconpack.vit.core.wallpaper.WallpaperItem;
import com.cyrilor.launchertheme.iconpack.vit.core.wallpaper.WallpaperCache;
import com.cyrilor.launchertheme.iconpack.vit.core.wallpaper.crop.CropImageActivity;
import com.cyrilor.launchertheme.iconpack.vit.core.wallpaper.crop.CropIntentBuilder;
import com.cyrilor.launchertheme.iconpack.vit.fragment.AboutFragment;
import com.cyrilor.launchertheme.iconpack.vit.fragment.ChangelogFragment;
import com.cyrilor.launchertheme.iconpack.vit.fragment.ContactFragment;
import com.cyrilor.launchertheme.iconpack.vit.fragment.HelpFragment;
import com.cyrilor.launchertheme.iconpack.vit.fragment.HomeFragment;
import com.cyrilor.launchertheme.iconpack.vit.fragment.IconRequestFragment;
import com.cyrilor.launchertheme.iconpack.vit.fragment.IconsFragment;
import com.cyrilor.launchertheme.iconpack.vit.fragment.LauncherFragment;
import com.cyrilor.launchertheme.iconpack.vit.fragment.MainCallbacks;
import com.cyrilor.launchertheme.iconpack.vit.fragment.SettingsFragment;
import com.cyrilor.launchertheme.iconpack.vit.fragment.WallpaperFragmentListener;
import com.cyrilor.launchertheme.iconpack.vit.fragment.WallpaperListFragment;
import com.cyrilor.launchertheme.iconpack.vit.fragment.icon.IconStateHolder;
import com.cyrilor.launchertheme.iconpack.vit.fragment.icon.IconRequestState;
import com.cyrilor.launchertheme.iconpack.vit.fragment.drawer.DrawerActivity;
import com.cyrilor.launchertheme.iconpack.vit.fragment.drawer.DrawerActionItemFactory;
import com.cyrilor.launchertheme.iconpack.vit.fragment.drawer.DrawerAdapter;
import com.cyrilor.launchertheme.iconpack.vit.fragment.drawer.DrawerConfig;
import com.cyrilor.launchertheme.iconpack.vit.fragment.drawer.DrawerHeaderItem;
import com.cyrilor.launchertheme.iconpack.vit.fragment.drawer.DrawerItem;
import com.cyrilor.launchertheme.iconpack.vit.fragment.drawer.DrawerItemFactory;
import com.cyrilor.launchertheme.iconpack.vit.fragment.drawer.DrawerSeparatorItem;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends DrawerActivity implements MainCallbacks,
		WallpaperFragmentListener {

	private final String tag = "MainActivity";
	private final String listCacheKey = "list_cache";
	/**
	 * Set to the newest instance in every onCreate.
	 */
	public static Activity activity;
	public static Handler handler;
	/**
	 * Set to the first element of WallpaperCache.items whenever the list opens, and carried across
	 * recreation under "list_cache".
	 */
	public static WallpaperItem currentWallpaper;
	/**
	 * Holds the same list object as WallpaperCache.items, not a copy.
	 */
	public ArrayList wallpapers;
	/**
	 * Taken at construction and used for every fragment change and both dialogs.
	 */
	FragmentManager fragmentManager = getSupportFragmentManager();
	/**
	 * Created in onImageLoadStarted; the two later download callbacks use it without a null check.
	 */
	private ProgressDialog progressDialog;

	@Override
	protected void onCreate(Bundle bundle) {
		// Applied before super.onCreate so the theme is in place before the parent builds its
		// views.
		ThemePrefs.applyTheme(this);
		super.onCreate(bundle);
		com.a.a.d.a(this);
		activity = this;
		AppPrefs.init(this);
		// A null bundle means a fresh start; on recreation the fragment manager restores shown
		// fragments, so only the wallpaper is read back.
		if (bundle == null) {
			HomeFragment fragment = new HomeFragment();
			fragmentManager.a().b(fragment, "home").c();
			// Row 1 is Home, because row 0 of the drawer array is the header.
			drawerList.setItemChecked(1, true);
			// a result of 0 from the checker shows the changelog
			if (FirstRunChecker.check(this,
					getSharedPreferences(getResources().getString(R.string.theme_title), MODE_PRIVATE)) == 0) {
				// Both first-launch steps run, in this order, before the changelog fragment is
				// added.
				ThemeApp.getInstance().prepareFirstLaunch();
				ThemeApp.getInstance().completeFirstLaunch();
				fragmentManager.a().b(new ChangelogFragment(), "changelog").a().c();
			}
		} else {
			// Null when nothing was saved, since onSaveInstanceState writes this key only for a
			// non-null wallpaper.
			currentWallpaper = (WallpaperItem) bundle.get("list_cache");
		}
		// Runs on recreation too, so the launching intent is handled again after a configuration
		// change.
		handleIntent(getIntent());
	}

	@Override
	public void onStart() {
		super.onStart();
		// Sends this activity's tag under the "&cd" key to the app tracker on every start.
		ThemeApp.getTracker().a(aq.b().a("&cd", tag).a());
	}

	private int getDialogTheme() {
		return ThemePrefs.getAppTheme(this) == 0 ? x.a : x.b;
	}

	@Override
	protected void onNewIntent(Intent i) {
		// Intents delivered to the running instance get the same handling as the launching one.
		handleIntent(i);
	}

	private void handleIntent(Intent intent) {
		// Three separate checks run in turn: search-result VIEW, SET_WALLPAPER, then the icon-pick
		// actions; other actions only reset WallpaperState.active.
		String action = intent.getAction();
		if ("android.intent.action.VIEW".equals(intent.getAction())) {
			// The data URI is queried for one row whose suggest_icon_1 column is read as an icon
			// index.
			Cursor cursor = managedQuery(intent.getData(), null, null, null, null);
			// In icon-picker mode the index goes straight to IconApplier; a null cursor skips it.
			if (IconStateHolder.active) {
                if(cursor != null) {
                cursor.moveToFirst();
                    Integer index = cursor.getInt(cursor.getColumnIndexOrThrow("suggest_icon_1"));
				IconApplier.apply(this, index);
                }
			} else {
				// A null cursor or missing suggest_icon_1 column throws here and ends in the toast
				// instead of the dialog.
				try {
				cursor.moveToFirst();
				Integer index = cursor.getInt(cursor.getColumnIndexOrThrow("suggest_icon_1"));
				String name = cursor.getString(cursor.getColumnIndex("suggest_text_1"));
				IconNameDialog dialog = new IconNameDialog(index, name);
				dialog.show(getSupportFragmentManager(), "Dialog");
				} catch (Exception e) {
					Toast.makeText(this, "No name for this icon!", Toast.LENGTH_SHORT).show();
				}
			}
		}
		// Reset on every intent, so wallpaper mode holds only when this intent opens the list
		// below.
		WallpaperState.active = false;
		if ((action != null) && (action.equalsIgnoreCase("android.intent.action.SET_WALLPAPER"))) {
			if (!InternetChecker.isConnected(this)) {
				new i(this)
						.a(getString(R.string.noconnection))
						.b(getString(R.string.noconnection_msg)).c("Okay")
						.a(getResources().getColor(R.color.theme))
						.a(new NoConnectionListener(this)).b(getDialogTheme())
						.e().show();
			} else {
				// With no cached items the retry screen is shown instead of the list.
				if (WallpaperCache.items == null) {
					RetryWallpaperFragment fragment = new RetryWallpaperFragment();
					fragmentManager.a().b(fragment, "retry").c();
				} else {
					// This flag sends onBackPressed into its wallpaper branch.
					WallpaperState.active = true;
					Fragment fragment = new WallpaperListFragment();
					Bundle args = new Bundle();
					wallpapers = WallpaperCache.items;
					// Needs at least one cached item; the list fragment is seeded with the first
					// one's data.
					currentWallpaper = (WallpaperItem) wallpapers.get(0);
					args.putSerializable("WallpaperFrag_data",
							currentWallpaper.data);
					fragment.e(args);
					fragmentManager.a().b(fragment, "wallpaper").c();
				}
			}
		}
		// Any of these four actions, compared ignoring case, opens the icon grid with row 4
		// (Icons) checked and picker mode on.
		if ((action != null) && (
				(action.equalsIgnoreCase("android.intent.action.GET_CONTENT")) || (action.equalsIgnoreCase("android.intent.action.PICK")) || (action.equalsIgnoreCase("org.adw.launcher.icons.ACTION_PICK_ICON")) || (action.equalsIgnoreCase("com.novalauncher.THEME")))) {

			// The branches differ only in that a missing icon pack also sets
			// IconRequestState.requested.
			if (IconPackData.pack == null) {
				IconRequestState.requested = true;
				IconsFragment fragment = new IconsFragment();
				fragmentManager.a().b(fragment, "icons").c();
				setTitle(getResources().getString(R.string.icon_title));
				drawerList.setItemChecked(4, true);
				IconStateHolder.setActive(true);
			} else {
			IconsFragment fragment = new IconsFragment();
			fragmentManager.a().b(fragment, "icons").c();
			setTitle(getResources().getString(R.string.icon_title));
			drawerList.setItemChecked(4, true);
			IconStateHolder.setActive(true);
			}
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle bundle) {
		if (currentWallpaper != null) {
			// putSerializable requires WallpaperItem to be Serializable; onCreate reads it back
			// under the same key.
			bundle.putSerializable("list_cache", currentWallpaper);
		}
		super.onSaveInstanceState(bundle);
	}

	@Override
	protected final DrawerConfig createDrawerConfig() {
		DrawerHeaderItem headerItem = new DrawerHeaderItem();
		headerItem.title = "Header";
		DrawerSeparatorItem separatorItem = new DrawerSeparatorItem();
		separatorItem.title = "";
		// Array order fixes drawer rows: 0 header, 1 Home, 2 Apply, 3 Wallpaper, 4 Icons, 5
		// separator, 6 Contact, 7 Rate Theme; other methods check rows by these positions, while
		// onDrawerItemSelected switches on the numeric ids.
		DrawerItem[] items = {headerItem,
				DrawerItemFactory.create(101, "Home", ThemePrefs.getHomeIcon(), this),
				DrawerItemFactory.create(102, "Apply", ThemePrefs.getApplyIcon(), this),
				DrawerItemFactory.create(103, "Wallpaper", ThemePrefs.getWallpaperIcon(), this),
				DrawerItemFactory.create(104, "Icons", ThemePrefs.getIconsIcon(), this),
				separatorItem,
				DrawerActionItemFactory.create(201, "Contact", true),
				DrawerActionItemFactory.create(204, "Rate Theme", false)};
		DrawerConfig config = new DrawerConfig();
		// Drawer mode 1 picks activity_drawer; any other stored value picks activity_drawer_no.
		if (AppPrefs.getDrawerMode(this) == 1) {
			config.layoutRes = R.layout.activity_drawer;
			} else {
			config.layoutRes = R.layout.activity_drawer_no;
			}
		config.drawerLayoutId = R.id.drawer_layout;
		config.drawerListId = R.id.left_drawer;
		config.items = items;
		config.shadowRes = R.drawable.app_drawer_shadow;
		config.titleRes = R.string.theme_title;
		config.subtitleRes = R.string.theme_title;
		// The adapter gets the same array as config.items, so rows and ids stay aligned.
		config.adapter = new DrawerAdapter(this, items);
		return config;
	}

	@Override
	public final void onDrawerItemSelected(int id) {
		invalidateOptionsMenu();
		switch (id) {
		case 101:
			HomeFragment homeFragment = new HomeFragment();
			fragmentManager.a().b(homeFragment, "home").c();
			break;
		case 102:
			LauncherFragment launcherFragment = new LauncherFragment();
			fragmentManager.a().b(launcherFragment, "launcher").c();
			break;
		case 103:
			// Same flow as handleIntent's SET_WALLPAPER branch, but with a drawer-specific dialog
			// listener and WallpaperState.active left unchanged.
			if (!InternetChecker.isConnected(this)) {
				new i(this)
						.a(getString(R.string.noconnection))
						.b(getString(R.string.noconnection_msg)).c("Okay")
						.a(getResources().getColor(R.color.theme))
						.a(new NoConnectionDrawerListener(this))
						.b(getDialogTheme()).e().show();
			} else {
				if (WallpaperCache.items == null) {
					RetryWallpaperFragment fragment = new RetryWallpaperFragment();
					fragmentManager.a().b(fragment, "retry").c();
				} else {
					Fragment fragment = new WallpaperListFragment();
					Bundle args = new Bundle();
					wallpapers = WallpaperCache.items;
					currentWallpaper = (WallpaperItem) wallpapers.get(0);
					args.putSerializable("WallpaperFrag_data", currentWallpaper.data);
					fragment.e(args);
					fragmentManager.a().b(fragment, "wallpaper").c();
				}
			}
			break;
		case 104:
			IconsFragment iconsFragment = new IconsFragment();
			fragmentManager.a().b(iconsFragment, "icons").c();
			break;
		case 105:
			IconRequestFragment iconFragment = new IconRequestFragment();
			fragmentManager.a().b(iconFragment, "iconrequest").c();
			break;
		case 106:
			HelpFragment helpFragment = new HelpFragment();
			fragmentManager.a().b(helpFragment, "help").c();
			break;
		case 201:
			ContactFragment contactFragment = new ContactFragment();
			fragmentManager.a().b(contactFragment, "contact").c();
			break;
		case 202:
			AboutFragment aboutFragment = new AboutFragment();
			fragmentManager.a().b(aboutFragment, "about").c();
			break;
		case 203:
			SettingsFragment settingsFragment = new SettingsFragment();
			fragmentManager.a().b(settingsFragment, "settings").c();
			break;
		case 204:
			try {
				// A market: URI opens the store app on this package's page; with no handler,
				// startActivity throws and a toast is shown.
				Intent intent = new Intent("android.intent.action.VIEW").setData(Uri.parse("market://details?id=" + getPackageName()));
				startActivity(intent);
			} catch (ActivityNotFoundException e) {
				Toast.makeText(this, "Cannot Find Play Store to open", Toast.LENGTH_SHORT).show();
			}
			break;
		case 205:
			try {
				// The developer page URL is built from the play_store_dev_name string; a missing
				// handler is caught as for id 204.
				Intent intent1 = new Intent("android.intent.action.VIEW").setData(Uri.parse("https://play.google.com/store/apps/developer?id=" + getString(R.string.play_store_dev_name)));
				startActivity(intent1);
			} catch (ActivityNotFoundException e) {
				Toast.makeText(this, "Cannot Find Play Store to open", Toast.LENGTH_SHORT).show();
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		ThemePrefs.applyTheme(this);
	}

	@Override
	public void onBackPressed() {
		// Closing an open drawer does not end the handling; one branch below still runs on the
		// same press.
		if (DrawerLayout.f(drawerList)) {
			drawerLayout.e(drawerList);
		}
		// In wallpaper mode, the theme colour is restored on toolbar and status bar, the mode is
		// cleared and row 3 (Wallpaper) is checked again.
		if (WallpaperState.active) {
			fragmentManager.c();
			toolbar.setBackgroundColor(getResources().getColor(R.color.theme));
			SystemBarTintManager tintManager = new SystemBarTintManager(this);
			tintManager.setStatusBarTintEnabled(true);
			tintManager.setStatusBarTintResource(R.color.theme);
			WallpaperState.setActive(false);
			toolbar.setTitle("Wallpaper");
			drawerList.setItemChecked(3, true);
		} else if (drawerList.getCheckedItemPosition() != 1) {
			fragmentManager.a().b(new HomeFragment(), "home").c();
			drawerList.setItemChecked(1, true);
			toolbar.setTitle("Home");
		} else {
			super.onBackPressed();
		}
	}

	public static Handler getHandler() {
		return handler;
	}

	@Override
	protected Dialog onCreateDialog(int i1) {

		// Id 1 builds the retry variant; any other id, e.g. 0, gives unlicensed_dialog_body with
		// buy_button.
		boolean retry = i1 == 1;
		return new AlertDialog.Builder(this)
				.setTitle(R.string.unlicensed_dialog_title)
				.setIcon(R.drawable.theme_icon)
				.setMessage(
						retry ? R.string.unlicensed_dialog_retry_body
								: R.string.unlicensed_dialog_body)
				.setPositiveButton(
						retry ? R.string.retry_button : R.string.buy_button,
						new RetryDialogListener(this, retry))
				.setNegativeButton(R.string.quit_button, new QuitListener(this))
				.setOnCancelListener(new DialogCancelListener(this)).create();

	}

	@Override
	public final void onSaveStarted() {
		// Shown under "DIALOG_CROP", the tag onSaveComplete uses to find and dismiss it.
		CropDialog dialog = new CropDialog();
		dialog.show(fragmentManager, "DIALOG_CROP");
		if (dialog.dialog != null) {
			dialog.dialog.setCanceledOnTouchOutside(false);
		}
	}

	@Override
	public final void onSaveComplete(List list) {
		// Finds the dialog added in onSaveStarted by tag; a null result skips the dismiss.
		CropDialog cropDialog = ((CropDialog) fragmentManager.a("DIALOG_CROP"));
		if (cropDialog != null) {
			cropDialog.alertDialog.dismiss();
		}
		// An empty list means the save failed, and its toast has already been shown.
		if (list.isEmpty()) return;
		// A non-empty list must hold two Uris: index 0 is the saved source image, index 1 the crop
		// output.
		Uri sourceUri = ((Uri) list.get(0));
	    Uri outputUri = (Uri) list.get(1);
	    CropIntentBuilder cropBuilder = new CropIntentBuilder(sourceUri);
	    cropBuilder.intent.putExtra("output", outputUri);
	    // Ratio and maximum size both come from CropSizes, so e.g. 1080 by 1920 gives a 1080:1920
	    // box with the same numbers as maximum.
	    int aspectX = CropSizes.width;
	    int aspectY = CropSizes.height;
	    cropBuilder.intent.putExtra("aspect_x", aspectX);
	    cropBuilder.intent.putExtra("aspect_y", aspectY);
	    int maxX = CropSizes.width;
	    int maxY = CropSizes.height;
	    cropBuilder.intent.putExtra("max_x", maxX);
	    cropBuilder.intent.putExtra("max_y", maxY);
	    cropBuilder.intent.setClass(this, CropImageActivity.class);
	    // 6709 is the crop request code
	    startActivityForResult(cropBuilder.intent, 6709);
	}

	@Override
	public final void showIconDialog() {
		// Shown under "DIALOG_ICON", the tag sendIconRequest uses to dismiss it.
		IconRequestDialog iconRequestDialog = new IconRequestDialog();
		iconRequestDialog.show(fragmentManager, "DIALOG_ICON");
		if (iconRequestDialog.dialog != null) {
			iconRequestDialog.dialog.setCanceledOnTouchOutside(false);
		}
	}

	@Override
	public final void sendIconRequest(StringBuilder stringBuilder) {
		IconRequestDialog iconRequestDialog = (IconRequestDialog) fragmentManager.a("DIALOG_ICON");
		if (iconRequestDialog != null) {
			iconRequestDialog.alertDialog.dismiss();
		}
		Intent i = new Intent(android.content.Intent.ACTION_SEND);
		// Only a reference to the zip is attached; e.g. a device named generic on release 9 gives
		// exportDir/generic-9.zip.
		Uri uri = Uri.parse("file://" + IconRequestFragment.exportDir + "/" + Build.DEVICE + "-" + Build.VERSION.RELEASE + ".zip");
		String[] recipients = {getString(R.string.app_email)};

		i.setType("application/zip");
		i.putExtra(android.content.Intent.EXTRA_STREAM, uri);
		i.putExtra(android.content.Intent.EXTRA_EMAIL, recipients);
		i.putExtra(android.content.Intent.EXTRA_SUBJECT, "Icon Request for " + getString(R.string.app_name));
		i.putExtra(android.content.Intent.EXTRA_TEXT, stringBuilder.toString());
		i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		try {
			// Without any app to take the chooser's send intent, a toast is shown instead.
			startActivity(Intent.createChooser(i, "Send mail..."));
		} catch (android.content.ActivityNotFoundException ex) {
			com.a.a.d.a(ex);
			Toast.makeText(this, "There are no email clients installed.", Toast.LENGTH_SHORT)
					.show();
		}
	}

	@Override
	public final void onImageLoadStarted() {
		// A fresh, non-cancelable dialog starts at 0 for each load and stays until onImageLoaded
		// dismisses it.
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage("Grabbing Wall From Cloud");
		progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		progressDialog.setProgress(0);
		progressDialog.setCancelable(false);
		progressDialog.show();
	}

	@Override
	public final void onDownloadProgress(int progress, int total) {
		// Converted to a percentage in float: 512 of 2048 gives round(25.0) = 25, and a total of 0
		// does not throw.
		progressDialog.setProgress(Math.round(100.0f * progress / total));
	}

	@Override
	public final void onImageLoaded() {
		// Relies on onImageLoadStarted having created progressDialog first.
		progressDialog.dismiss();
	}
}

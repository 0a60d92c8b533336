// Empty stand-in for an SDK 36 class: Robolectric 4.18.1's WallpaperManager shadow names it, and
// SDK 35's android-all lacks it, so this lets the shadow load on SDK 35.
package android.app.wallpaper;

/**
 * The package and class name must match exactly, or the shadow cannot resolve it.
 */
public final class WallpaperDescription {
}

// Stand-in for the shrunk Universal Image Loader, handing on to
// com.nostra13.universalimageloader's ImageLoader with a disk cache in the given folder.
package com.e.a.b;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.e.a.a.a.a_2;
import com.e.a.b.f.b;
import com.e.a.b.f.c;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.io.File;

public final class f_2 {
    private final ImageLoader loader = ImageLoader.getInstance();
    /** The configuration. */
    public final g_2 b;

    public f_2(Context context, File cacheDir) {
        if (loader.isInited()) {
            loader.destroy();
        }
        loader.init(new ImageLoaderConfiguration.Builder(context).diskCache(new UnlimitedDiskCache(cacheDir)).build());
        b = new g_2(new a_2(loader.getDiskCache()));
    }

    /** Displays the image of a URL, reporting to the listener and the progress listener. */
    public void a(String url, ImageView view, d_2 options, final c listener, final b progress) {
        loader.displayImage(url, view, options.options, listener == null ? null : new SimpleImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View v) {
                listener.a();
            }

            @Override
            public void onLoadingFailed(String imageUri, View v, FailReason failReason) {
                listener.b();
            }

            @Override
            public void onLoadingCancelled(String imageUri, View v) {
                listener.b();
            }

            @Override
            public void onLoadingComplete(String imageUri, View v, Bitmap bitmap) {
                listener.a(bitmap);
            }
        }, progress == null ? null : (imageUri, v, current, total) -> progress.a(current, total));
    }

    /** Fails unless initialised. */
    public void c() {
        if (!loader.isInited()) {
            throw new IllegalStateException("image loader not initialised");
        }
    }

    /** Empties the memory cache. */
    public void d() {
        loader.clearMemoryCache();
    }
}

// Stand-in for the shrunk Universal Image Loader downloader, handing on to BaseImageDownloader.
package com.e.a.b.d;

import android.content.Context;

import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

import java.io.IOException;
import java.io.InputStream;

public final class a_2 {
    private final BaseImageDownloader downloader;

    public a_2(Context context) {
        downloader = new BaseImageDownloader(context);
    }

    public InputStream a(String url, Object extra) throws IOException {
        return downloader.getStream(url, extra);
    }
}

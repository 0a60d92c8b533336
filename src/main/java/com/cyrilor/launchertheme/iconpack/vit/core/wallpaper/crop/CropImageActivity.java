/*
 * Decodes the file path of the intent's data URI into a bitmap and shows it; Set crops the largest
 * centred region of the requested aspect, shrinks it to fit the max box, writes it as PNG to the
 * output URI's path if one was given, and sets it as the system wallpaper. Cancel, or a source
 * that failed to decode, returns RESULT_CANCELED, and every click finishes the activity.
 */
package com.cyrilor.launchertheme.iconpack.vit.core.wallpaper.crop;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.cyrilor.launchertheme.iconpack.vit.R;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Shows the image given as data; Set crops its centre to the aspect (aspect_x, aspect_y), scales
 * it down to max_x by max_y at most, writes it to the output URI and sets it as the wallpaper.
 */
public class CropImageActivity extends Activity implements View.OnClickListener {
    private Bitmap source;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_crop);
        source = BitmapFactory.decodeFile(getIntent().getData().getPath());
        ((ImageView) findViewById(R.id.crop_image)).setImageBitmap(source);
        findViewById(R.id.crop_set).setOnClickListener(this);
        findViewById(R.id.crop_cancel).setOnClickListener(this);
    }

    static Bitmap crop(Bitmap bitmap, int aspectX, int aspectY, int maxX, int maxY) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // A zero or negative aspect part skips the ratio crop and keeps the whole image.
        if (aspectX > 0 && aspectY > 0) {
            // Comparing long products avoids division and int overflow; e.g. 1920x1080 at 1:1 is
            // too wide, so width becomes 1080*1/1 = 1080.
            if ((long) width * aspectY > (long) height * aspectX) {
                width = (int) ((long) height * aspectX / aspectY);
            } else {
                height = (int) ((long) width * aspectY / aspectX);
            }
        }
        // The offsets centre the region: (1920-1080)/2 = 420 from the left and 0 from the top.
        Bitmap cropped = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - width) / 2, (bitmap.getHeight() - height) / 2, width, height);
        float factor = 1f;
        if (maxX > 0 && maxY > 0) {
            // factor is capped at 1, so images are only scaled down; e.g. a 1080x1080 crop with
            // max 540x960 gives min(0.5, 0.889) = 0.5 and a 540x540 result.
            factor = Math.min(1f, Math.min(maxX / (float) width, maxY / (float) height));
        }
        if (factor < 1f) {
            return Bitmap.createScaledBitmap(cropped, Math.round(width * factor), Math.round(height * factor), true);
        }
        return cropped;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.crop_set && source != null) {
            Bitmap result = crop(source, getIntent().getIntExtra("aspect_x", 0), getIntent().getIntExtra("aspect_y", 0),
                    getIntent().getIntExtra("max_x", 0), getIntent().getIntExtra("max_y", 0));
            Uri output = getIntent().getParcelableExtra("output");
            try {
                if (output != null) {
                    try (OutputStream out = new FileOutputStream(output.getPath())) {
                        result.compress(Bitmap.CompressFormat.PNG, 100, out);
                    }
                }
                // The wallpaper is set even without an output URI; in that case the result's data
                // is null.
                WallpaperManager.getInstance(this).setBitmap(result);
                setResult(RESULT_OK, new Intent().setData(output));
            } catch (IOException e) {
                Toast.makeText(this, "Could not set the wallpaper", Toast.LENGTH_SHORT).show();
                setResult(RESULT_CANCELED);
            }
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}

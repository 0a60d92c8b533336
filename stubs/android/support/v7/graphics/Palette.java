// Stand-in for the palette library: finds the vibrant swatch, the most common saturated colour of
// middle lightness, from the bitmap's own pixels off the UI thread.
package android.support.v7.graphics;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;

import java.util.HashMap;
import java.util.Map;

public final class Palette {
    public interface PaletteAsyncListener {
        void onGenerated(Palette palette);
    }

    public static final class Swatch {
        private final int rgb;

        Swatch(int rgb) {
            this.rgb = rgb;
        }

        public int getRgb() {
            return rgb;
        }
    }

    private final Swatch vibrant;

    private Palette(Swatch vibrant) {
        this.vibrant = vibrant;
    }

    public Swatch getVibrantSwatch() {
        return vibrant;
    }

    /**
     * Takes the most frequent colour inside fixed saturation and lightness bands. The library's
     * public generate instead scores candidate swatches against target lightness, saturation and
     * population.
     */
    static Palette generate(Bitmap bitmap) {
        Map<Integer, Integer> counts = new HashMap<>();
        int step = Math.max(1, Math.max(bitmap.getWidth(), bitmap.getHeight()) / 100);
        for (int y = 0; y < bitmap.getHeight(); y += step) {
            for (int x = 0; x < bitmap.getWidth(); x += step) {
                // five bits a channel, so near colours count together
                int colour = bitmap.getPixel(x, y) & 0xF8F8F8;
                int max = Math.max(Color.red(colour), Math.max(Color.green(colour), Color.blue(colour)));
                int min = Math.min(Color.red(colour), Math.min(Color.green(colour), Color.blue(colour)));
                float lightness = (max + min) / 510f;
                float saturation = max == min ? 0f : (max - min) / (255f * (1f - Math.abs(2f * lightness - 1f)));
                if (saturation >= 0.35f && lightness >= 0.3f && lightness <= 0.7f) {
                    counts.merge(colour, 1, Integer::sum);
                }
            }
        }
        int best = -1;
        int bestCount = 0;
        for (Map.Entry<Integer, Integer> e : counts.entrySet()) {
            if (e.getValue() > bestCount) {
                best = e.getKey();
                bestCount = e.getValue();
            }
        }
        return new Palette(bestCount == 0 ? null : new Swatch(0xFF000000 | best));
    }

    /**
     * Returns nothing here, while the library's generateAsync returns the AsyncTask it starts.
     */
    public static void generateAsync(final Bitmap bitmap, final PaletteAsyncListener listener) {
        new AsyncTask<Void, Void, Palette>() {
            @Override
            protected Palette doInBackground(Void... params) {
                return generate(bitmap);
            }

            @Override
            protected void onPostExecute(Palette palette) {
                listener.onGenerated(palette);
            }
        }.execute();
    }
}

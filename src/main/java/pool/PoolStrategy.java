package pool;

import android.graphics.Bitmap;

/** How a bitmap pool groups and finds its bitmaps. */
public interface PoolStrategy {
    /** A pooled bitmap of that size and config, or null. */
    Bitmap obtain(int width, int height, Bitmap.Config config);

    /**
     * The strategy keeps the bitmap so that a later obtain with matching size and config can hand
     * it out.
     */
    void put(Bitmap bitmap);

    String getKeyFor(int width, int height, Bitmap.Config config);

    int getByteSize(Bitmap bitmap);

    /** Takes out the bitmap to evict first, or null when empty. */
    Bitmap removeLast();

    String describe(Bitmap bitmap);
}

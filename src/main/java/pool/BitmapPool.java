package pool;

import android.graphics.Bitmap;

/** Takes bitmaps that are no longer needed, for later reuse. */
public interface BitmapPool {
    /**
     * The caller hands the bitmap over and should not use it afterwards.
     */
    void put(Bitmap bitmap);
}

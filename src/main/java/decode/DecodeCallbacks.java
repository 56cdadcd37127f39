package decode;

import android.graphics.Bitmap;

/** Hooks a bitmap decode runs around its stream. */
public interface DecodeCallbacks {
    /** Lets the stream's mark cover its whole buffer. */
    void resetSize();

    /** Throws the stream's read failure, if any, after returning the bitmap to the pool. */
    void checkError(Bitmap bitmap, pool.BitmapPool bitmapPool);
}

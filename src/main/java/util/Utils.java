package util;

import android.graphics.Bitmap;

/** Shared buffers and bitmap sizes. */
public final class Utils {
    /** Buffer for a SHA-256 digest in hex: two characters per byte. */
    public static final char[] HASH_CHARS = new char[64];
    /**
     * Maps a four-bit value, 0 to 15, to its lowercase hex digit.
     */
    public static final char[] HEX_CHARS = "0123456789abcdef".toCharArray();

    private Utils() {
    }

    /** The bytes allocated for the bitmap's pixels. */
    public static int getByteSize(Bitmap bitmap) {
        return bitmap.getAllocationByteCount();
    }
}

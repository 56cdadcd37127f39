package util;

import java.nio.ByteBuffer;

/** ByteBuffer helpers. */
public final class ByteBufferUtil {
    private ByteBufferUtil() {
    }

    /** Moves the buffer back to its start so it can be read again. */
    public static void rewind(ByteBuffer buffer) {
        // Sets position to zero and discards the mark; the limit is unchanged.
        buffer.rewind();
    }
}

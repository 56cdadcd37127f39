package app.data;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/** A queue file: a 16-byte header followed by a circular data region up to the file's end. */
public final class QueueFile {
    /** Size of the file header; data wraps back to this offset. */
    private static final int HEADER_LENGTH = 16;

    public final RandomAccessFile file;
    /** The file's length in bytes. */
    public int length;

    /** Opens the file for reading and writing. */
    public QueueFile(File path) throws IOException {
        file = new RandomAccessFile(path, "rw");
        // Read once at open, so wrap only stays right while length matches the file.
        length = (int) file.length();
    }

    /** Folds a position at or past the file's end back into the data region after the header. */
    public int wrap(int position) {
        // Positions below length pass unchanged. With length 100, position 104 gives 16 + 104 -
        // 100 = 20.
        return position < length ? position : HEADER_LENGTH + position - length;
    }
}

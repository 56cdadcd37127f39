package util;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Records a read failure in error and reports end of stream instead of throwing, so a decoder
 * reading through it stops cleanly; the caller checks error afterwards.
 */
public final class ErrorCatchingStream extends FilterInputStream {
    /**
     * Holds the latest failure; a later failure overwrites an earlier one.
     */
    public IOException error;

    public ErrorCatchingStream(InputStream in) {
        super(in);
    }

    @Override
    public int read() {
        try {
            return super.read();
        } catch (IOException e) {
            error = e;
            // Looks like end of stream; only error tells a failure apart.
            return -1;
        }
    }

    @Override
    public int read(byte[] b, int off, int len) {
        try {
            return super.read(b, off, len);
        } catch (IOException e) {
            error = e;
            return -1;
        }
    }

    @Override
    public long skip(long n) {
        try {
            return super.skip(n);
        } catch (IOException e) {
            error = e;
            // Zero bytes skipped, since skip reports a count rather than an end marker.
            return 0;
        }
    }
}

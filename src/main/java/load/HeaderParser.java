package load;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/** Reads an image's header. */
public interface HeaderParser {
    /** The image's EXIF orientation, read from the buffer. */
    int getOrientation(ByteBuffer buffer, pool.ArrayPool arrayPool) throws IOException;

    /** The image's EXIF orientation, read from the stream. */
    int getOrientation(InputStream stream, pool.ArrayPool arrayPool) throws IOException;
}

package load;

import java.io.IOException;

/** Reads an image's orientation with a header parser. */
public interface OrientationReader {
    /**
     * May throw IOException when the underlying data cannot be read.
     */
    int getOrientation(HeaderParser parser) throws IOException;
}

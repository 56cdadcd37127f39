package load;

import java.io.File;

/** Writes a resource to a file. */
public interface ResourceEncoder {
    /**
     * This depends on the options, so one resource may report different sizes.
     */
    int getSize(Options options);

    /** Writes the resource (an engine.Resource) to file; false when it could not. */
    boolean encodeTo(Object resource, File file, Options options);
}

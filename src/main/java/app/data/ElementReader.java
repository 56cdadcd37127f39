/*
 * Callback that reads one queue element, given its stream and length.
 */
package app.data;

import java.io.IOException;

public interface ElementReader {
    public void readElement(QueueElementStream in, int length) throws IOException;
}

/*
 * Streams the bytes of one element stored in a circular QueueFile, starting 4 bytes past the
 * element's offset and stopping after element.length bytes. Every position goes through
 * queue.wrap, so reads that pass the end of the file carry on at offset 16. The stream keeps its
 * own position and remaining count, so every read seeks the queue's shared file first.
 */
package app.data;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

/** Reads elements out of a queue. */
public final class QueueElementStream extends InputStream {

  public final QueueFile queue;
  public int position;
  public int remaining;

  public QueueElementStream(QueueFile queue, QueueElement element) {
    this.queue = queue;
    // Reading begins 4 bytes past the element offset, wrapped back into the file's range.
    this.position = queue.wrap(element.offset + 4);
    this.remaining = element.length;
  }

  @Override
  public int read() throws IOException {
    // Once all the element's bytes are consumed, the stream reports end of input.
    if (remaining == 0) {
      return -1;
    }

    int result;
    QueueFile queueFile = queue;
    RandomAccessFile file = queueFile.file;
    file.seek(position);
    result = file.read();
    position = queueFile.wrap(position + 1);
    --remaining;
    return result;
  }

  @Override
  public int read(byte[] buffer, int offset, int count) throws IOException {
    if (buffer == null) {
      throw new NullPointerException("buffer");
    }
    // OR-ing the two ints gives a negative result if either one is negative, so one test catches
    // both.
    if ((offset | count) < 0 || count > buffer.length - offset) {
      throw new ArrayIndexOutOfBoundsException();
    }
    if (remaining <= 0) {
      return -1;
    }
    // A read never goes past the element, so a larger count is cut down to what is left.
    if (count > remaining) {
      count = remaining;
    }

    int oldPosition = position;
    QueueFile queueFile = queue;
    int position = queueFile.wrap(oldPosition);
    int length = queueFile.length;
    RandomAccessFile file = queueFile.file;
    // Example: file length 100, position 90, count 20 reads 10 bytes from 90, then the other 10
    // from offset 16.
    if (position + count <= length) {
      file.seek(position);
      file.readFully(buffer, offset, count);
    } else {
      // The element wraps around the end of the file; continue right after the header.
      int beforeEof = length - position;
      file.seek(position);
      file.readFully(buffer, offset, beforeEof);
      file.seek(16L);
      file.readFully(buffer, offset + beforeEof, count - beforeEof);
    }

    // The new position is wrapped the same way, so after the split read above it lands past offset
    // 16.
    position = queue.wrap(oldPosition + count);
    oldPosition = count;
    int result = oldPosition;
    this.position = position;
    remaining -= oldPosition;
    return result;
  }
}

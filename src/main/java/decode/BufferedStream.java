package decode;

/**
 * The buffer state of a buffered image stream: its buffer, and how many bytes may be read past
 * a mark before the mark is lost.
 */
public final class BufferedStream {
    public byte[] buffer;
    public int markLimit;

    /**
     * Both are stored without checks, and both fields stay writable.
     */
    public BufferedStream(byte[] buffer, int markLimit) {
        this.buffer = buffer;
        this.markLimit = markLimit;
    }
}

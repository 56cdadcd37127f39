package app.data;

/** Where one element sits in a queue file. */
public final class QueueElement {
    /** Offset of the element's 4-byte length header. */
    public final int offset;
    /** Length of the element's data. */
    public final int length;

    /**
     * The data follows its header: offset 16 puts the first data byte at 20.
     */
    public QueueElement(int offset, int length) {
        this.offset = offset;
        this.length = length;
    }
}

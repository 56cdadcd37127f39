package sqlite;

/** A compiled SQL program whose parameters are bound by 1-based index. */
public interface SqlProgram {
    /**
     * Index 1 is the first parameter; 0 is out of range.
     */
    void bindNull(int index);

    void bindBlob(int index, byte[] value);

    void bindDouble(int index, double value);

    void bindLong(int index, long value);

    /** The value comes before the index. */
    void bindString(String value, int index);
}

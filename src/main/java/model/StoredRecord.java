package model;

/** A row of the records table: a name and its value. */
public final class StoredRecord {
    public final String name;
    public final String value;

    /**
     * Both strings are stored as given, and null is not rejected.
     */
    public StoredRecord(String name, String value) {
        this.name = name;
        this.value = value;
    }
}

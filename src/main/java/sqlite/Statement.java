package sqlite;

/** A compiled statement that can also be run for the number of rows it changes. */
public interface Statement extends SqlProgram {
    /**
     * Runs the statement and returns how many rows it changed.
     */
    int executeUpdateDelete();
}

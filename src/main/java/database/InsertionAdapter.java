/*
 * Writes StoredRecord rows through a statement borrowed from SharedStatement, binding name and
 * value by position. The finally block always returns the statement, so the shared one becomes
 * free again even when the update throws.
 */
package database;

import model.StoredRecord;
import sqlite.Statement;

/** Inserts records, replacing one of the same name. */
public class InsertionAdapter extends SharedStatement {

    public InsertionAdapter(Database database) {
        super(database, "INSERT OR REPLACE INTO records (name, value) VALUES (?, ?)");
    }

    public void insert(StoredRecord record) {
        Statement statement = acquire();
        try {
            // Positions 1 and 2 match the two placeholders of the INSERT.
            bind(statement, 1, record.name);
            bind(statement, 2, record.value);
            statement.executeUpdateDelete(); // runs the INSERT; the count is not needed
        } finally {
            release(statement);
        }
    }

    private static void bind(Statement statement, int index, String value) {
        // A null field is bound as SQL NULL instead of being passed as a string.
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(value, index);
        }
    }
}

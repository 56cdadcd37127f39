/*
 * Adapts a framework SQLiteStatement to the app's Statement interface, forwarding each bind and
 * the update call unchanged.
 */
package sqlite;

import android.database.sqlite.SQLiteStatement;

/** A Statement over the framework's SQLiteStatement. */
public final class CompiledStatement implements Statement {
    private final SQLiteStatement statement;

    public CompiledStatement(SQLiteStatement statement) {
        this.statement = statement;
    }

    @Override
    public void bindNull(int index) {
        statement.bindNull(index);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        statement.bindBlob(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        statement.bindDouble(index, value);
    }

    @Override
    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    @Override
    public void bindString(String value, int index) {
        // The interface takes the value first but SQLiteStatement wants the index first, so the
        // arguments are swapped here; indices are 1-based.
        statement.bindString(index, value);
    }

    @Override
    public int executeUpdateDelete() {
        // Returns the number of rows the statement changed.
        return statement.executeUpdateDelete();
    }
}

/*
 * Opens a SQLite database at version 1 with a single records table keyed by name. Transaction
 * calls and compiled statements all go through the writable database. assertNotMainThread runs
 * only when a caller invokes it.
 */
package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Looper;

import sqlite.CompiledStatement;
import sqlite.Statement;

/** The app's database: one table of named records. Its DAO may not run on the main thread. */
public class Database extends SQLiteOpenHelper {

    /** A null name keeps the database in memory. */
    public Database(Context context, String name) {
        // A null cursor factory keeps the default cursors.
        super(context, name, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Making name the primary key lets INSERT OR REPLACE overwrite an existing record of the
        // same name.
        db.execSQL("CREATE TABLE records (name TEXT PRIMARY KEY, value TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade discards every stored record and recreates an empty table.
        db.execSQL("DROP TABLE IF EXISTS records");
        onCreate(db);
    }

    public void assertNotMainThread() {
        // Compares the calling thread with the main looper's thread.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access the database on the main thread");
        }
    }

    /**
     * Begin, mark successful and end must run in that order on one thread; endTransaction commits
     * only if the transaction was marked successful, and otherwise rolls back.
     */
    public void beginTransaction() {
        getWritableDatabase().beginTransaction();
    }

    public void setTransactionSuccessful() {
        getWritableDatabase().setTransactionSuccessful();
    }

    public void endTransaction() {
        getWritableDatabase().endTransaction();
    }

    public Statement compileStatement(String sql) {
        // Wraps the platform statement so callers use the sqlite.Statement interface.
        return new CompiledStatement(getWritableDatabase().compileStatement(sql));
    }
}

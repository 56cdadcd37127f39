/*
 * Lends one cached compiled statement to one caller at a time. The inUse flag claims it
 * atomically, and release clears the flag only when handed that same cached statement, so every
 * acquire needs a matching release.
 */
package database;

import java.util.concurrent.atomic.AtomicBoolean;

import sqlite.Statement;

/** One compiled statement reused while free; a busy one makes callers get a fresh statement. */
public class SharedStatement {
    private final Database database;
    private final String sql;
    private final AtomicBoolean inUse = new AtomicBoolean();
    private volatile Statement shared;

    public SharedStatement(Database database, String sql) {
        this.database = database;
        this.sql = sql;
    }

    public Statement acquire() {
        // While another caller holds the shared statement, a fresh statement is compiled on each
        // call and is never cached.
        if (!inUse.compareAndSet(false, true)) {
            return database.compileStatement(sql);
        }
        if (shared == null) {
            shared = database.compileStatement(sql);
        }
        return shared;
    }

    public void release(Statement statement) {
        // A fresh statement fails this test, so releasing it leaves the holder's claim in place.
        if (statement == shared) {
            inUse.set(false);
        }
    }
}

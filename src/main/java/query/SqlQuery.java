package query;

/** A SQL statement with the arguments it binds to a compiled program. */
public interface SqlQuery {
    String getName();

    /**
     * Binds this query's arguments in order to the program's 1-based parameters.
     */
    void bindArgs(sqlite.SqlProgram program);
}

/*
 * Holds the single executor on which launched blocks run.
 */
package scope;

import java.util.concurrent.Executor;

/** Where launched blocks run. */
public final class Scope {
    public final Executor executor;

    public Scope(Executor executor) {
        this.executor = executor;
    }
}

package coroutines;

import scope.Scope;

/** Starts blocks in a scope. */
public final class Builders {

    /** Runs the block on the scope's executor. */
    public static void launch(Scope scope, Runnable block) {
        // Whether block runs now or later depends entirely on the scope's executor.
        scope.executor.execute(block);
    }
}

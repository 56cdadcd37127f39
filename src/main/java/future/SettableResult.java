package future;

import java.util.concurrent.CompletableFuture;

/** A future completed from outside with a value or an error. */
public class SettableResult extends CompletableFuture<Object> {
    public boolean set(Object value) {
        // Returns false when the future is already completed; the first value or error wins.
        return complete(value);
    }

    public boolean setError(Throwable error) {
        return completeExceptionally(error);
    }
}

package work;

/** The state of an operation that failed with error. */
public class FailureState extends com.bumptech.glide.OperationState {
    public final Throwable error;

    /**
     * Keeps error as given, so callers can inspect or rethrow it.
     */
    public FailureState(Throwable error) {
        this.error = error;
    }
}

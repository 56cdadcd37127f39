package channels;

/** What trySend returns once the channel is closed; cause is null for a normal close. */
public final class ClosedResult extends FailedResult {
    public final Throwable cause;

    public ClosedResult(Throwable cause) {
        // Extends FailedResult, so a check for failure also catches a closed channel.
        this.cause = cause;
    }
}

package signals;

/** Told when a running transition is cancelled. */
public interface CancelListener {
    /**
     * This is not signal.CancelListener; here cancellation arrives as the end of a transition.
     */
    void endTransition();
}

package signal;

/** Something that can be cancelled. */
public interface CancelListener {
    /**
     * This is not signals.CancelListener, which ends transitions instead.
     */
    void cancel();
}

package channels;

/** What trySend returns when the channel cannot take the element. */
public class FailedResult {
}

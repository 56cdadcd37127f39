package work;

/** The state of an operation that failed with error. */
public class FailureState extends com.bumptech.glide.d_2 {
    public final Throwable error;

    public FailureState(Throwable error) {
        this.error = error;
    }
}

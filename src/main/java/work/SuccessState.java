package work;

/** The state of an operation that finished successfully. */
public class SuccessState extends com.bumptech.glide.OperationState {
}

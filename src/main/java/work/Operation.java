package work;

/** A piece of work whose state moves from in progress to success or failure. */
public interface Operation {
    /** The in-progress state: neither a SuccessState nor a FailureState. */
    com.bumptech.glide.OperationState INITIAL_STATE = new com.bumptech.glide.OperationState();
}

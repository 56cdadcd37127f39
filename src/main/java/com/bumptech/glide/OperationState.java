package com.bumptech.glide;

/** Base type of an operation's states; also holds the argument check. */
public class OperationState {

    /** Throws IllegalArgumentException with the message when the condition does not hold. */
    public static void checkArgument(String message, boolean ok) {
        // The caller builds the message before this check, even when the check passes.
        if (!ok) {
            throw new IllegalArgumentException(message);
        }
    }
}

package com.bumptech.glide;

/** Base type of an operation's states; also holds the argument check. */
public class d_2 {

    /** Throws IllegalArgumentException with the message when the condition does not hold. */
    public static void d(String message, boolean ok) {
        if (!ok) {
            throw new IllegalArgumentException(message);
        }
    }
}

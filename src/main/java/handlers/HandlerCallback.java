package handlers;

import android.os.Handler;
import android.os.Message;

import app.actionmode.ComponentHolder;

/** The record manager's handler callback: a timeout message (what 0) flushes the manager. */
public final class HandlerCallback implements Handler.Callback {
    private final Object target;

    // Only kind 2 (the manager's timeout) exists.
    public HandlerCallback(int kind, Object target) {
        // The kind is not stored, and the target must be a ComponentHolder.
        this.target = target;
    }

    @Override
    public boolean handleMessage(Message message) {
        // Returning false lets the Handler's own handleMessage take every other message.
        if (message.what != 0) {
            return false;
        }
        ((ComponentHolder) target).flush();
        return true;
    }
}

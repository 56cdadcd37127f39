package emojihelper;

import android.text.Editable;
import android.text.method.KeyListener;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

/** Puts key listeners and input connections through emoji processing while it is enabled. */
public final class EditTextHelper {
    public boolean enabled = true;

    /** The listener wrapped while enabled, else the listener itself. */
    public KeyListener getKeyListener(KeyListener keyListener) {
        // Each call builds a new wrapper, so passing in an already wrapped listener nests the
        // wrappers.
        return enabled ? new WrappedKeyListener(keyListener) : keyListener;
    }

    /** The connection wrapped while enabled, else the connection itself. */
    public InputConnection onCreateInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
        // false makes the wrapper immutable, so calling setTarget on it throws.
        return enabled ? new InputConnectionWrapper(inputConnection, false) : inputConnection;
    }

    public void setEnabled(boolean enabled) {
        // Only later calls to getKeyListener and onCreateInputConnection see the change. Wrappers
        // already handed out stay in place.
        this.enabled = enabled;
    }

    /** A key listener that forwards every call to the one it wraps. */
    public static final class WrappedKeyListener implements KeyListener {
        /**
         * Stored unchecked, so a null inner fails on the first forwarded call, not at
         * construction.
         */
        public final KeyListener inner;

        public WrappedKeyListener(KeyListener inner) {
            this.inner = inner;
        }

        @Override
        public int getInputType() {
            // The input type comes from inner, so wrapping keeps the field's keyboard type.
            return inner.getInputType();
        }

        @Override
        public boolean onKeyDown(View view, Editable text, int keyCode, KeyEvent event) {
            return inner.onKeyDown(view, text, keyCode, event);
        }

        @Override
        public boolean onKeyUp(View view, Editable text, int keyCode, KeyEvent event) {
            return inner.onKeyUp(view, text, keyCode, event);
        }

        @Override
        public boolean onKeyOther(View view, Editable text, KeyEvent event) {
            return inner.onKeyOther(view, text, event);
        }

        @Override
        public void clearMetaKeyState(View view, Editable content, int states) {
            inner.clearMetaKeyState(view, content, states);
        }
    }
}

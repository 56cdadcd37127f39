/*
 * Holds a decoded AnimatedImageDrawable together with a kind number; get returns that same
 * drawable on every call.
 */
package decode;

import android.graphics.drawable.AnimatedImageDrawable;

/** A decoded animated drawable; kind 2 is the animated-image decoder's. */
public final class DrawableResource implements engine.Resource {
    /**
     * The kind is stored here, but nothing in this class reads it.
     */
    public final int kind;
    public final AnimatedImageDrawable drawable;

    public DrawableResource(int kind, AnimatedImageDrawable drawable) {
        this.kind = kind;
        this.drawable = drawable;
    }

    @Override
    public Object get() {
        return drawable;
    }
}

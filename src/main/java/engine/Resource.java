package engine;

/** A loaded resource. */
public interface Resource {
    /**
     * The type returned depends on the implementation: a Bitmap or an AnimatedImageDrawable here.
     */
    Object get();
}

package defaults;

/** Marker values. */
public final class Defaults {
    /** Stands for "not yet set". */
    public static final Object INITIAL = new Object();
}

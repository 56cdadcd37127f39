package styleables;

/** Styleable attribute-id arrays under readable names. */
public final class StyleableIds {
    /** The text-view styleable; index 14 is the emoji-enabled attribute. */
    public static final int[] TEXT_VIEW = d.StyleableArrays.i;

    /**
     * Private, so the class only holds constants and is never instantiated.
     */
    private StyleableIds() {
    }
}

package font;

import android.graphics.Typeface;

/** The outcome of a font request: status 0 with the typeface, or a failure status. */
public final class FontResult {
    public final Typeface typeface;
    public final int status;

    /**
     * Both fields are final, so a result never changes its status after creation.
     */
    public FontResult(Typeface typeface, int status) {
        this.typeface = typeface;
        this.status = status;
    }
}

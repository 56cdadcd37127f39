package emoji;

import android.widget.EditText;

/** Emoji support for an EditText; the work is done by helper. */
public final class EmojiEditTextHelper {
    public final emojihelper.EditTextHelper helper;

    public EmojiEditTextHelper(EditText editText) {
        // Fails here on a null EditText.
        editText.getClass();
        // The helper starts enabled, so wrapping happens until setEnabled(false) is called.
        this.helper = new emojihelper.EditTextHelper();
    }
}

package compatview;

import android.content.Context;

import androidx.appcompat.view.SupportActionModeWrapper;

/** A framework action mode over a compat one; {@code wrappedMode} tells which. */
public class ActionModeWrapper extends SupportActionModeWrapper {
    public final CompatActionMode wrappedMode;

    public ActionModeWrapper(Context context, CompatActionMode mode) {
        super(context, mode);
        // Set after super, so the wrapped compat mode is reachable without going through the
        // framework wrapper.
        this.wrappedMode = mode;
    }
}

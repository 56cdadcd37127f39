package menus;

import android.content.Context;

/** appcompat's menu builder under the name the callers use. */
public class MenuBuilder extends androidx.appcompat.view.menu.MenuBuilder {
    /**
     * This only passes the context on; all behaviour comes from the appcompat builder.
     */
    public MenuBuilder(Context context) {
        super(context);
    }
}

package compatview;

import android.view.MenuItem;

import menus.MenuBuilder;

/** The compat action mode's callback, handed the compat mode and its menu builder. */
public interface ActionModeCallback {
    boolean onActionItemClicked(CompatActionMode mode, MenuItem item);

    /**
     * Create and prepare get the compat MenuBuilder. Clicks get the framework MenuItem.
     */
    boolean onCreateActionMode(CompatActionMode mode, MenuBuilder menu);

    boolean onPrepareActionMode(CompatActionMode mode, MenuBuilder menu);

    void onDestroyActionMode(CompatActionMode mode);
}

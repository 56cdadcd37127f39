package compatview;

import android.view.MenuItem;

import menus.MenuBuilder;

/** The compat action mode's callback, handed the compat mode and its menu builder. */
public interface ActionModeCallback {
    boolean onActionItemClicked2(CompatActionMode mode, MenuItem item);

    boolean onCreateActionMode2(CompatActionMode mode, MenuBuilder menu);

    boolean onPrepareActionMode2(CompatActionMode mode, MenuBuilder menu);

    void onDestroyActionMode2(CompatActionMode mode);
}

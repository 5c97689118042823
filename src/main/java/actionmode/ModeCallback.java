/*
 * Four callbacks that a support action mode makes: three receive the mode with its menu model or
 * the clicked item, and one receives only the mode.
 */
package actionmode;

import android.view.MenuItem;

import menu.MenuModel;

/** Callbacks of a support action mode. */
public interface ModeCallback {
    boolean onCreateActionMode(SupportMode mode, MenuModel menu);

    boolean onPrepareActionMode(SupportMode mode, MenuModel menu);

    boolean onActionItemClicked(SupportMode mode, MenuItem item);

    void onDestroyActionMode(SupportMode mode);
}

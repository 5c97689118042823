/*
 * Abstract contract for an action mode's bar: set and read its title and subtitle by text or
 * resource id, hold a custom view, expose a menu model and inflater, and invalidate or finish the
 * mode.
 */
package actionmode;

import android.view.MenuInflater;
import android.view.View;

import menu.MenuModel;

/** A support action mode: its bar's title, subtitle, custom view and menu. */
public abstract class SupportMode {
    public abstract void setTitle(CharSequence title);

    public abstract void setTitle(int resId);

    public abstract void setSubtitle(CharSequence subtitle);

    public abstract void setSubtitle(int resId);

    public abstract void setCustomView(View view);

    public abstract void invalidate();

    public abstract void finish();

    /**
     * Returns the support menu model, which ModeWrapper wraps for framework callers.
     */
    public abstract MenuModel getMenu();

    public abstract CharSequence getTitle();

    public abstract CharSequence getSubtitle();

    public abstract View getCustomView();

    public abstract MenuInflater getMenuInflater();
}

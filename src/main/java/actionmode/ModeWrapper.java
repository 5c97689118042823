/*
 * Adapts a SupportMode to the framework ActionMode type by passing each setter, getter, invalidate
 * and finish call straight to the wrapped mode. The context is used only when getMenu wraps the
 * support menu model in a MenuWrapper.
 */
package actionmode;

import android.content.Context;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

import menu.MenuWrapper;

/** A framework ActionMode over a support mode: each call goes to the wrapped mode. */
public final class ModeWrapper extends ActionMode {
    public final Context context;
    public final SupportMode wrappedMode;

    public ModeWrapper(Context context, SupportMode mode) {
        this.context = context;
        this.wrappedMode = mode;
    }

    @Override public void setTitle(CharSequence title) { wrappedMode.setTitle(title); }
    @Override public void setTitle(int resId) { wrappedMode.setTitle(resId); }
    @Override public void setSubtitle(CharSequence subtitle) { wrappedMode.setSubtitle(subtitle); }
    @Override public void setSubtitle(int resId) { wrappedMode.setSubtitle(resId); }
    @Override public void setCustomView(View view) { wrappedMode.setCustomView(view); }
    @Override public void invalidate() { wrappedMode.invalidate(); }
    @Override public void finish() { wrappedMode.finish(); }
    /**
     * Builds a new MenuWrapper on every call, so two calls return distinct Menu objects around
     * whatever the wrapped mode's getMenu returns.
     */
    @Override public Menu getMenu() { return new MenuWrapper(context, wrappedMode.getMenu()); }
    @Override public CharSequence getTitle() { return wrappedMode.getTitle(); }
    @Override public CharSequence getSubtitle() { return wrappedMode.getSubtitle(); }
    @Override public View getCustomView() { return wrappedMode.getCustomView(); }
    @Override public MenuInflater getMenuInflater() { return wrappedMode.getMenuInflater(); }
}

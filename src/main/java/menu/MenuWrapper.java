package menu;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;

/** A framework Menu over a support menu: each call goes to the wrapped menu. */
public final class MenuWrapper implements Menu {
    private final MenuModel m;

    public MenuWrapper(Context context, MenuModel menu) {
        this.m = menu;
    }

    @Override public MenuItem add(CharSequence title) { return m.add(title); }
    @Override public MenuItem add(int titleRes) { return m.add(titleRes); }
    @Override public MenuItem add(int groupId, int itemId, int order, CharSequence title) { return m.add(groupId, itemId, order, title); }
    @Override public MenuItem add(int groupId, int itemId, int order, int titleRes) { return m.add(groupId, itemId, order, titleRes); }
    @Override public SubMenu addSubMenu(CharSequence title) { return m.addSubMenu(title); }
    @Override public SubMenu addSubMenu(int titleRes) { return m.addSubMenu(titleRes); }
    @Override public SubMenu addSubMenu(int groupId, int itemId, int order, CharSequence title) { return m.addSubMenu(groupId, itemId, order, title); }
    @Override public SubMenu addSubMenu(int groupId, int itemId, int order, int titleRes) { return m.addSubMenu(groupId, itemId, order, titleRes); }
    @Override public int addIntentOptions(int groupId, int itemId, int order, ComponentName caller, Intent[] specifics, Intent intent, int flags, MenuItem[] outSpecificItems) {
        return m.addIntentOptions(groupId, itemId, order, caller, specifics, intent, flags, outSpecificItems);
    }
    @Override public void removeItem(int id) { m.removeItem(id); }
    @Override public void removeGroup(int groupId) { m.removeGroup(groupId); }
    @Override public void clear() { m.clear(); }
    @Override public void setGroupCheckable(int group, boolean checkable, boolean exclusive) { m.setGroupCheckable(group, checkable, exclusive); }
    @Override public void setGroupVisible(int group, boolean visible) { m.setGroupVisible(group, visible); }
    @Override public void setGroupEnabled(int group, boolean enabled) { m.setGroupEnabled(group, enabled); }
    @Override public boolean hasVisibleItems() { return m.hasVisibleItems(); }
    @Override public MenuItem findItem(int id) { return m.findItem(id); }
    @Override public int size() { return m.size(); }
    @Override public MenuItem getItem(int index) { return m.getItem(index); }
    @Override public void close() { m.close(); }
    @Override public boolean performShortcut(int keyCode, KeyEvent event, int flags) { return m.performShortcut(keyCode, event, flags); }
    @Override public boolean isShortcutKey(int keyCode, KeyEvent event) { return m.isShortcutKey(keyCode, event); }
    @Override public boolean performIdentifierAction(int id, int flags) { return m.performIdentifierAction(id, flags); }
    @Override public void setQwertyMode(boolean isQwerty) { m.setQwertyMode(isQwerty); }
}

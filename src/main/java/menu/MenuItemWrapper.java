package menu;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.ActionProvider;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

import compatmenu.CompatMenuItem;

/** A framework MenuItem over a support menu item: each call goes to the wrapped item. */
public final class MenuItemWrapper implements MenuItem {
    private final CompatMenuItem i;

    public MenuItemWrapper(Context context, CompatMenuItem item) {
        this.i = item;
    }

    @Override public int getItemId() { return i.getItemId(); }
    @Override public int getGroupId() { return i.getGroupId(); }
    @Override public int getOrder() { return i.getOrder(); }
    @Override public MenuItem setTitle(CharSequence title) { i.setTitle(title); return this; }
    @Override public MenuItem setTitle(int title) { i.setTitle(title); return this; }
    @Override public CharSequence getTitle() { return i.getTitle(); }
    @Override public MenuItem setTitleCondensed(CharSequence title) { i.setTitleCondensed(title); return this; }
    @Override public CharSequence getTitleCondensed() { return i.getTitleCondensed(); }
    @Override public MenuItem setIcon(Drawable icon) { i.setIcon(icon); return this; }
    @Override public MenuItem setIcon(int iconRes) { i.setIcon(iconRes); return this; }
    @Override public Drawable getIcon() { return i.getIcon(); }
    @Override public MenuItem setIntent(Intent intent) { i.setIntent(intent); return this; }
    @Override public Intent getIntent() { return i.getIntent(); }
    @Override public MenuItem setShortcut(char numericChar, char alphaChar) { i.setShortcut(numericChar, alphaChar); return this; }
    @Override public MenuItem setNumericShortcut(char numericChar) { i.setNumericShortcut(numericChar); return this; }
    @Override public char getNumericShortcut() { return i.getNumericShortcut(); }
    @Override public MenuItem setAlphabeticShortcut(char alphaChar) { i.setAlphabeticShortcut(alphaChar); return this; }
    @Override public char getAlphabeticShortcut() { return i.getAlphabeticShortcut(); }
    @Override public MenuItem setCheckable(boolean checkable) { i.setCheckable(checkable); return this; }
    @Override public boolean isCheckable() { return i.isCheckable(); }
    @Override public MenuItem setChecked(boolean checked) { i.setChecked(checked); return this; }
    @Override public boolean isChecked() { return i.isChecked(); }
    @Override public MenuItem setVisible(boolean visible) { i.setVisible(visible); return this; }
    @Override public boolean isVisible() { return i.isVisible(); }
    @Override public MenuItem setEnabled(boolean enabled) { i.setEnabled(enabled); return this; }
    @Override public boolean isEnabled() { return i.isEnabled(); }
    @Override public boolean hasSubMenu() { return i.hasSubMenu(); }
    @Override public SubMenu getSubMenu() { return i.getSubMenu(); }
    @Override public MenuItem setOnMenuItemClickListener(OnMenuItemClickListener listener) { i.setOnMenuItemClickListener(listener); return this; }
    @Override public ContextMenu.ContextMenuInfo getMenuInfo() { return i.getMenuInfo(); }
    @Override public void setShowAsAction(int actionEnum) { i.setShowAsAction(actionEnum); }
    @Override public MenuItem setShowAsActionFlags(int actionEnum) { i.setShowAsActionFlags(actionEnum); return this; }
    @Override public MenuItem setActionView(View view) { i.setActionView(view); return this; }
    @Override public MenuItem setActionView(int resId) { i.setActionView(resId); return this; }
    @Override public View getActionView() { return i.getActionView(); }
    @Override public MenuItem setActionProvider(ActionProvider actionProvider) { i.setActionProvider(actionProvider); return this; }
    @Override public ActionProvider getActionProvider() { return i.getActionProvider(); }
    @Override public boolean expandActionView() { return i.expandActionView(); }
    @Override public boolean collapseActionView() { return i.collapseActionView(); }
    @Override public boolean isActionViewExpanded() { return i.isActionViewExpanded(); }
    @Override public MenuItem setOnActionExpandListener(OnActionExpandListener listener) { i.setOnActionExpandListener(listener); return this; }
}

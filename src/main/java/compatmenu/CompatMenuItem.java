package compatmenu;

import android.view.MenuItem;

/** A support menu item. */
public interface CompatMenuItem extends MenuItem {
}

package menu;

import android.view.Menu;

/** A support menu. */
public interface MenuModel extends Menu {
}

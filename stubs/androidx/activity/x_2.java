// Stands in for AndroidX Activity's ViewTreeOnBackPressedDispatcherOwner steps under their R8 names: t goes
// to the parent view, u reads the owner tag.
package androidx.activity;

import android.view.View;
import android.view.ViewParent;

import kotlin.jvm.functions.Function1;

public final class x_2 {
    public static final int TAG = com.wallpaper.hd4k.desktop.kksl.walls.R.id.view_tree_on_back_pressed_dispatcher_owner;

    public static final Function1<View, View> t = view -> {
        ViewParent parent = view.getParent();
        return parent instanceof View ? (View) parent : null;
    };

    public static final Function1<View, w_2> u = view -> {
        Object owner = view.getTag(TAG);
        return owner instanceof w_2 ? (w_2) owner : null;
    };
}

// Stands in for AndroidX Activity's ViewTreeOnBackPressedDispatcherOwner steps: parentOf goes
// to the parent view, ownerOf reads the owner tag.
package androidx.activity;

import android.view.View;
import android.view.ViewParent;

import kotlin.jvm.functions.Function1;

public final class ViewTreeOnBackPressedDispatcherOwner {
    public static final int TAG = com.wallpaper.hd4k.desktop.kksl.walls.R.id.view_tree_on_back_pressed_dispatcher_owner;

    public static final Function1<View, View> parentOf = view -> {
        ViewParent parent = view.getParent();
        return parent instanceof View ? (View) parent : null;
    };

    public static final Function1<View, OnBackPressedDispatcherOwner> ownerOf = view -> {
        Object owner = view.getTag(TAG);
        return owner instanceof OnBackPressedDispatcherOwner ? (OnBackPressedDispatcherOwner) owner : null;
    };
}

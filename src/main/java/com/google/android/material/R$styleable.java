package com.google.android.material;

import com.wallpaper.hd4k.desktop.kksl.walls.R;

// The Material styleable arrays merged into the app's resources (res/values/attrs.xml).
public final class R$styleable {
    public static final int[] q = R.styleable.q;
    public static final int[] w = R.styleable.w;
}

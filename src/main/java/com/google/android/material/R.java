package com.google.android.material;

// The Material styleable arrays merged into the app's resources (res/values/attrs.xml).
public final class R {
    public static final class styleable {
        public static final int[] q = com.wallpaper.hd4k.desktop.kksl.walls.R.styleable.q;
        public static final int[] w = com.wallpaper.hd4k.desktop.kksl.walls.R.styleable.w;
    }
}

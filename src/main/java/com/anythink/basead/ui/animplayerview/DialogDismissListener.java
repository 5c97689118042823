package com.anythink.basead.ui.animplayerview;

import android.app.Dialog;
import android.view.View;

/** A click listener of several kinds (R8 form): kind 1 closes the captured dialog. */
public final class d_2 implements View.OnClickListener {
    private final Object target;
    private final int kind;

    public d_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ((Dialog) target).dismiss();
    }
}

package com.anythink.basead.ui.animplayerview;

import android.app.Dialog;
import android.view.View;

/** A click listener of several kinds: kind 1 closes the captured dialog. */
public final class DialogDismissListener implements View.OnClickListener {
    private final Object target;
    private final int kind;

    public DialogDismissListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ((Dialog) target).dismiss();
    }
}

/*
 * Dialog that inflates its own layout, checks that six child views are present, and wires three
 * click listeners: a DialogDismissListener and two DialogButtonListener instances with actions 0
 * and 1. The window background is set to transparent, and the dialog is made non-cancelable so
 * back presses do not close it. If any expected view is missing, the constructor throws instead of
 * showing a partial layout.
 */
package app.ui3;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.wallpaper.hd4k.desktop.kksl.walls.R;

import app.text.Strings;
import app.util2.Preconditions;
import app.views.UiHelpers;

public final class RatingDialog extends Dialog {
    public static final int DEFAULT_TYPE = 0;

    public RatingDialog(Context context) {
        super(context);
        Preconditions.checkNotNull(context, Strings.reveal("", ""));
        new Handler(Looper.getMainLooper());
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        View inflate = LayoutInflater.from(context).inflate(R.layout.luw, null, false);
        // missingId always holds the id about to be looked up, so when a lookup returns null the
        // exception below names that resource; e.g. if R.id.kkmfdts is absent, the message ends
        // with that id's resource name.
        int missingId = R.id.dbrymi;
        // Lookups run one after another and stop at the first absent view; the CardView,
        // LinearLayout and TextView are only checked for presence and are not used further.
        if (((CardView) UiHelpers.findChildViewById(R.id.dbrymi, inflate)) != null) {
            missingId = R.id.esjnhsi;
            ImageView iconView = (ImageView) UiHelpers.findChildViewById(R.id.esjnhsi, inflate);
            if (iconView != null) {
                missingId = R.id.kkmfdts;
                ImageView toastIconView = (ImageView) UiHelpers.findChildViewById(R.id.kkmfdts, inflate);
                if (toastIconView != null) {
                    missingId = R.id.ylfmoj;
                    ImageView storeIconView = (ImageView) UiHelpers.findChildViewById(R.id.ylfmoj, inflate);
                    if (storeIconView != null) {
                        missingId = R.id.lymmen;
                        if (((LinearLayout) UiHelpers.findChildViewById(R.id.lymmen, inflate)) != null) {
                            missingId = R.id.gcd;
                            if (((TextView) UiHelpers.findChildViewById(R.id.gcd, inflate)) != null) {
                                // The root of the inflated layout is cast to ConstraintLayout, so
                                // the layout's root must be one.
                                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                Strings.decode("", "");
                                setContentView((View) constraintLayout);
                                setCancelable(false);
                                iconView.setOnClickListener(new com.anythink.basead.ui.animplayerview.DialogDismissListener(this, 1));
                                // Action 0 leads to the toast-and-dismiss branch of
                                // DialogButtonListener; action 1 leads to the store branch.
                                toastIconView.setOnClickListener(new DialogButtonListener(context, this, 0));
                                storeIconView.setOnClickListener(new DialogButtonListener(context, this, 1));
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null.
        throw new NullPointerException(Strings.decode("", "").concat(inflate.getResources().getResourceName(missingId)));
    }
}

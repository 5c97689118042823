/*
 * Click handler for the buttons of RatingDialog, with the branch chosen by the action code given
 * at construction. Action 0 records an event, shows a short toast and dismisses the dialog. Any
 * other action records an event, opens the store page for the app's own package name and then
 * dismisses.
 */
package app.ui3;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.wallpaper.hd4k.desktop.kksl.walls.R;

import app.text.Strings;
import app.tracking.EventLog;
import app.util2.Preconditions;

public final class DialogButtonListener implements android.view.View.OnClickListener {
    /**
     * 0 selects the toast branch; every other value, including the 1 that RatingDialog passes,
     * selects the store branch.
     */
    public final int action;
    public final Context context;
    public final RatingDialog dialog;

    public DialogButtonListener(Context context, RatingDialog dialog, int action) {
        this.action = action;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Dialog dialog = this.dialog;
        Context context = this.context;
        switch (action) {
            case 0:
                Preconditions.checkNotNull(context, Strings.decode("", ""));
                Preconditions.checkNotNull(dialog, Strings.reveal("", ""));
                EventLog.record(Strings.decode("", ""), Strings.reveal("", ""), Strings.decode("", ""));
                Toast.makeText(context, R.string.qrv, Toast.LENGTH_SHORT).show();
                dialog.dismiss();
                return;
            default:
                Preconditions.checkNotNull(context, Strings.reveal("", ""));
                Preconditions.checkNotNull(dialog, Strings.reveal("", ""));
                EventLog.record(Strings.decode("", ""), Strings.reveal("", ""), Strings.decode("", ""));
                try {
                    // The market: URI is tried first. If no activity handles it,
                    // ActivityNotFoundException triggers a second attempt with the https store URL
                    // built from the same package name. If that attempt also throws, the exception
                    // propagates and dismiss is not reached.
                    context.startActivity(new Intent(Strings.decode("", ""), Uri.parse("market://details?id=" + context.getPackageName())));
                } catch (ActivityNotFoundException unused) {
                    context.startActivity(new Intent(
                            Strings.decode("", ""),
                            Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())
                    ));
                }
                dialog.dismiss();
                return;
        }
    }
}

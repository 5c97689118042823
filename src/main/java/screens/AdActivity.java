package screens;

import android.app.Activity;

import adrequests.AdRequest;

/** The full-screen activity that hosts a shown ad. */
public class AdActivity extends Activity {
    /** The request waiting for an ad to show here; cleared once one is shown or none can be. */
    public AdRequest pendingRequest;

    public void close() {
        finish();
    }
}

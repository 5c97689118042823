package screens;

import android.app.Activity;
import android.os.Bundle;

import adrequests.AdRequest;
import adrequests.RequestSlot;
import ads.AdShowController;

/** The full-screen activity that hosts a shown ad. */
public class AdActivity extends Activity {
    /** The intent extra naming the placement whose ad this screen shows. */
    public static final String EXTRA_PLACEMENT = "placement";
    /** The result extra holding the reward amount a rewarded ad granted. */
    public static final String EXTRA_REWARD = "reward";

    /** The request waiting for an ad to show here; cleared once one is shown or none can be. */
    public AdRequest pendingRequest;

    /** Hands a slot for the placement to its controller and starts the placement's waterfall. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String placement = String.valueOf(getIntent().getStringExtra(EXTRA_PLACEMENT));
        RequestSlot slot = new RequestSlot(placement);
        AdShowController controller = new AdShowController(this, slot, placement);
        slot.request = pendingRequest = new AdRequest(new AdActivityCallback(this), placement);
        controller.requestLoader.loadAndShow(0, this, null);
    }

    public void close() {
        finish();
    }
}

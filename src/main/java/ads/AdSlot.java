package ads;

import adrequests.AdRequest;

import app.text.Strings;

public abstract class AdSlot {

    public final String name;
    public boolean isLoading;
    public boolean isDismissed;

    /**
     * Request waiting to be shown. Cleared when the slot is released.
     */
    public AdRequest request;

    /**
     * Controller whose loader is cancelled when the slot is released.
     */
    public AdShowController owner;

    static {
        Strings.decode("", "");
    }

    public AdSlot(
            final String name
        ) {
        Strings.decode("", "");
        this.name = name;
    }

}

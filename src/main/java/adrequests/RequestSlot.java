package adrequests;

import ads.AdSlot;

/** The slot of one placement whose ads are shown in the ad screen. */
public final class RequestSlot extends AdSlot {
    public RequestSlot(String name) {
        super(name);
    }
}

package trackers;

import app.ads.AdType;
import tracking.TrackerState;

/** The start-up's ad tracker state; all entries load together until a mode is set. */
public final class AdTrackers {
    public static final TrackerState state = new TrackerState(AdType.NATIVE);
}

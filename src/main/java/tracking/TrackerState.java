package tracking;

import java.util.HashMap;

/** Which ad entries the start-up has reported, and the ad mode that chooses how they load. */
public final class TrackerState {
    public final HashMap<String, Boolean> reported = new HashMap<>();
    public Object adType;

    public TrackerState(Object adType) {
        this.adType = adType;
    }
}

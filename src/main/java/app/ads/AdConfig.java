package app.ads;

import java.util.HashMap;
import java.util.Map;

/** One ad unit of a placement: its vendor and unit id, size, timeout and caps. */
public final class AdConfig {
    /** Parsed units, keyed "placement_unitIndex". */
    public static Map<String, AdConfig> configCache = new HashMap<>();

    public final String vendor;
    public final String adUnitId;
    public String placement = "";
    /** The format label that picks a banner variant. */
    public String label = "";
    public boolean enabled = true;
    public int widthPx;
    public float mWidthDp;
    public float mHeightDp;
    public int timeoutMs = 3000;
    public int cacheSeconds;
    public int dailyLimit;
    public int hourlyLimit;
    public int minIntervalSec;
    public float exposeRatio = 1f;

    public AdConfig(String vendor, String adUnitId) {
        this.vendor = vendor;
        this.adUnitId = adUnitId;
    }

    @Override
    public String toString() {
        return placement + "/" + adUnitId;
    }
}

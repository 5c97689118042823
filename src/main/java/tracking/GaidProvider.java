package tracking;

import com.adjust.sdk.Adjust;

import app.core.AppContextHolder;

/** The advertising id, as the attribution SDK last read it from the device ("" until it has one). */
public final class GaidProvider {
    public static final GaidProvider INSTANCE = new GaidProvider();
    private static volatile String gaid = "";

    public static String fetchGaid() {
        Adjust.getGoogleAdId(AppContextHolder.context, id -> {
            if (id != null) {
                gaid = id;
            }
        });
        return gaid;
    }
}

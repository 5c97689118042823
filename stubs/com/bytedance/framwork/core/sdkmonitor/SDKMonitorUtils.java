// Stands in for ByteDance's SDKMonitorUtils (not served): per-app-id URLs and monitor instances.
package com.bytedance.framwork.core.sdkmonitor;

import android.content.Context;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;

/**
 * Static maps keyed by app id hold URL lists and monitors; initMonitor ignores context, header and
 * params.
 */
public final class SDKMonitorUtils {
    public static final Map<String, List<String>> configUrls = new HashMap<>();
    public static final Map<String, List<String>> reportUrls = new HashMap<>();
    private static final Map<String, SDKMonitor> instances = new HashMap<>();

    private SDKMonitorUtils() {
    }

    public static synchronized void setConfigUrl(String appId, List<String> urls) {
        configUrls.put(appId, urls);
    }

    public static synchronized void setDefaultReportUrl(String appId, List<String> urls) {
        reportUrls.put(appId, urls);
    }

    public static synchronized void initMonitor(Context context, String appId, JSONObject header, SDKMonitor.IGetExtendParams params) {
        instances.put(appId, new SDKMonitor());
    }

    public static synchronized SDKMonitor getInstance(String appId) {
        return instances.get(appId);
    }
}

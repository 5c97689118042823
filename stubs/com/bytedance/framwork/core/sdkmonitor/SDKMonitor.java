// Stands in for ByteDance's SDK monitor instance (not served): queues each report it is given,
// as the real one queues them for upload.
package com.bytedance.framwork.core.sdkmonitor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;

public class SDKMonitor {
    public final List<List<Object>> queued = new ArrayList<>();

    public interface IGetExtendParams {
        Map<String, String> getCommonParams();

        String getSessionId();
    }

    public void monitorSLA(long duration, long start, String service, String api, String name, int code, JSONObject extra) {
        queued.add(Arrays.asList("sla", duration, start, service, api, name, code, extra));
    }

    public void monitorApiError(long duration, long start, String service, String api, String name, int code, JSONObject extra) {
        queued.add(Arrays.asList("api_error", duration, start, service, api, name, code, extra));
    }

    public void monitorEvent(String event, JSONObject category, JSONObject metric, JSONObject extra) {
        queued.add(Arrays.asList("event", event, category, metric, extra));
    }
}

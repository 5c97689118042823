/*
 * ApiMonitor implementation backed by the SDKMonitor library. initialize parses the JSON config
 * and reads an app id, a region and two URL arrays under keys fetched from NativeBridge. It
 * registers the arrays as config and default report URLs, strips two keys from the config and
 * passes the rest to SDKMonitorUtils.initMonitor with a callback that supplies common parameters.
 * Only after that does it store the monitor instance; until then the three report methods return
 * without doing anything.
 */
package app.bridge.dispatch;

import android.content.Context;

import app.core.AppContextHolder;

import com.bytedance.framwork.core.sdkmonitor.SDKMonitor;
import com.bytedance.framwork.core.sdkmonitor.SDKMonitorUtils;

import app.text.Strings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SdkMonitorImpl extends ApiMonitor {

   /**
    * Stays null if initialize fails at any step, which makes every report a no-op.
    */
   private SDKMonitor monitor;

   @Override
   public void reportSla(long dur, long start, String svc, String api, String name, int code, JSONObject meta) {
      if (monitor == null) return;
      monitor.monitorSLA(dur, start, svc, api, name, code, meta);
   }

   @Override
   public void reportApiError(long dur, long start, String svc, String api, String name, int code, JSONObject meta) {
      if (monitor == null) return;
      monitor.monitorApiError(dur, start, svc, api, name, code, meta);
   }

   @Override
   public void reportEvent(String eventName, JSONObject params, JSONObject metrics, JSONObject tags) {
      if (monitor == null) return;
      // Events with neither params nor metrics are dropped; tags alone are not enough to report.
      if (params.length() > 0 || metrics.length() > 0) {
         monitor.monitorEvent(eventName, params, metrics, tags);
      }
   }

   @Override
   public boolean initialize(String json) {
      Context ctx = AppContextHolder.get().getContext();
      JSONObject cfg;
      try {
         cfg = new JSONObject(json);
      } catch (JSONException e) {
         NativeBridge.call(16777217, 0, 0L, Strings.decode("", ""), new byte[]{});
         cfg = null;
      }
      // Unparsable JSON returns false before any SDK setup is touched.
      if (cfg == null) return false;

      String appId = null;
      String region = null;

      try {
         // getString and getJSONArray throw JSONException for a missing or mistyped key, which the
         // catch turns into false, so all four entries are required.
         appId = cfg.getString((String) NativeBridge.call(16777217, 0, 0L, Strings.decode("", ""), new byte[]{}));
         region = cfg.getString((String) NativeBridge.call(16777217, 0, 0L, Strings.decode("", ""), new byte[]{}));
         ArrayList<String> urls = new ArrayList<>();
         ArrayList<String> jsUrls = new ArrayList<>();
         JSONArray configArr = cfg.getJSONArray((String) NativeBridge.call(16777217, 0, 0L, Strings.decode("", ""), new byte[]{}));
         JSONArray jsArr = cfg.getJSONArray((String) NativeBridge.call(16777217, 0, 0L, Strings.decode("", ""), new byte[]{}));

         for (int i = 0; i < configArr.length(); i++) {
            urls.add(configArr.getString(i));
         }
         for (int i = 0; i < jsArr.length(); i++) {
            jsUrls.add(jsArr.getString(i));
         }

         // Both URL lists must be non-empty; an empty array fails initialization before anything
         // is registered with SDKMonitorUtils.
         if (urls.size() > 0 && jsUrls.size() > 0) {
            SDKMonitorUtils.setConfigUrl(appId, urls);
            SDKMonitorUtils.setDefaultReportUrl(appId, jsUrls);
         } else {
            return false;
         }
      } catch (JSONException e) {
         NativeBridge.call(16777217, 0, 0L, Strings.decode("", ""), new byte[]{});
         return false;
      }

      // The keys are removed from the same object later captured as extras and passed to
      // initMonitor, so neither sees them.
      cfg.remove((String) NativeBridge.call(16777217, 0, 0L, Strings.decode("", ""), new byte[]{}));
      cfg.remove((String) NativeBridge.call(16777217, 0, 0L, Strings.decode("", ""), new byte[]{}));
      JSONObject extras = cfg;
      String reportRegion = region;

      // The callback builds a fresh map on each call from the captured trimmed config and region.
      SDKMonitorUtils.initMonitor(ctx, appId, cfg, new SDKMonitor.IGetExtendParams() {
         @Override
         public Map<String, String> getCommonParams() {
            Map<String, String> params = new HashMap<>();
            try {
               String key = (String) NativeBridge.call(16777217, 0, 0L, Strings.decode("", ""), new byte[]{});
               // A boolean in the config selects one of two values for the first parameter; if the
               // flag is missing, the JSONException skips that entry but the region is still
               // added.
               String value = extras.getBoolean((String) NativeBridge.call(16777217, 0, 0L, Strings.decode("", ""), new byte[]{}))
                     ? (String) NativeBridge.call(16777217, 0, 0L, Strings.decode("", ""), new byte[]{})
                     : (String) NativeBridge.call(16777217, 0, 0L, Strings.decode("", ""), new byte[]{});
               params.put(key, value);
            } catch (JSONException e) {
               NativeBridge.call(16777217, 0, 0L, Strings.decode("", ""), new byte[]{});
            }
            params.put((String) NativeBridge.call(16777217, 0, 0L, Strings.decode("", ""), new byte[]{}), reportRegion);
            return params;
         }

         @Override
         public String getSessionId() {
            return null;
         }
      });
      // The instance is looked up by the same app id used for setup, so reports go to the monitor
      // configured above.
      monitor = SDKMonitorUtils.getInstance(appId);
      return true;
   }
}

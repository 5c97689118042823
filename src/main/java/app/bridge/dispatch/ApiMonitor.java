/*
 * Abstract handler that routes two dispatcher tags to monitoring hooks and keeps a process-wide
 * instance that MonitorSpan reports through. A tag 131073 call passes the uri string to initialize
 * and, on success, returns a string fetched from NativeBridge. A tag 131074 call treats uri as an
 * event name and arg as a string array whose first three entries are parsed as JSON for
 * reportEvent. MonitorSpan records a start time and later hands the elapsed time to whichever
 * instance setInstance last stored; with none stored, spans finish silently.
 */
package app.bridge.dispatch;

import app.text.Strings;

import org.json.JSONObject;

public abstract class ApiMonitor extends ServiceRegistry.Handler {

   private static ApiMonitor sInstance;

   @Override
   public Object invoke(int tag, int from, long size, String uri, Object arg) throws Throwable {
      switch (tag) {
         case 131073: {
            String cfgMsg = uri;
            if (cfgMsg == null) return null;
            boolean success = initialize(cfgMsg);
            return success ? (String) NativeBridge.call(16777217, 0, 0L, Strings.decode("", ""), new byte[]{15, 28}) : null;
         }
         case 131074: {
            String methodName = uri;
            String[] args = (String[]) arg;
            // Only a non-null name with a non-empty array leads to a report; any other input
            // returns null without reporting.
            if (methodName != null && args != null && args.length != 0) {
               reportEvent(methodName, new JSONObject(args[0]), new JSONObject(args[1]), new JSONObject(args[2]));
            }
            return null;
         }
         default:
            return null;
      }
   }

   /**
    * Both accessors synchronize on the class, so a span finishing on any thread sees the instance
    * stored last.
    */
   public static synchronized ApiMonitor getInstance() {
      return sInstance;
   }

   public static synchronized void setInstance(ApiMonitor handler) {
      sInstance = handler;
   }

   public static class MonitorSpan {
      private long mStartMs;
      private long mDurationMs;
      private String mService;
      private String mApi;

      /**
       * mApi is only ever assigned null, so every report from a span passes a null api; without a
       * prior start, mStartMs is zero and the duration becomes the current epoch time.
       */
      public void start(String service) {
         mService = service;
         mApi = null;
         mStartMs = System.currentTimeMillis();
      }

      public void finishWithError(String endpoint, int code) {
         ApiMonitor mon = ApiMonitor.getInstance();
         if (mon == null) return;
         // The duration is wall-clock milliseconds since start: a span started at 1000 and
         // finished at 1250 reports 250 with start 1000.
         mDurationMs = System.currentTimeMillis() - mStartMs;
         mon.reportApiError(mDurationMs, mStartMs, mService, mApi, endpoint, code, null);
      }

      public void finishSla(String endpoint, int code) {
         ApiMonitor mon = ApiMonitor.getInstance();
         if (mon == null) return;
         mDurationMs = System.currentTimeMillis() - mStartMs;
         mon.reportSla(mDurationMs, mStartMs, mService, mApi, endpoint, code, null);
      }
   }

   public abstract void reportEvent(String eventName, JSONObject params, JSONObject metrics, JSONObject tags);

   public abstract boolean initialize(String json);

   public abstract void reportSla(long dur, long start, String svc, String api, String name, int code, JSONObject meta);

   public abstract void reportApiError(long dur, long start, String svc, String api, String name, int code, JSONObject meta);
}

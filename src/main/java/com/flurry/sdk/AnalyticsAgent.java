package com.flurry.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import com.flurry.android.Consent;
import com.flurry.android.FlurryEventRecordStatus;
import com.flurry.android.FlurryModule;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import app.text.Strings;

@SuppressWarnings("unused")
public final class AnalyticsAgent extends AgentBase {

    public static AtomicBoolean sInitialized = new AtomicBoolean(false);

    private static AnalyticsAgent sInstance = null;

    public List<FlurryModule> modules = new ArrayList<>();

    public static AnalyticsAgent getInstance() {
        if (sInstance == null) {
            sInstance = new AnalyticsAgent();
        }

        return sInstance;
    }

    public AnalyticsAgent() {
        super(Strings.decode("", ""), WorkerFactory.create(WorkerFactory.Kind.ANALYTICS));
    }

    public static boolean isInitialized() {
        return sInitialized.get();
    }

    /**
     * Initializes the agent once: keeps the context and API key, then sets up the SDK on the worker.
     *
     * @param context the application context
     * @param apiKey  the app's API key
     * @param modules the modules to register
     */
    public final void init(Context context, String apiKey, List<FlurryModule> modules) {
        final List<FlurryModule> list = new ArrayList<>(modules);

        if (!sInitialized.compareAndSet(false, true)) {
            return;
        }

        AppContext.context = context.getApplicationContext();
        Providers.getInstance().sessionProvider.apiKey = apiKey;
        this.modules = list;
        runAsync(new AnalyticsAgent$1(this, context, list));
    }

    public static void setLogLevel(int logLevel) {

        if (!sInitialized.get()) {
            SdkLog.warn(Strings.decode("", ""), Strings.decode("", ""));
            return;
        }

        SdkLog.setLevel(logLevel);
    }

    public static void setLogEnabled(boolean isLogEnabled) {

        if (!sInitialized.get()) {
            SdkLog.warn(Strings.decode("", ""), Strings.decode("", ""));
            return;
        }

        if (isLogEnabled) {
            // Enable logging
            SdkLog.enable();
        } else {
            // Disable logging
            SdkLog.disable();
        }
    }

    public static void shutdown() {

        if (!sInitialized.get()) {
            return;
        }

        LifecycleTracker.stop();
        ModuleManager.shutdown();
        ActivityMonitor.stop();
        Providers.destroy();
        ReportQueue.destroy();

        sInitialized.set(false);
    }

    /**
     * Starts a session. An Activity context is rejected.
     *
     * @param context
     *            the context within which events are being tracked
     */
    public final void startSession(Context context) {

        if (context instanceof Activity) {
            SdkLog.error(Strings.decode("", ""),
                    Strings.decode("", ""));
            return;
        }

        if (!sInitialized.get()) {
            SdkLog.warn(Strings.decode("", ""), Strings.decode("", ""));
            return;
        }

        runAsync(new SafeRunnable() {
            @Override
            public final void safeRun() throws Exception {
                DeviceInfo.refresh();
                Providers.getInstance().sessionProvider.startSession(SessionOrigin.BACKGROUND, true);
            }
        });

    }

    /**
     * Logs an event.
     *
     * @param eventName   name of event to record.
     * @param eventParams parameters associated to this event.
     * @return FlurryEventRecordStatus that represents the status of this event
     * {@link FlurryEventRecordStatus}
     */
    public final FlurryEventRecordStatus logEvent(String eventName, Map<String, String> eventParams, boolean timed, boolean atomic) {
        return logEventInternal(eventName, EventRecord.Type.CUSTOM, eventParams, timed, atomic);
    }

    public final FlurryEventRecordStatus logEvent(String eventName, EventRecord.Type eventType, Map<String, String> eventParams) {
        if (!Util.isApiAtLeast(16))
            return FlurryEventRecordStatus.kFlurryEventFailed;

        return logEventInternal(eventName, eventType, eventParams, false, false);

    }

    /**
     * Sets a key value property
     *
     * @param propertyId    key, app defined value identifier for the property
     * @param propertyValue value
     * @param optionParams  additional parameters linked to property
     */
    public final void setProperty(String propertyId, String propertyValue, Map<String, String> optionParams) {

        if (!sInitialized.get()) {

            SdkLog.warn(Strings.decode("", ""), Strings.decode("", ""));

            return;
        }

        final String key = propertyId;
        final String value = propertyValue;
        final Map<String, String> params = optionParams == null ? null : new HashMap<>(optionParams);

        runAsync(new SafeRunnable() {
            @Override
            public final void safeRun() throws Exception {
                PropertiesProvider provider = Providers.getInstance().propertiesProvider;
                Map<String, String> map = params;
                if (map == null) {
                    map = new HashMap<>();
                }
                map.put(Strings.decode("", ""), value);
                provider.properties.put(key, map);
                provider.notifyObservers(new PropertyChange(key, value, map));
            }
        });

    }

    /**
     * Logs an error which has occurred in the application.
     *
     * @param errorId   error id for error being logged
     * @param message   descriptive error message
     * @param errorParams error parameters
     */
    public final void logError(String errorId, String message, String theName, Map<String, String> errorParams, StackTraceElement[] elms) {

        if (!sInitialized.get()) {

            SdkLog.warn(Strings.decode("", ""), Strings.decode("", ""));

            return;
        }

        final String errorName = errorId;
        final String msg = message;
        Throwable throwable = new Throwable(msg);
        throwable.setStackTrace(elms);
        final Throwable throwable1 = throwable;
        final String errorClass = theName;
        final long timestamp = System.currentTimeMillis();

        final Map<String, String> eventParams = new HashMap<>();
        if (errorParams != null) {
            eventParams.putAll(errorParams);
        }

        runAsync(new SafeRunnable() {
            @Override
            public final void safeRun() throws Exception {
                Providers.getInstance().errorProvider.logError(errorName, timestamp, msg, errorClass, throwable1, null, eventParams);
                if (eventParams.isEmpty()) {
                    UsageCounter.Kind kind = UsageCounter.Kind.DEFAULT;
                    UsageCounter.increment();
                } else {
                    UsageCounter.Kind kind = UsageCounter.Kind.DEFAULT;
                    UsageCounter.increment();
                }
            }
        });

    }

    @NonNull
    public final FlurryEventRecordStatus logEventInternal(String eventName, EventRecord.Type eventType, Map<String, String> eventParams, boolean timed, boolean atomic) {

        if (!sInitialized.get()) {

            SdkLog.warn(Strings.decode("", ""), Strings.decode("", ""));

            return FlurryEventRecordStatus.kFlurryEventFailed;
        }

        if (Util.sanitize(eventName).length() == 0) {
            return FlurryEventRecordStatus.kFlurryEventFailed;
        }

        final String eventName3 = eventName;
        final EventRecord.Type eventType3 = eventType;
        final boolean timed2 = timed;
        final boolean critical = atomic;
        final long timestamp = System.currentTimeMillis();
        final long millis = SystemClock.elapsedRealtime();
        final Map<String, String> eventParams2 = new HashMap<>();
        final Map<String, String> eventParams3 = eventParams2;
        if (eventParams != null) {
            eventParams2.putAll(eventParams);
        }
        FlurryEventRecordStatus flurryEventRecordStatus = eventParams3.size() > 10 ? FlurryEventRecordStatus.kFlurryEventParamsCountExceeded : FlurryEventRecordStatus.kFlurryEventRecorded;
        runAsync(new SafeRunnable() {
            @Override
            public final void safeRun() throws Exception {
                EventLogger.logEvent(eventName3, eventType3, eventParams2, timed2, critical, timestamp, millis);
                if (eventParams3.isEmpty()) {
                    if (timed2) {
                        if (critical) {
                            UsageCounter.Kind kind = UsageCounter.Kind.DEFAULT;
                            UsageCounter.increment();
                        } else {
                            UsageCounter.Kind kind = UsageCounter.Kind.DEFAULT;
                            UsageCounter.increment();
                        }
                    } else {
                        UsageCounter.Kind kind = UsageCounter.Kind.DEFAULT;
                        UsageCounter.increment();
                    }
                } else if (timed2) {
                    if (critical) {
                        UsageCounter.Kind kind = UsageCounter.Kind.DEFAULT;
                        UsageCounter.increment();
                    } else {
                        UsageCounter.Kind kind = UsageCounter.Kind.DEFAULT;
                        UsageCounter.increment();
                    }
                } else {
                    UsageCounter.Kind kind = UsageCounter.Kind.DEFAULT;
                    UsageCounter.increment();
                }
            }
        });
        return flurryEventRecordStatus;
    }

    /**
     * Sets the Consent
     *
     * @param consent the consent
     */
    public static void setConsent(Consent consent) {

        if (!sInitialized.get()) {

            SdkLog.warn(Strings.decode("", ""),
                    Strings.decode("", ""));

            return;
        }

        Providers.getInstance().consentProvider.setConsent(consent);
    }

    /**
     * Returns the Consent currently persisted
     *
     * @return consent
     */
    public static Consent getConsent() {

        if (!sInitialized.get()) {

            SdkLog.warn(Strings.decode("", ""),
                    Strings.decode("", ""));

            return null;
        }

        return Providers.getInstance().consentProvider.consent;
    }

    /**
     * Returns the current session's ID if applicable
     *
     * @return Session ID
     */
    public static String getSessionId() {

        if (!sInitialized.get()) {

            SdkLog.warn(Strings.decode("", ""),
                    Strings.decode("", ""));

            return null;
        }

        return Providers.getInstance().sessionIdProvider.getSessionId();
    }

    /**
     * Returns true if there is a session in progress
     *
     * @return whether a session is active
     */
    public static boolean isSessionActive() {

        if (!sInitialized.get()) {

            SdkLog.warn(Strings.decode("", ""),
                    Strings.decode("", ""));

            return false;
        }

        return Providers.getInstance().sessionProvider.active.get();
    }

    /**
     * Returns the version code for the currently built version
     *
     * @return version code
     */
    public static int getVersionCode() {

        SdkVersion.getInstance();
        return 341;
    }

    /**
     * Returns the release version for the currently built SDK version
     *
     * @return Release version
     */
    public static String getReleaseVersion() {

        return SdkVersion.getInstance().releaseVersion;
    }

    /**
     * Returns the currently configured API Key
     *
     * @return API key
     */
    public static String getApiKey() {

        if (!sInitialized.get()) {

            SdkLog.warn(Strings.decode("", ""),
                    Strings.decode("", ""));

            return null;
        }

        return Providers.getInstance().sessionProvider.getApiKey();
    }
}

/*
 * A lazily created singleton that fronts the analytics SDK. init uses an atomic flag so that only
 * the first call stores the application context and API key and hands InitTask to runAsync. Most
 * other public calls read that flag: before init they log a warning and return a failure, null or
 * false. Once initialized, they copy the caller's data on the calling thread and pass a
 * SafeRunnable to runAsync, so that providers are changed there. shutdown stops the components and
 * clears the flag, which lets init run again.
 */
package com.flurry.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.flurry.android.Consent;
import com.flurry.android.FlurryEventRecordStatus;
import com.flurry.android.FlurryModule;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import app.text.Strings;

@SuppressWarnings("unused")
public final class AnalyticsAgent extends AgentBase {

    /**
     * Set by the first successful init and cleared by shutdown, so it gates every guarded call
     * below.
     */
    public static AtomicBoolean sInitialized = new AtomicBoolean(false);

    private static AnalyticsAgent sInstance = null;

    /**
     * Replaced in init by the copied module list; it stays empty until then.
     */
    public List<FlurryModule> modules = new ArrayList<>();

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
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
        // The copy is made before the flag check, so a null modules list throws even on a repeat
        // call, and later edits to the caller's list do not reach the worker.
        final List<FlurryModule> list = new ArrayList<>(modules);

        // Only the caller that flips the flag from false to true goes on. A second init before
        // shutdown returns without changing the key, context or modules.
        if (!sInitialized.compareAndSet(false, true)) {
            return;
        }

        // Stored on the calling thread before InitTask is queued, so code in the task can already
        // read the application context.
        AppContext.context = context.getApplicationContext();
        Providers.getInstance().sessionProvider.apiKey = apiKey;
        this.modules = list;
        runAsync(new InitTask(this, context, list));
    }

    public static void setLogLevel(int logLevel) {

        // Before init the level is not applied at all; it is only warned about, not remembered for
        // later.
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

        // Does nothing when not initialized, so calling it twice is harmless.
        if (!sInitialized.get()) {
            return;
        }

        LifecycleTracker.stop();
        ModuleManager.shutdown();
        ActivityMonitor.stop();
        Providers.destroy();
        ReportQueue.destroy();

        // Cleared last. After this the guarded calls warn again, and compareAndSet in init can
        // succeed once more.
        sInitialized.set(false);
    }

    /**
     * Starts a session. An Activity context is rejected.
     *
     * @param context
     *            the context within which events are being tracked
     */
    public final void startSession(Context context) {

        // Checked before the init flag, so an Activity context is refused and logged as an error
        // even before initialization.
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
                // Device info is refreshed on the worker just before the session starts, so the
                // session sees current values.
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
        // Always records the event with type CUSTOM.
        return logEventInternal(eventName, EventRecord.Type.CUSTOM, eventParams, timed, atomic);
    }

    public final FlurryEventRecordStatus logEvent(String eventName, EventRecord.Type eventType, Map<String, String> eventParams) {
        // On devices below API level 16 this overload fails at once without queuing anything.
        if (!Util.isApiAtLeast(Build.VERSION_CODES.JELLY_BEAN))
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

        // Copied on the calling thread so that later changes to the caller's map do not reach the
        // worker. A null map stays null here and becomes a fresh map on the worker.
        final Map<String, String> params = optionParams == null ? null : new HashMap<>(optionParams);

        runAsync(new SafeRunnable() {
            @Override
            public final void safeRun() throws Exception {
                PropertiesProvider provider = Providers.getInstance().propertiesProvider;
                Map<String, String> map = params;
                if (map == null) {
                    map = new HashMap<>();
                }
                // The value is added into the parameter map under a fixed key, and that map is
                // stored for propertyId. This replaces any earlier entry for the same id and is
                // also handed to the observers.
                map.put(Strings.decode("", ""), propertyValue);
                provider.properties.put(propertyId, map);
                provider.notifyObservers(new PropertyChange(propertyId, propertyValue, map));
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

        // The Throwable carries the caller's message and the supplied stack elements, not the
        // stack of this method.
        Throwable throwable = new Throwable(message);
        throwable.setStackTrace(elms);
        // The time is taken when the call is made, not when the worker runs the task.
        final long timestamp = System.currentTimeMillis();

        // A copy, so that changes the caller makes after this call do not affect what gets logged.
        final Map<String, String> eventParams = new HashMap<>();
        if (errorParams != null) {
            eventParams.putAll(errorParams);
        }

        runAsync(new SafeRunnable() {
            @Override
            public final void safeRun() throws Exception {
                Providers.getInstance().errorProvider.logError(errorId, timestamp, message, theName, throwable, null, eventParams);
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

        // An event whose sanitized name is empty fails at once and is never queued.
        if (Util.sanitize(eventName).length() == 0) {
            return FlurryEventRecordStatus.kFlurryEventFailed;
        }

        // Both the wall-clock time and the elapsed-realtime clock are captured on the calling
        // thread, so queue delay does not shift them.
        final long timestamp = System.currentTimeMillis();
        final long millis = SystemClock.elapsedRealtime();
        final Map<String, String> params = new HashMap<>();
        if (eventParams != null) {
            params.putAll(eventParams);
        }
        // The status is decided here, before the worker runs. For example, 11 parameters give
        // kFlurryEventParamsCountExceeded, yet the task below is still queued with all 11. Ten or
        // fewer give kFlurryEventRecorded.
        FlurryEventRecordStatus flurryEventRecordStatus = params.size() > 10 ? FlurryEventRecordStatus.kFlurryEventParamsCountExceeded : FlurryEventRecordStatus.kFlurryEventRecorded;
        runAsync(new SafeRunnable() {
            @Override
            public final void safeRun() throws Exception {
                EventLogger.logEvent(eventName, eventType, params, timed, atomic, timestamp, millis);
                if (params.isEmpty()) {
                    if (timed) {
                        if (atomic) {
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
                } else if (timed) {
                    if (atomic) {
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
        // Reflects only the checks made on the calling thread, not the result of EventLogger on
        // the worker.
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

        // Runs on the calling thread rather than through runAsync.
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

        // Returns the field as it stands on the provider; before init this method returns null.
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

        return Providers.getInstance().sessionProvider.getSessionId();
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

        // Not guarded by the init flag, so it answers before init and after shutdown too.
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

        // Before init this returns null, even though init stores the key first.
        return Providers.getInstance().sessionProvider.getApiKey();
    }

    /** Sets up the SDK on the worker: the report queue, the stored files, the lifecycle tracker and the modules. */
    public static final class InitTask extends SafeRunnable {
        final Context context;
        /**
         * Holds the copied module list that init built.
         */
        final List list;
        final AnalyticsAgent agent;

        public InitTask(final AnalyticsAgent agent, final Context context, final List list) {
            this.agent = agent;
            this.context = context;
            this.list = list;
        }

        @Override
        public final void safeRun() throws Exception {
            final ReportQueue queue = ReportQueue.getInstance();
            // The dispatcher is started and the database opened before any stored files are handed
            // to the scanner for sending.
            queue.dispatcher.start();
            queue.storage.database.open();
            final FileScanner scanner = queue.fileScanner;
            final File rootDir = new File(StoragePaths.getRootDir());
            // listFiles gives null when the root directory is missing or unreadable, and every use
            // below guards against that.
            final File[] listFiles = rootDir.listFiles();
            if (listFiles != null) {
                for (int i = 0; i < listFiles.length; ++i) {
                    if (listFiles[i].isFile()) {
                        // Plain files and directories are logged under different prefixes. Entries
                        // that are neither are skipped here but still passed to the scanner.
                        SdkLog.log(Log.DEBUG, Strings.decode("", ""),
                                new StringBuilder(Strings.decodeAlternate("", "")).append(listFiles[i].getName())
                                .toString());
                    }
                    else if (listFiles[i].isDirectory()) {
                        SdkLog.log(Log.DEBUG, Strings.decode("", ""),
                                new StringBuilder(Strings.decode("", "")).append(listFiles[i].getName())
                                .toString());
                    }
                }
            }
            SdkLog.log(Log.VERBOSE, Strings.decode("", ""),
                    new StringBuilder(Strings.decode("", "")).append(listFiles != null ? listFiles.length : 0).toString());
            // A null listing becomes an empty list, so the scanner is always given a list and
            // never null.
            scanner.setFiles(listFiles != null ? Arrays.asList(listFiles) : new ArrayList<File>());
            scanner.runAsync(new FileScanner.SendFilesTask(scanner, scanner));
            // The module manager is set up before the lifecycle tracker starts, and modules are
            // registered before being attached to the context.
            ModuleManager.init();
            LifecycleTracker.start(this.context);
            ModuleManager.register(this.list);
            ModuleManager.attach(this.context);
        }
    }

    /** Reports the birth date of a user of the given age: the first of January of the birth year. */
    public static final class SetAgeTask extends SafeRunnable {
        /**
         * Only ages from 1 to 109 are used; any other value makes the task do nothing.
         */
        final int years;
        final AnalyticsAgent agent;

        public SetAgeTask(final AnalyticsAgent agent, final int years) {
            this.agent = agent;
            this.years = years;
        }

        @Override
        public final void safeRun() {
            if (this.years <= 0 || this.years >= 110) {
                return;
            }
            // go back the given number of 52-week years, then keep only the year
            final long timeInMillis = System.currentTimeMillis() - 31449600000L * this.years;
            // Example: with years of 30, the time goes back 30 × 364 days. Only that year is kept,
            // and clear then sets the date to January 1 at local midnight.
            final Calendar instance = Calendar.getInstance();
            instance.setTimeInMillis(timeInMillis);
            final int year = instance.get(Calendar.YEAR);
            instance.clear();
            instance.set(Calendar.YEAR, year);
            final long birthDate = instance.getTimeInMillis();
            // A result at or before the epoch is rejected with a warning and nothing is reported.
            if (birthDate <= 0L) {
                SdkLog.warn(Strings.decode("", ""), Strings.decode("", ""));
                return;
            }
            final BirthDateInfo info = new BirthDateInfo(birthDate);
            ReportQueue.getInstance().enqueue(new BirthDateReport(info));
        }
    }

    /** Starts the session upgrade for this installation's id and reports the device's properties, metadata and profile. */
    public static final class SessionUpgradeTask extends SafeRunnable {
        final boolean first;
        final boolean second;
        final AnalyticsAgent agent;

        public SessionUpgradeTask(final AnalyticsAgent agent, final boolean first, final boolean second) {
            this.agent = agent;
            this.first = first;
            this.second = second;
        }

        @Override
        public final void safeRun() {
            // The id and both flags are written onto the handler before RequestTask is queued, so
            // the task reads these values.
            final SessionUpgradeHandler handler = Providers.getInstance().sessionUpgradeHandler;
            final String id = IdProvider.getInstance().getId();
            handler.id = id;
            handler.first = this.first;
            handler.second = this.second;
            handler.runAsync(new SessionUpgradeHandler.RequestTask(handler));
            String property;
            // A blank or missing system property is stored as an empty string rather than null.
            if (TextUtils.isEmpty(property = System.getProperty(Strings.decodeAlternate("", "")))) {
                property = "";
            }
            final Map<String, String> map = new HashMap<String, String>();
            map.put(Strings.decode("", ""), Build.MODEL);
            map.put(Strings.decode("", ""), Build.BRAND);
            map.put(Strings.decodeAlternate("", ""), Build.ID);
            map.put(Strings.decode("", ""), Build.VERSION.RELEASE);
            map.put(Strings.decode("", ""), Build.DEVICE);
            map.put(Strings.decode("", ""), Build.PRODUCT);
            final String nameKey = Strings.decode("", "");
            String string = "";
            AppInfo.getInstance();
            final Context context = AppContext.get();
            if (context != null) {
                // getIdentifier returns 0 when no such resource exists in the app package, and
                // then the value stays an empty string.
                final int identifier = context.getResources().getIdentifier(Strings.decode("", ""), Strings.decodeAlternate("", ""), context.getPackageName());
                if (identifier != 0) {
                    string = context.getResources().getString(identifier);
                }
            }
            map.put(nameKey, string);
            map.put(Strings.decode("", ""), property);
            // The device map is queued before the install info and device info are refreshed
            // below.
            ReportQueue.getInstance().enqueue(new DevicePropertiesReport(new DevicePropertiesInfo(map)));
            InstallInfo.refresh();
            DeviceInfo.refresh();
            final Map<String, List<String>> metadata = new MetadataCollector().collect();
            // A metadata report is queued only when the collector returned at least one entry.
            if (metadata.size() > 0) {
                ReportQueue.getInstance().enqueue(new MetadataReport(new MetadataInfo(metadata)));
            }
            ProfileReporter.report(Providers.getInstance().profileProvider.profile);
        }
    }
}

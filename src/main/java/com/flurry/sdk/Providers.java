/*
 * Lazily builds one shared set of providers that lives until destroy drops it, after which
 * getInstance makes a fresh set with empty state. Sessions, consent and the profile are held here.
 * Errors pass straight through ErrorProvider to the report queue as ErrorRecords.
 */
package com.flurry.sdk;

import com.flurry.android.Consent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds the SDK's providers: session, properties, errors, consent, session upgrade and profile.
 */
final class Providers {
    private static Providers sInstance;

    final SessionProvider sessionProvider = new SessionProvider();
    final PropertiesProvider propertiesProvider = new PropertiesProvider();
    final ErrorProvider errorProvider = new ErrorProvider();
    final ConsentProvider consentProvider = new ConsentProvider();
    final SessionUpgradeHandler sessionUpgradeHandler = new SessionUpgradeHandler();
    final ProfileProvider profileProvider = new ProfileProvider();

    static synchronized Providers getInstance() {
        if (sInstance == null) {
            sInstance = new Providers();
        }
        return sInstance;
    }

    /**
     * Only clears the reference; callers still holding the old object keep using its providers.
     */
    static synchronized void destroy() {
        sInstance = null;
    }

    static final class SessionProvider {
        final AtomicBoolean active = new AtomicBoolean(false);
        volatile String apiKey;
        volatile String sessionId;
        SessionOrigin origin;

        /**
         * Reuses the current session id unless restart is set or none exists yet; origin and the
         * active flag are updated either way.
         */
        void startSession(SessionOrigin sessionOrigin, boolean restart) {
            if (restart || sessionId == null) {
                // The id is the clock in milliseconds as decimal text, so a reading of 12345 gives
                // "12345"; two starts in the same millisecond get the same id.
                sessionId = Long.toString(System.currentTimeMillis());
            }
            origin = sessionOrigin;
            active.set(true);
        }

        String getApiKey() {
            return apiKey;
        }

        String getSessionId() {
            return sessionId;
        }
    }

    static final class ErrorProvider {
        /**
         * Packs the arguments into an ErrorRecord, without copying the list or the map, and queues
         * it.
         */
        void logError(String name, long timestamp, String message, String errorClass, Throwable throwable,
                List<String> breadcrumbs, Map<String, String> params) {
            ReportQueue.getInstance().enqueue(
                    new ErrorRecord(name, timestamp, message, errorClass, throwable, breadcrumbs, params));
        }
    }

    static final class ConsentProvider {
        /**
         * Volatile, so a consent set on one thread is seen by reads on others.
         */
        volatile Consent consent;

        void setConsent(Consent newConsent) {
            consent = newConsent;
        }
    }

    static final class ProfileProvider {
        /**
         * A plain HashMap with no locking of its own.
         */
        final Map<String, String> profile = new HashMap<>();
    }
}

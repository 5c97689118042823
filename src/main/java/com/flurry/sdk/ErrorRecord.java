/*
 * Carrier of one logged error, built by Providers.ErrorProvider and put on the report queue. The
 * constructor stores every argument as given. The breadcrumbs list and params map are not copied,
 * so later changes by the caller show through.
 */
package com.flurry.sdk;

import java.util.List;
import java.util.Map;

/**
 * An error the app logged, as queued for reporting.
 */
final class ErrorRecord {
    final String name;
    final long timestamp;
    final String message;
    final String errorClass;
    final Throwable throwable;
    final List<String> breadcrumbs;
    final Map<String, String> params;

    ErrorRecord(String name, long timestamp, String message, String errorClass, Throwable throwable,
            List<String> breadcrumbs, Map<String, String> params) {
        this.name = name;
        this.timestamp = timestamp;
        this.message = message;
        this.errorClass = errorClass;
        this.throwable = throwable;
        this.breadcrumbs = breadcrumbs;
        this.params = params;
    }
}

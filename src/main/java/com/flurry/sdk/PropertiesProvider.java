package com.flurry.sdk;

import java.util.HashMap;
import java.util.Map;

/**
 * The properties the app set, each with its parameters.
 */
final class PropertiesProvider {
    final Map<String, Map<String, String>> properties = new HashMap<>();

    void notifyObservers(PropertyChange change) {
        // the report queue observes the properties: each change is reported
        ReportQueue.getInstance().enqueue(change);
    }
}

/*
 * One property change as PropertiesProvider hands it to the report queue; the params map is kept
 * as passed.
 */
package com.flurry.sdk;

import java.util.Map;

/**
 * A property set by the app.
 */
final class PropertyChange {
    final String key;
    final String value;
    final Map<String, String> params;

    PropertyChange(String key, String value, Map<String, String> params) {
        this.key = key;
        this.value = value;
        this.params = params;
    }
}

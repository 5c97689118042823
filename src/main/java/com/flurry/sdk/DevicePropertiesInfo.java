package com.flurry.sdk;

import java.util.Map;

/**
 * The device's properties (model, brand, build, ...).
 */
final class DevicePropertiesInfo {
    final Map<String, String> properties;

    DevicePropertiesInfo(Map<String, String> properties) {
        this.properties = properties;
    }
}

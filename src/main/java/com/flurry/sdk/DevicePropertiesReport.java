/*
 * Wraps one DevicePropertiesInfo, held by reference as passed.
 */
package com.flurry.sdk;

final class DevicePropertiesReport {
    final DevicePropertiesInfo info;

    DevicePropertiesReport(DevicePropertiesInfo info) {
        this.info = info;
    }
}

package com.flurry.sdk;

import java.util.Locale;
import java.util.TimeZone;

/**
 * The device's locale and time zone, read again on each refresh.
 */
final class DeviceInfo {
    static volatile String locale;
    static volatile String timeZone;

    static void refresh() {
        locale = Locale.getDefault().toString();
        timeZone = TimeZone.getDefault().getID();
    }
}

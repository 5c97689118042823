package com.flurry.sdk;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.text.Strings;

public final class AnalyticsAgent$36 extends SafeRunnable {
    final boolean first;
    final boolean second;
    final AnalyticsAgent this$0;

    public AnalyticsAgent$36(final AnalyticsAgent this$0, final boolean first, final boolean second) {
        this.this$0 = this$0;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void safeRun() {
        final SessionUpgradeHandler sessionUpgradeHttpCallbackObject = Providers.getInstance().sessionUpgradeHandler;
        final String id = IdProvider.getInstance().getId();
        final boolean first = this.first;
        final boolean second = this.second;
        sessionUpgradeHttpCallbackObject.id = id;
        sessionUpgradeHttpCallbackObject.first = first;
        sessionUpgradeHttpCallbackObject.second = second;
        sessionUpgradeHttpCallbackObject.runAsync(new SessionUpgradeHandler$3(sessionUpgradeHttpCallbackObject));
        String property;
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
            final int identifier = context.getResources().getIdentifier(Strings.decode("", ""), Strings.decodeAlternate("", ""), context.getPackageName());
            if (identifier != 0) {
                string = context.getResources().getString(identifier);
            }
        }
        map.put(nameKey, string);
        map.put(Strings.decode("", ""), property);
        ReportQueue.getInstance().enqueue(new DevicePropertiesReport(new DevicePropertiesInfo(map)));
        InstallInfo.refresh();
        DeviceInfo.refresh();
        final Map<String, List<String>> metadata = new MetadataCollector().collect();
        if (metadata.size() > 0) {
            ReportQueue.getInstance().enqueue(new MetadataReport(new MetadataInfo(metadata)));
        }
        ProfileReporter.report(Providers.getInstance().profileProvider.profile);
    }
}

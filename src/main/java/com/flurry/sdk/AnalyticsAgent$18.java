package com.flurry.sdk;

import java.util.Calendar;

import app.text.Strings;

public final class AnalyticsAgent$18 extends SafeRunnable {
    final int years;
    final AnalyticsAgent this$0;

    public AnalyticsAgent$18(final AnalyticsAgent this$0, final int years) {
        this.this$0 = this$0;
        this.years = years;
    }

    @Override
    public final void safeRun() {
        if (this.years <= 0 || this.years >= 110) {
            return;
        }
        // go back the given number of 52-week years, then keep only the year
        final long timeInMillis = System.currentTimeMillis() - 31449600000L * this.years;
        final Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(timeInMillis);
        final int value = instance.get(1);
        instance.clear();
        instance.set(1, value);
        final long timeInMillis2 = instance.getTimeInMillis();
        if (timeInMillis2 <= 0L) {
            SdkLog.warn(Strings.decode("", ""), Strings.decode("", ""));
            return;
        }
        final BirthDateInfo profileAgentInfo = new BirthDateInfo(timeInMillis2);
        ReportQueue.getInstance().enqueue(new BirthDateReport(profileAgentInfo));
    }
}

package com.flurry.sdk;

/**
 * Sends the session upgrade request of the handler.
 */
final class SessionUpgradeHandler$3 extends SafeRunnable {
    final SessionUpgradeHandler this$0;

    SessionUpgradeHandler$3(SessionUpgradeHandler this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void safeRun() {
        this$0.request();
    }
}

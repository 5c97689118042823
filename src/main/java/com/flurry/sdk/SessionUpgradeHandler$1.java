package com.flurry.sdk;

/**
 * Subscriber to the session upgrade's responses: applies each on the handler's worker.
 */
final class SessionUpgradeHandler$1 {
    final SessionUpgradeHandler this$0;

    SessionUpgradeHandler$1(SessionUpgradeHandler this$0) {
        this.this$0 = this$0;
    }

    void onEvent(ResponseEvent event) {
        this$0.runAsync(new SessionUpgradeHandler$1$1(this, event));
    }
}

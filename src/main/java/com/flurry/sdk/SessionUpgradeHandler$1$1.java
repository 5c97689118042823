package com.flurry.sdk;

import app.text.Strings;

final class SessionUpgradeHandler$1$1 extends SafeRunnable {
    final ResponseEvent event;
    final SessionUpgradeHandler$1 this$1;
    
    public SessionUpgradeHandler$1$1(final SessionUpgradeHandler$1 this$1, final ResponseEvent event) {
        this.this$1 = this$1;
        this.event = event;
    }
    
    @Override
    public final void safeRun() throws Exception {
        SdkLog.log(3, Strings.decode("", ""),
                new StringBuilder(Strings.decode("", "")).append(this.event.status).toString());
        SessionUpgradeHandler.applyResult(this.this$1.this$0, this.event);
        SessionUpgradeHandler.complete(this.this$1.this$0);
        SessionUpgradeHandler.getObservable(this.this$1.this$0).unsubscribe(SessionUpgradeHandler.getSubscriber(this.this$1.this$0));
    }
}

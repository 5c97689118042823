package app.referrer;

import android.app.Application;

import app.init2.AppInit;
import app.text.Strings;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Receives a yes/no answer about the app's user (the install referrer or attribution matched the
 * hidden campaign token, or the first run is still on) and keeps it in the start-up flag cache.
 */
public final class ReferrerCallback implements Function1<Boolean, Unit> {
    public final Application application;
    public final int kind;

    public ReferrerCallback(Application application, int kind) {
        this.application = application;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Boolean answer) {
        AppInit.putFlag(kind == 0 ? Strings.decode("", "") : Strings.decodeAlt("", ""), answer);
        return Unit.INSTANCE;
    }
}

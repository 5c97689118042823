package handlers;

import android.os.Handler;
import android.os.Message;

/** The main-thread handler's callback of a SharedHelper; it has no message of its own to handle. */
public final class MainHandlerCallback implements Handler.Callback {
    public final Object owner;
    public final int kind;

    public MainHandlerCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public boolean handleMessage(Message message) {
        return false;
    }
}

/*
 * Handles broadcasts for the startup code. One receiver class covers several roles, chosen by an
 * integer type fixed at construction. Type 0 reruns StartupManager.initialize. Type 1 hands a
 * non-empty action and its intent to an IntentDispatchJob. Type 2 posts task 2, which loads
 * config, to the main thread when the broadcast names another process. Any other type compares the
 * action against two looked-up strings and posts task 4 or task 3 on the EventHub handler.
 */
package ads.click;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import app.broadcast.EventDispatcher;
import app.broadcast.IntentDispatchJob;

import app.util2.Preconditions;

import events.EventHub;

import java.util.Objects;

import app.text.Strings;

// Receiver whose behaviour is selected by the type given at construction.
public final class AppEventReceiver extends BroadcastReceiver {

    /**
     * The type that reruns startup; StartupManager registers its receiver with this value.
     */
    public static final int DEFAULT_TYPE = 0;
    /**
     * Fixed for the life of the receiver, so one instance always takes the same branch of
     * onReceive.
     */
    public final int type;

    public AppEventReceiver(int type) {
        this.type = type;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Types other than 0, 1 and 2 fall to the default branch rather than being ignored.
        switch (type) {
            case DEFAULT_TYPE:
                StartupManager.initialize();
                break;

            case 1:
                // Non-empty actions are handed to the dispatcher
                String action = intent != null ? intent.getAction() : null;
                // A null intent leaves action null, so nothing is dispatched for it.
                if (action != null && action.length() != 0) {
                    dispatchAction(action, intent);
                }
                break;
            case 2:
                onProcessBroadcast(intent);
                break;
            default:
                Strings.get("", "");
                Objects.toString(intent);
                // A null intent posts nothing. If the action matches both strings, only task 4
                // runs, because the checks are chained with else.
                if (intent != null) {
                    if (Preconditions.areEqual(Strings.get("", ""), intent.getAction())) {
                        EventHub.handler.post(new TaskRunnable(4));
                    } else if (Preconditions.areEqual(Strings.get("", ""), intent.getAction())) {
                        EventHub.handler.post(new TaskRunnable(3));
                    }
                }
                break;

        }
    }

    private void dispatchAction(String action, Intent intent) {
        // The job is launched on EventDispatcher.scope with the action and intent; the null, 0 and
        // 3 arguments are passed through as given.
        com.bumptech.glide.CommonHelpers.launch(EventDispatcher.scope, null, 0, new IntentDispatchJob(action, intent, null), 3);
    }

    private void onProcessBroadcast(Intent intent) {
        // The sender's process id comes from an int extra. A missing extra or a null intent gives
        // -1, which never equals this process's id, so such broadcasts take the foreign-process
        // path.
        int pid = intent != null ? intent.getIntExtra(Strings.get("", ""), -1) : -1;
        Strings.get("", "");
        if (pid != android.os.Process.myPid()) {
            // Broadcasts from another process run task 2 on the main thread.
            Handler mainHandler = new Handler(Looper.getMainLooper());
            mainHandler.post(new TaskRunnable(2));
        }
    }
}

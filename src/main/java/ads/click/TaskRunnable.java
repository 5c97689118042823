/*
 * Carries an integer task id and, when run by the handler it was posted to, performs the matching
 * startup, ad-loading, config or attribution step. Ids 0 to 8 are matched explicitly. Ids 6 and 7
 * share a loop over pending config entries and differ only in whether non-zero entry types trigger
 * ad loading. Every other id resumes the Adjust session once.
 */
package ads.click;

import com.adjust.sdk.Adjust;
import com.applovin.compat.Utils;

import app.ads.AdEventListener;
import app.ads.AdsHelper;

import attribution.AdjustSession;

import config2.ConfigCallback;
import config2.ConfigLoader;

import events.ConfigEntry;
import events.ConfigUpdater;
import events.EventHub;

import state.AppState;

import app.text.Strings;

// Runs one of the startup and event tasks, selected by id.
public final class TaskRunnable implements Runnable {

    /**
     * Chosen at construction; the receiver and startup code post ids 0, 2, 3 and 4.
     */
    public final int taskId;

    public TaskRunnable(int taskId) {
        this.taskId = taskId;
    }

    @Override
    public void run() {
        switch (taskId) {
            case 0: {
                StartupManager.initialize();
                return;
            }
            case 1: {
                Utils.logJava8MethodReference();
                return;
            }
            case 4: {
                // The four loads repeat once for each registered listener, so an empty listener
                // list loads nothing.
                for (AdEventListener l : EventHub.listeners) {
                    AdsHelper.loadAll(AppState.adEntries.get());
                    AdsHelper.loadFirst(null);
                    AdsHelper.loadSecond(null);
                    AdsHelper.loadLast(null);
                }
                return;
            }
            case 3: {
                // Listeners take no action for this event.
                for (AdEventListener l : EventHub.listeners) {
                }
                return;
            }
            case 8: {
                ConfigUpdater.refresh();
                return;
            }
            // Ids 5 and 8 do the same refresh.
            case 5: {
                ConfigUpdater.refresh();
                return;
            }
            case 6:
            case 7: {
                for (ConfigEntry e : ConfigUpdater.pending) {
                    // Each pending entry is cast to ConfigCallback, so it must be one. A type of 0
                    // starts a config update.
                    switch (((ConfigCallback) e).type) {
                        case 0:
                            Strings.get("", "");
                            Strings.get("", "");
                            ConfigLoader.startUpdate();
                            break;
                        default:
                            // Non-zero entry types reload ads only for id 6; for id 7 they do
                            // nothing.
                            if (taskId == 6) {
                                AdsHelper.loadAll(AppState.adEntries.get());
                                AdsHelper.loadFirst(null);
                                AdsHelper.loadSecond(null);
                                AdsHelper.loadLast(null);
                            }
                            break;
                    }
                }
                return;
            }
            case 2: {
                ConfigLoader.loadConfig();
                return;
            }
            // Negative ids and ids above 8 reach this branch.
            default:
                // Adjust is resumed only once
                if (!AdjustSession.resumed) {
                    AdjustSession.resumed = true;
                    Adjust.onResume();
                }
                return;
        }
    }
}

/*
 * Wraps a tracker's task as a TimerTask so that a Timer runs it on the timer's thread.
 */
package app.lifecycle;

import com.ironsource.lifecycle.a.LifecycleTracker;

import java.util.TimerTask;

public final class DelayedRunTask extends TimerTask {
    public final LifecycleTracker owner;

    public DelayedRunTask(LifecycleTracker owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.task.run();
    }
}

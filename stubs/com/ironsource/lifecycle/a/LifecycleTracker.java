// Stands in for ironSource's app-lifecycle tracker: its clock of background and
// foreground times with the delay before the background task, the task, and the timer that runs it.
package com.ironsource.lifecycle.a;

import java.util.Timer;

public class LifecycleTracker {
    public final Times times;
    public final Runnable task;
    public Timer timer;

    public LifecycleTracker(long delay, Runnable task) {
        this.times = new Times(delay);
        this.task = task;
    }

    public void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public static final class Times {
        public final long delay;
        public long background;
        public long foreground;

        public Times(long delay) {
            this.delay = delay;
        }

        public long getDelay() {
            return delay;
        }

        public void setForeground(long time) {
            foreground = time;
        }

        public void setBackground(long time) {
            background = time;
        }
    }
}

// Stands in for ironSource's app-lifecycle tracker (com.ironsource.lifecycle.a.a_2): its clock of background and
// foreground times with the delay before the background task, the task, and the timer that runs it.
package com.ironsource.lifecycle.a;

import java.util.Timer;

public class a_2 {
    public final Times b;
    public final Runnable d;
    public Timer e;

    public a_2(long delay, Runnable task) {
        this.b = new Times(delay);
        this.d = task;
    }

    public void a() {
        if (e != null) {
            e.cancel();
            e = null;
        }
    }

    public static final class Times {
        public final long delay;
        public long background;
        public long foreground;

        public Times(long delay) {
            this.delay = delay;
        }

        public long a() {
            return delay;
        }

        public void b(long time) {
            foreground = time;
        }

        public void c(long time) {
            background = time;
        }
    }
}

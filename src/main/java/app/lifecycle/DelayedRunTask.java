package app.lifecycle;

import com.ironsource.lifecycle.a.a_2;

import java.util.TimerTask;

public final class DelayedRunTask extends TimerTask {
    public final a_2 owner;

    public DelayedRunTask(a_2 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.d.run();
    }
}

/*
 * Records background and foreground times on a shared tracker. Going to background arms a one-shot
 * timer; returning to foreground cancels it, so the tracker's task runs only after the full delay
 * is spent in background.
 */
package app.lifecycle;

import com.ironsource.lifecycle.AppStateListener;
import com.ironsource.lifecycle.a.LifecycleTracker;

import java.util.Timer;

public final class AppLifecycleListener implements AppStateListener {

  public final LifecycleTracker lifecycleTracker;

  public AppLifecycleListener(LifecycleTracker tracker) {
    lifecycleTracker = tracker;
  }

  @Override
  public void onBackground() {
    lifecycleTracker.times.setBackground(System.currentTimeMillis());
    long delay = lifecycleTracker.times.getDelay();
    // Cancelling any earlier timer first keeps at most one task pending.
    lifecycleTracker.cancelTimer();
    // Runs the tracker's task once the reported delay has passed.
    (lifecycleTracker.timer = new Timer()).schedule(new DelayedRunTask(lifecycleTracker), delay);
  }



  @Override
  public void onForeground() {
    lifecycleTracker.times.setForeground(System.currentTimeMillis());
    lifecycleTracker.cancelTimer();
  }
}

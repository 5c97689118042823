package app.lifecycle;

import com.ironsource.lifecycle.a.a_2;
import com.ironsource.lifecycle.c_2;

import java.util.Timer;

public final class AppLifecycleListener implements c_2 {

  public final a_2 lifecycleTracker;

  public AppLifecycleListener(a_2 tracker) {
    lifecycleTracker = tracker;
  }

  @Override
  public void a() {
    lifecycleTracker.b.c(System.currentTimeMillis());
    long delay = lifecycleTracker.b.a();
    lifecycleTracker.a();
    // Runs the tracker's task once the reported delay has passed.
    (lifecycleTracker.e = new Timer()).schedule(new DelayedRunTask(lifecycleTracker), delay);
  }



  @Override
  public void b() {
    lifecycleTracker.b.b(System.currentTimeMillis());
    lifecycleTracker.a();
  }
}

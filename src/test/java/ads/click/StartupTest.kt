/*
 * Robolectric tests of app startup. Each test drives config application, initialization, broadcast
 * receivers, numbered startup tasks, consent flags and lifecycle helpers directly. It then checks
 * their static state and the receivers registered on the shadow application. The main looper is
 * idled by hand, so posted work runs only when a test asks for it.
 */
package ads.click

import ads.events.AdInitLambda
import android.content.Intent
import android.os.Looper
import app.broadcast.EventDispatcher
import app.core.AppContextHolder
import app.init.ConfigFetchTask
import app.init2.AppInit
import app.init2.InitTaskRunner
import app.init2.StartupGate
import app.lifecycle.AppLifecycleListener
import app.util.DebugUtils
import app.util.MainThreadRunner
import attribution.AdjustSession
import com.ironsource.lifecycle.a.LifecycleTracker
import config2.ConfigAccess
import config2.ConfigLoader
import java.io.File
import java.net.URLClassLoader
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.jar.JarOutputStream
import java.util.jar.Manifest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import loader.FirstRunEndReceiver
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import session.SessionFlags
import startup.InitState
import tasks.TaskRunner
import vfs.ZipStorage

// The hidden strings are all "": module class names, the on/off switch path and the actions are "".
@RunWith(RobolectricTestRunner::class)
class StartupTest {
    private val app = RuntimeEnvironment.getApplication()
    private val looper = shadowOf(Looper.getMainLooper())

    /**
     * Static state survives between tests in one JVM. Every flag the startup path reads or sets is
     * put back to its not-started value here, and task runners left in the config listener list by
     * earlier tests are removed.
     */
    @Before
    fun setUp() {
        AppContextHolder.context = app
        AppInit.appContext = app
        AppInit.application = app
        DebugUtils.cachedDebuggable = false
        AppInit.started = false
        StartupManager.receiverRegistered = false
        Constants.firstRunObserver = null
        ConfigAccess.listeners.removeAll { it is InitTaskRunner }
        StartupGate.remoteConfig = null
    }

    private fun receivers() = shadowOf(app).registeredReceivers.map { it.broadcastReceiver }

    @Test
    fun startsTheModulesOnceUnlessSwitchedOff() {
        // The first config sets the switch to false, so initialize does nothing; the empty config
        // after it leaves startup free to run.
        ConfigLoader.applyConfig(linkedMapOf("" to linkedMapOf("" to linkedMapOf<String?, Any?>("" to false))), false)
        StartupManager.initialize()
        assertFalse(AppInit.ready || AppInit.started)
        ConfigLoader.applyConfig(linkedMapOf(), false)
        StartupManager.initialize()
        assertTrue(AppInit.ready && AppInit.started)
        assertEquals("", AppInit.buildInfo()) // its format is hidden
        val runner = ConfigAccess.listeners.filterIsInstance<InitTaskRunner>().single()
        // Seven startup tasks are expected in the single runner registered as a config listener.
        assertEquals(7, runner.tasks.size)
        val registered = receivers().count { it is AppEventReceiver && it.type == 0 }
        assertTrue(registered > 0)
        // The re-check after 10 s registers nothing twice; a changed config tells the runner (ConfigLoaderTest).
        looper.idleFor(10, TimeUnit.SECONDS)
        // After the delayed re-check, a further config change must neither add a second runner nor
        // register the receiver again.
        ConfigLoader.applyConfig(linkedMapOf("n" to 1), true)
        assertSame(runner, ConfigAccess.listeners.filterIsInstance<InitTaskRunner>().single())
        assertEquals(registered, receivers().count { it is AppEventReceiver && it.type == 0 })
    }

    @Test
    fun handlesBroadcastsAndTasks() = runBlocking {
        ConfigLoader.applyConfig(linkedMapOf(), false)
        AppEventReceiver(0).onReceive(app, Intent())
        assertTrue(AppInit.started)
        // Collects the next dispatched action on another thread. The busy-wait below holds the
        // broadcast back until the collector is subscribed, so the action cannot be emitted before
        // anyone collects it.
        val got = async(Dispatchers.Default) { withTimeout(5000) { EventDispatcher.actions.first() } }
        while (EventDispatcher.actions.subscriptionCount.value == 0) Thread.sleep(10)
        val intent = Intent("act")
        AppEventReceiver(1).onReceive(app, intent)
        assertEquals("act" to intent, got.await())
        looper.idle()
        // A type-3 receiver leaves the looper idle for an unrelated action, but queues work for
        // the expected one.
        AppEventReceiver(3).onReceive(app, Intent("other"))
        assertTrue(looper.isIdle)
        AppEventReceiver(3).onReceive(app, Intent(""))
        assertFalse(looper.isIdle) // the ads reload task
        looper.idle()
        AdjustSession.resumed = false
        // Task 9 is expected to mark the attribution session resumed.
        TaskRunnable(9).run()
        assertTrue(AdjustSession.resumed)
    }

    @Test
    fun watchesTheFirstRunOnce() {
        // Invoking the type-0 task twice must keep the first observer instead of creating another.
        StartupTask(app, 0).invoke()
        val handler = Constants.firstRunObserver
        StartupTask(app, 0).invoke()
        assertSame(handler, Constants.firstRunObserver)
        assertTrue(receivers().any { it is FirstRunEndReceiver }) // gated: waits for the first-run action
    }

    @Test
    fun listsTheClassPathRoots() {
        val dir = File(app.cacheDir, "classes").apply { mkdirs() }
        val jar = File(app.cacheDir, "lib.jar")
        JarOutputStream(jar.outputStream(), Manifest().apply { mainAttributes.putValue("Manifest-Version", "1.0") }).close()
        // Roots come back in the class loader's URL order: the jar becomes a zip-backed storage,
        // and the directory keeps its path.
        val roots = StartupTask(URLClassLoader(arrayOf(jar.toURI().toURL(), dir.toURI().toURL()), null), 7).invoke() as List<*>
        assertEquals(2, roots.size)
        assertTrue((roots[0] as Pair<*, *>).first is ZipStorage)
        assertEquals(dir.path, (roots[1] as Pair<*, *>).second.toString())
        assertSame(roots, StartupTask(roots, 5).invoke())
    }

    @Test
    fun setsTheConsentFlags() {
        // Consent true and then false must switch both the session flag and the last stored flag
        // each way.
        AdInitLambda(app, false, 4).invoke(true)
        assertTrue(SessionFlags.enabled && InitState.lastFlag == true)
        AdInitLambda(app, false, 4).invoke(false)
        assertFalse(SessionFlags.enabled || InitState.lastFlag!!)
        // Waits up to 5 s on an empty task sent to the shared executor before the test ends.
        TaskRunner.executor.submit {}.get(5, TimeUnit.SECONDS)
    }

    @Test
    fun runsLifecycleAndHelperTasks() {
        val ran = CountDownLatch(1)
        // The latch counts down when the tracker's task runs, so the test can wait for it.
        val tracker = LifecycleTracker(10) { ran.countDown() }
        AppLifecycleListener(tracker).onBackground() // to the background: the task runs after the delay
        assertTrue(ran.await(5, TimeUnit.SECONDS))
        AppLifecycleListener(tracker).onForeground()
        assertTrue(tracker.times.foreground > 0 && tracker.timer == null)
        var data: JSONObject? = null
        ConfigFetchTask(app) { data = it }.run()
        assertEquals(app.packageName, data!!.getString("packageName"))
        // Clearing the cached value forces the debuggable check to be recomputed, and the test app
        // is expected to report false.
        DebugUtils.cachedDebuggable = null
        assertFalse(DebugUtils.isDebuggable())
        var calls = 0
        // On the main thread the runnable runs at once; from another thread it is posted and runs
        // only when the looper is idled.
        MainThreadRunner.runOnMainThread { calls++ }
        assertEquals(1, calls)
        Thread { MainThreadRunner.runOnMainThread { calls++ } }.apply { start(); join() }
        looper.idle()
        assertEquals(2, calls)
    }
}

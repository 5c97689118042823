package config2

import android.os.Looper
import android.os.Process
import android.util.JsonReader
import app.core.AppContextHolder
import app.init2.AppInit
import app.util.DebugUtils
import app.util.JsonMapParser
import ads.click.AppEventReceiver
import ads.click.TaskRunnable
import android.content.Intent
import java.io.ByteArrayInputStream
import java.io.File
import java.io.StringReader
import java.security.NoSuchAlgorithmException
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// The hidden strings are all "", so every hidden key below is "" and the cipher names are empty.
@RunWith(RobolectricTestRunner::class)
class ConfigLoaderTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppContextHolder.context = app
        AppInit.appContext = app
        AppInit.application = app
        DebugUtils.cachedDebuggable = false
    }

    private fun map(vararg pairs: Pair<String, Any?>): MutableMap<String?, Any?> = linkedMapOf(*pairs)

    @Test
    fun loadsAndAppliesTheConfig() {
        // First access reads the bundled and the cached config; decryption stops at the hidden cipher name.
        assertThrows(NoSuchAlgorithmException::class.java) { ConfigLoader.decryptZip(ByteArrayInputStream(ByteArray(0))) }
        var told = 0
        ConfigAccess.addListener(object : ConfigListener { override fun onConfigChanged() { told++ } })
        val fromOther = map("" to map("" to 1))
        ConfigLoader.applyConfig(fromOther, true)
        assertSame(fromOther, ConfigLoader.config)
        assertEquals(1, told)
        val sent = shadowOf(app).broadcastIntents.last()
        assertEquals(Process.myPid(), sent.getIntExtra(ConfigLoader.pidExtra, -1))
        assertEquals(app.packageName, sent.`package`)
        ConfigLoader.applyConfig(fromOther, true) // the same map again: nothing
        ConfigLoader.applyConfig(map("" to map("" to 2)), false) // the bundled one: no listeners
        assertEquals(1, told)
        // A reload keeps a valid config; in a debug build a wrong struct code throws.
        ConfigLoader.loadConfig()
        DebugUtils.cachedDebuggable = true
        ConfigLoader.applyConfig(map("" to map("" to 0)), false)
        assertThrows(RuntimeException::class.java) { ConfigLoader.loadConfig() }
    }

    @Test
    fun readsConfigValues() {
        val parsed = JsonMapParser.parseToMap(JsonReader(StringReader("""{"a":{"n":7,"s":"x","l":[1,2.5,true,null]}}""")))
        assertEquals(mapOf("n" to 7, "s" to "x", "l" to listOf(1, 2.5, true, null)), parsed["a"])
        ConfigLoader.applyConfig(parsed as MutableMap<String?, Any?>, false)
        assertEquals(7, ConfigAccess.getInt("a", "n"))
        assertEquals(0, ConfigAccess.getInt("a", "s"))
        assertEquals("x", ConfigAccess.getMap("a")!!["s"])
        assertNull(ConfigAccess.getMap("a", "n"))
        assertEquals("d", ConfigAccess.getString("missing", "d"))
    }

    @Test
    fun updatesTheConfigWhenTheLastUpdateIsOld() {
        val server = MockWebServer()
        server.enqueue(MockResponse().setResponseCode(500))
        server.enqueue(MockResponse().setBody("cfg"))
        server.start()
        try {
            val tmp = File(ConfigLoader.tmpPath)
            tmp.parentFile!!.mkdirs()
            tmp.delete()
            ConfigLoader.secret = server.url("/c").toString() // the URL's hidden prefix is ""
            ConfigLoader.maxAgeHours = 1f // no update time is stored: it is old
            ConfigLoader.startUpdate()
            awaitDownload()
            assertFalse(tmp.exists()) // an HTTP error writes nothing
            TaskRunnable(6).run() // the loader's pending callback starts an update
            awaitDownload()
            assertEquals("cfg", tmp.readText())
            assertEquals(2, server.requestCount)
            ConfigLoader.maxAgeHours = 1e9f // the last update is recent enough
            ConfigLoader.startUpdate()
            ConfigLoader.maxAgeHours = 1f
            ConfigLoader.secret = ""
            TaskRunnable(5).run()
            assertNull(ConfigLoader.downloader)
            assertEquals(2, server.requestCount)
        } finally {
            server.shutdown()
        }
    }

    private fun awaitDownload() {
        val end = System.currentTimeMillis() + 10_000
        while (ConfigLoader.downloader != null && System.currentTimeMillis() < end) Thread.sleep(20)
        assertNull(ConfigLoader.downloader)
    }

    @Test
    fun reloadsOnABroadcastFromAnotherProcess() {
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        AppEventReceiver(2).onReceive(app, Intent(ConfigLoader.reloadAction).putExtra(ConfigLoader.pidExtra, Process.myPid()))
        assertTrue(looper.isIdle)
        AppEventReceiver(2).onReceive(app, Intent(ConfigLoader.reloadAction).putExtra(ConfigLoader.pidExtra, Process.myPid() + 1))
        assertFalse(looper.isIdle)
        ConfigLoader.applyConfig(map("" to map("" to 0)), false)
        DebugUtils.cachedDebuggable = true
        assertThrows(RuntimeException::class.java) { looper.idle() } // task 2 ran loadConfig
    }
}

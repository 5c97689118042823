/*
 * Tests several unrelated behaviours of SharedHelper, each chosen by the constructor's arguments.
 * They are: a database access object, an object maker that skips constructors, an action-mode
 * callback bridge, a dependency graph walk, an emoji metadata index, a fragment animation cancel
 * hook and a download completion handler. Each test builds the helper for one role and checks its
 * effect on real platform objects under Robolectric. Several roles keep their state in the shared
 * context, cache and listener fields, which the tests cast to the type each role stores there.
 */
package app.ui

import actionmode.ModeWrapper
import actionmode.SupportMode
import android.database.sqlite.SQLiteDatabase
import android.view.ActionMode
import android.view.MenuItem
import android.view.View
import android.view.animation.AlphaAnimation
import android.widget.FrameLayout
import androidx.room.RoomDatabase
import app.wallpaper.live.FileWriteCallback
import collection.SimpleArrayMap
import compatmenu.CompatMenuItem
import database.StoredEntry
import flatbuffer.EmojiMetadataList
import menu.MenuModel
import objectcreation.ConstructorFactory
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import transfer.TransferState
import java.io.File
import java.lang.reflect.Proxy
import java.nio.ByteBuffer
import java.util.concurrent.atomic.AtomicBoolean

@RunWith(RobolectricTestRunner::class)
class SharedHelperTest {
    private val ctx = RuntimeEnvironment.getApplication()
    /**
     * Makes a dynamic proxy of interface T whose hashCode is always 1 and whose equals is
     * identity. Every other call goes to body with the method name and arguments.
     */
    private inline fun <reified T> proxy(crossinline body: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { p, m, a -> when (m.name) { "hashCode" -> 1; "equals" -> p === a!![0]; else -> body(m.name, a) } } as T

    @Test fun daoInsertsDeletesByKeyAndClears() {
        // An in-memory database with a single key column as the primary key.
        val db = SQLiteDatabase.create(null)
        db.execSQL("CREATE TABLE `StoredEntry` (`key` TEXT PRIMARY KEY)")
        val dao = SharedHelper(object : RoomDatabase(db) {})
        // The second "a" neither fails nor adds a row: after deleting "a", only "b" is left.
        for (k in listOf("a", "b", "a")) dao.insert(StoredEntry().apply { key = k })
        dao.deleteByKey("a")
        db.rawQuery("SELECT `key` FROM `StoredEntry`", null).use { assertEquals(1, it.count); it.moveToFirst(); assertEquals("b", it.getString(0)) }
        dao.clearAll()
        db.rawQuery("SELECT * FROM `StoredEntry`", null).use { assertEquals(0, it.count) }
        db.close()
    }

    /**
     * No no-arg constructor. The initializer sets set to 5, so reading 0 shows the object was made
     * without running it.
     */
    class NoDefault(val v: Int) { val set = 5 }

    @Test fun constructsWithoutConstructorAndReportsFailure() {
        val made = SharedHelper(ConstructorFactory(), NoDefault::class.java, NoDefault::class.java).construct() as NoDefault
        assertEquals(0, made.set)
        // An interface cannot be instantiated, so construct throws with a message that names the
        // type.
        val e = assertThrows(RuntimeException::class.java) { SharedHelper(ConstructorFactory(), Runnable::class.java, Runnable::class.java).construct() }
        assertTrue(e.message!!.startsWith("Unable to invoke no-args constructor for interface java.lang.Runnable"))
    }

    @Test fun actionModeBridgeForwardsWithCachedWrappers() {
        val seen = ArrayList<Any?>()
        // Records each forwarded method name followed by its arguments, and answers true.
        val callback = proxy<ActionMode.Callback> { n, a -> seen.add(n); seen.addAll(a!!); true }
        val bridge = SharedHelper(ctx, callback)
        val mode = object : SupportMode() {
            override fun setTitle(t: CharSequence?) {}; override fun setTitle(r: Int) {}; override fun setSubtitle(t: CharSequence?) {}
            override fun setSubtitle(r: Int) {}; override fun setCustomView(v: View?) {}; override fun invalidate() {}; override fun finish() {}
            override fun getMenu(): MenuModel? = null; override fun getTitle() = "t"; override fun getSubtitle() = null
            override fun getCustomView() = null; override fun getMenuInflater() = null
        }
        // A menu proxy whose size is 2; every other call returns null.
        val menu = proxy<MenuModel> { n, _ -> if (n == "size") 2 else null }
        assertTrue(bridge.onCreateActionMode(mode, menu))
        assertTrue(bridge.onPrepareActionMode(mode, menu))
        // seen holds the name, mode and menu for each call. Indices 1 and 4 are the mode wrappers
        // of the two calls, and 2 and 5 the menu wrappers. Their sameness shows the wrappers are
        // reused.
        assertEquals("t", (seen[1] as ModeWrapper).title); assertSame(seen[1], seen[4]); assertSame(seen[2], seen[5])
        // The menu wrapper forwards size to the proxy, which answers 2.
        assertEquals(2, (seen[2] as android.view.Menu).size())
        // Indices 6 to 8 hold the click's name, mode and item; the item wrapper forwards
        // getItemId, which is 7.
        bridge.onActionItemClicked(mode, proxy<CompatMenuItem> { n, _ -> if (n == "getItemId") 7 else null })
        assertEquals(7, (seen[8] as MenuItem).itemId)
        bridge.onDestroyActionMode(mode)
        // Destroy passes the same reused mode wrapper as its last argument.
        assertSame(seen[1], seen.last())
    }

    @Test fun dependencyGraphOrdersAndRejectsCycles() {
        // context holds the map from each node to the nodes it depends on.
        val graph = SharedHelper(3)
        (graph.context as SimpleArrayMap).apply { put("app", arrayListOf("db", "net")); put("net", arrayListOf("db")) }
        val order = ArrayList<Any>()
        // Depth-first from app: db has no entry and is added first. net comes next, after its
        // dependency db, which is not added twice. app comes last.
        graph.visitNode("app", order, HashSet<Any>())
        assertEquals(listOf("db", "net", "app"), order)
        (graph.context as SimpleArrayMap)["db"] = arrayListOf("app")
        // Making db depend on app closes the cycle app → db → app, and the walk throws.
        val e = assertThrows(RuntimeException::class.java) { graph.visitNode("app", ArrayList<Any>(), HashSet<Any>()) }
        assertEquals("This graph contains cyclic dependencies", e.message)
    }

    @Test fun emojiIndexHoldsCodepointsAndTrie() {
        // List (vtable 0, table 8) with vector (16) of one item (vtable 24, table 44): id at slot 4, codepoints at 16.
        val b = ByteBuffer.allocate(64)
        b.putShort(0, 8).putShort(2, 8).putShort(6, 4).putInt(8, 8).putInt(12, 4).putInt(16, 1).putInt(20, 24)
        b.putShort(24, 18).putShort(28, 4).putShort(40, 8).putInt(44, 20).putInt(48, 0x1F600).putInt(52, 4).putInt(56, 1).putInt(60, 0x263A)
        // context receives the item's codepoints as a char array, and cache receives a metadata
        // trie.
        val index = SharedHelper(null, EmojiMetadataList().apply { buffer = b; position = 8 })
        assertArrayEquals(Character.toChars(0x1F600), index.context as CharArray)
        assertEquals(0, (index.cache as androidx.emoji2.text.MetadataTrieNode).children.get(0x263A).data.index)
    }

    @Test fun fragmentAnimationCancelClearsAndCompletes() {
        val parent = FrameLayout(ctx); val view = View(ctx); parent.addView(view)
        // A running animation on a view inside a parent, for the cancel hook to stop.
        view.startAnimation(AlphaAnimation(0f, 1f))
        var done = false
        // onCancel clears the view's animation and completes the special effect.
        SharedHelper(view, parent, object : androidx.fragment.app.SpecialEffectsInfo() { override fun completeSpecialEffect() { done = true } }, androidx.fragment.app.SpecialEffectsController()).onCancel()
        assertNull(view.animation); assertTrue(done)
    }

    @Test fun downloadCompletionFinishesOrDeletes() {
        // The application context goes into AppContextHolder before the helper is made.
        app.core.AppContextHolder.context = ctx
        val dir = ctx.filesDir
        var finished = 0
        // finish calls are counted, and filePath names a second file in the same directory.
        val state = object : TransferState() { override fun finish() { finished++ } }.apply { filePath = File(dir, "part").path }
        val helper = SharedHelper("url", File(dir, "w.jpg").path)
        helper.cache = com.bumptech.glide.ValueHolder().apply { value = state }
        (helper.listener as AtomicBoolean).set(true)
        // A real call object, never executed, gives the response a request to refer to.
        val call = OkHttpClient().newCall(Request.Builder().url("http://localhost/").build())
        val response = Response.Builder().request(call.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK").body("img".toResponseBody()).build()
        // A 200 response writes its body text to w.jpg and calls finish once.
        FileWriteCallback(helper, 1).onResponse(call, response)
        assertEquals("img", File(dir, "w.jpg").readText()); assertEquals(1, finished)
        // The file at filePath is recreated and the flag set again before the failure path.
        File(state.filePath).writeText("x"); (helper.listener as AtomicBoolean).set(true)
        // A failure deletes the file at filePath.
        FileWriteCallback(helper, 1).onFailure(call, java.io.IOException())
        assertFalse(File(state.filePath).exists())
    }
}

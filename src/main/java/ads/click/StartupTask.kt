package ads.click

import android.app.Application
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.os.Handler
import android.os.Looper
import app.init2.ProviderSource
import app.store.MmkvStore
import app.referrer.ReferrerCallback
import app.text.Strings
import ads.max.MaxNativeAdapter
import ads.max.MaxNativeAdDisposable
import classpath.ClasspathRoots
import classpath.ZipLocalHeader
import config2.ConfigLoader
import connection.CertHolder
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.net.URI
import java.security.cert.X509Certificate
import java.util.ArrayList
import java.util.Collections
import kotlin.jvm.internal.Lambda
import lists.IterableUtils
import lists.ListUtils
import loader.FirstRunEndReceiver
import loader.ZipEndRecord
import net.ralmero.PathUtils
import okio.FileSystem
import okio.Path.Companion.toOkioPath
import okio.buffer
import app.init2.StartupGate
import support.ZipUtils
import tasks.ProviderTask
import vfs.ZipStorage

/**
 * Zero-argument action whose behaviour is selected by [kind].
 */
class StartupTask(
    @JvmField val payload: Any?,
    @JvmField val kind: Int
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            0 -> { run(); return Unit }
            1 -> return ProviderTask(payload as ProviderSource, 2)
            2 -> { run(); return Unit }
            3 -> { run(); return Unit }
            4 -> return payload
            5 -> return listEntries()
            6 -> return listEntries()
        }
        return listEntries()
    }

    fun listEntries(): List<*> {
        when (kind) {
            5 -> {
                return payload as List<*>
            }
            6 -> {
                val h = payload as CertHolder
                val source = h.certs!!.value()
                val out = ArrayList<X509Certificate>(IterableUtils.sizeOrDefault(source))
                for (c in source) out.add(c as X509Certificate)
                return out
            }
        }

        // Classpath roots: directories come from getResources(""), jars from their manifests.
        val classLoader = payload as ClassLoader
        val fileEntries = ArrayList<Any>()
        val dirs = Collections.list(classLoader.getResources(""))
        for (url in dirs) {
            val entry = if (url.protocol != "file") null
                        else Pair(FileSystem.SYSTEM, File(url.toURI()).toOkioPath())
            if (entry != null) fileEntries.add(entry)
        }

        val jarEntries = ArrayList<Any>()
        val manifests = Collections.list(classLoader.getResources("META-INF/MANIFEST.MF"))
        for (url in manifests) {
            val spec = url.toString()
            var entry: Any? = null
            if (spec.startsWith("jar:file:", false)) {
                val sep = spec.indexOf("!")
                if (sep != -1) {
                    val path = File(URI.create(spec.substring(4, sep))).toOkioPath()
                    val storage = FileSystem.SYSTEM
                    val zip = storage.openReadOnly(path).use { handle ->
                        // Scan backwards for the end of central directory record, past a possible comment.
                        var scanOffset = handle.size() - 22
                        if (scanOffset < 0L) {
                            throw IOException("not a zip: size=" + handle.size())
                        }
                        val stopOffset = Math.max(scanOffset - 65536L, 0L)
                        lateinit var record: ZipEndRecord
                        while (true) {
                            val source = handle.source(scanOffset).buffer()
                            try {
                                if (source.readIntLe() == 101010256) {
                                    val diskNumber = source.readShortLe().toInt() and 0xffff
                                    val directoryDisk = source.readShortLe().toInt() and 0xffff
                                    val diskEntryCount = source.readShortLe().toLong() and 0xffffL
                                    val totalEntryCount = source.readShortLe().toLong() and 0xffffL
                                    if (diskEntryCount != totalEntryCount || diskNumber != 0 || directoryDisk != 0) {
                                        throw IOException("unsupported zip: spanned")
                                    }
                                    source.skip(4L)
                                    val directoryOffset = source.readIntLe().toLong() and 0xffffffffL
                                    val commentLength = source.readShortLe().toInt() and 0xffff
                                    record = ZipEndRecord(diskEntryCount, directoryOffset, commentLength)
                                    source.readUtf8(record.commentLength.toLong())
                                    break
                                }
                            } finally {
                                source.close()
                            }
                            scanOffset -= 1L
                            if (scanOffset < stopOffset) {
                                throw IOException("not a zip: end of central directory signature not found")
                            }
                        }

                        // A zip64 locator just before the record replaces the entry count and directory offset.
                        val locatorOffset = scanOffset - 20
                        if (locatorOffset > 0L) {
                            handle.source(locatorOffset).buffer().use { locator ->
                                if (locator.readIntLe() == 117853008) {
                                    val directoryDisk = locator.readIntLe()
                                    val recordOffset = locator.readLongLe()
                                    if (locator.readIntLe() != 1 || directoryDisk != 0) {
                                        throw IOException("unsupported zip: spanned")
                                    }
                                    handle.source(recordOffset).buffer().use { zip64 ->
                                        val signature = zip64.readIntLe()
                                        if (signature != 101075792) {
                                            throw IOException("bad zip: expected " + ZipUtils.hex(101075792)
                                                    + " but was " + ZipUtils.hex(signature))
                                        }
                                        zip64.skip(12L)
                                        val diskNumber = zip64.readIntLe()
                                        val zip64DirectoryDisk = zip64.readIntLe()
                                        val entryCount = zip64.readLongLe()
                                        if (entryCount != zip64.readLongLe() || diskNumber != 0
                                                || zip64DirectoryDisk != 0) {
                                            throw IOException("unsupported zip: spanned")
                                        }
                                        zip64.skip(8L)
                                        val directoryOffset = zip64.readLongLe()
                                        record = ZipEndRecord(entryCount, directoryOffset, record.commentLength)
                                    }
                                }
                            }
                        }

                        val headers = ArrayList<ZipLocalHeader>()
                        handle.source(record.centralDirectoryOffset).buffer().use { directory ->
                            val count = record.entryCount
                            var index = 0L
                            while (index < count) {
                                val header = ZipUtils.readEntry(directory)
                                if (header.localHeaderOffset >= record.centralDirectoryOffset) {
                                    throw IOException("bad zip: local file header offset >= central directory offset")
                                }
                                if (PathUtils.isIncluded(header.path)) {
                                    headers.add(header)
                                }
                                index += 1L
                            }
                        }
                        ZipStorage(path, storage, ZipUtils.buildIndex(headers))
                    }
                    entry = Pair(zip, ClasspathRoots.root)
                }
            }
            if (entry != null) jarEntries.add(entry)
        }
        return ListUtils.concat(jarEntries, fileEntries)
    }

    fun run() {
        when (kind) {
            0 -> {
                val app = payload as Application
                val onFirst: (Boolean) -> Unit = ReferrerCallback(app, 0)
                val store = MmkvStore.open(Constants.FIRST_RUN_STORE, true)
                val key = Constants.KEY_FIRST
                val contains = try {
                    store.store?.contains(key) ?: false
                } catch (ignored: Throwable) {
                    false
                }
                if (contains) {
                    val firstRun = store.getBoolean(key, true)
                    onFirst(firstRun)
                    if (!firstRun) return
                }
                if (Constants.firstRunObserver == null) {
                    val observer = FirstRunObserver(store, onFirst, 1)
                    Constants.firstRunObserver = observer
                    MmkvStore.register(Constants.FIRST_RUN_STORE, key, observer)
                }
                val process = Application.getProcessName()
                if (process == app.getPackageName()) {
                    if (StartupGate.isGated()) {
                        val filter = IntentFilter(Strings.action("", ""))
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) app.registerReceiver(FirstRunEndReceiver(store, 4), filter, Context.RECEIVER_NOT_EXPORTED)
                        else app.registerReceiver(FirstRunEndReceiver(store, 4), filter)
                        Handler(Looper.getMainLooper())
                            .postDelayed(androidx.activity.FirstRunTimeout(store, 11), 5000L)
                    } else {
                        store.putBoolean(key, false)
                    }
                }
            }
            2 -> {
                val sourceFile = payload as File
                if (sourceFile.exists()) {
                    try {
                        val input = FileInputStream(sourceFile)
                        val output = try { FileOutputStream(ConfigLoader.cachePath) } catch (e: Throwable) { input.close(); throw e }
                        // A failure while copying or closing marks the copy as failed.
                        var ok = true
                        try {
                            val buffer = ByteArray(1024)
                            var n = input.read(buffer)
                            while (n != -1) {
                                output.write(buffer, 0, n)
                                n = input.read(buffer)
                            }
                            output.flush()
                        } catch (ignored: Throwable) {
                            ignored.toString()
                            ok = false
                        }
                        try {
                            input.close()
                            output.close()
                        } catch (ignored: Throwable) {
                            ignored.toString()
                            ok = false
                        }
                        if (ok) {
                            MmkvStore.open(Strings.action("", ""), false)
                                .putLong(Strings.action("", ""), System.currentTimeMillis())
                            ConfigLoader.loadConfig()
                        }
                    } catch (ignored: Throwable) {
                        Strings.action("", "")
                        ignored.toString()
                    }
                }
            }
            else -> {
                val adapter = payload as MaxNativeAdapter
                for (entry in adapter.pending) {
                    val d = entry as MaxNativeAdDisposable
                    if (d.clicked) continue
                    com.bumptech.glide.CommonHelpers.reportNativeAdClick(d)
                }
                return
            }
        }
    }
}

/*
 * Loads an encrypted, zipped config map and keeps the one in use in the config field, which
 * ConfigAccess reads. On first load it decrypts the copy bundled in the app assets, then compares
 * it with a previously downloaded copy at cachePath and applies the downloaded one only when it
 * passes the structure check and has a higher version. startUpdate downloads a fresh copy to
 * tmpPath in a background thread, at most once per maxAgeHours and only after the bundled config
 * has supplied a secret. Applying a downloaded config sends a package-local broadcast and calls
 * every registered ConfigAccess listener.
 */
package config2

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Process
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.SecretKeySpec
import kotlin.jvm.internal.NestedMaps
import app.text.Strings
import app.init2.AppInit
import app.util.DebugUtils
import app.util.ConfigCipher
import storage.StoreUtils
import app.store.MmkvStore
import download.ConfigDownloader
import events.ConfigUpdater
import ads.click.AppEventReceiver

object ConfigLoader {
    @JvmField
    var downloader: ConfigDownloader? = null

    /**
     * The map currently applied; null until loadConfig applies one, and reassigned only through
     * applyConfig.
     */
    @JvmField
    var config: MutableMap<String?, Any?>? = null

    @JvmField
    val prefsName: String

    @JvmField
    val lastUpdateKey: String

    @JvmField
    val reloadAction: String

    @JvmField
    val pidExtra: String

    @JvmField
    val assetName: String

    /**
     * Empty until the first loadConfig reads it from the bundled config; startUpdate does nothing
     * while it is empty.
     */
    @JvmField
    var secret: String

    /**
     * Minimum hours between downloads, 1.0 unless the bundled config gives another value.
     */
    @JvmField
    var maxAgeHours: Float

    @JvmField
    val cachePath: String

    /**
     * Download target next to the cache file, e.g. a cachePath of dir/x gives dir/x_tmp.
     */
    @JvmField
    val tmpPath: String

    /**
     * The order matters: the paths must exist before loadConfig reads cachePath, and loadConfig
     * must set secret and maxAgeHours before startUpdate checks them.
     */
    init {
        Strings.getString("", "")
        prefsName = Strings.getString("", "")
        lastUpdateKey = Strings.getString("", "")
        reloadAction = Strings.getString("", "")
        pidExtra = Strings.getString("", "")
        assetName = Strings.getKey("", "")
        Strings.getString("", "")
        secret = ""
        maxAgeHours = 1.0f
        // Private app directory, created when absent so the cache file can be written into it.
        val dir: File = AppInit.requireContext().getDir(Strings.getString("", ""), Context.MODE_PRIVATE)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        this.cachePath = File(dir, Strings.getString("", "")).getPath()
        this.tmpPath = "${cachePath}_tmp"
        Strings.getString("", "")
        Strings.getString("", "")
        loadConfig()
        startUpdate()

        val observer = ConfigCallback(0)
        Strings.getString("", "")
        ConfigUpdater.pending.add(observer)
        val filter = IntentFilter(Strings.getString("", ""))
        // From Android 13 the receiver is registered as not exported, so broadcasts from other
        // apps cannot reach it; older versions lack that flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) AppInit.requireContext().registerReceiver(AppEventReceiver(2), filter, Context.RECEIVER_NOT_EXPORTED)
        else AppInit.requireContext().registerReceiver(AppEventReceiver(2), filter)
    }

    @JvmStatic
    fun startUpdate() {
        if (secret.isNullOrEmpty()) {
            Strings.getString("", "")
            return
        }
        if (downloader != null) {
            Strings.getString("", "")
            return
        }
        // Time of the last stored update, read from the prefsName store.
        val lastUpdateTime: Long = MmkvStore.open(MmkvStore.uriHelper, prefsName).getLong(lastUpdateKey)
        val timeDiff: Float = (System.currentTimeMillis() - lastUpdateTime).toFloat()
        val hoursInMillis: Float = maxAgeHours * 60f * 60f * 1000
        // With maxAgeHours 1.0 the limit is 3,600,000 ms, so an update 30 minutes ago (1,800,000
        // ms) means no new download.
        if (timeDiff < hoursInMillis) {
            Strings.getString("", "")
            return
        }
        try {
            val cachePathFile = File(tmpPath)
            val downloader = ConfigDownloader(cachePathFile, secret)
            // Stored before the thread starts, so a second call made while the download runs
            // returns early.
            this.downloader = downloader
            val listener = ConfigDownloadListener(cachePathFile)
            // start the download thread only once per downloader
            if (downloader.started.compareAndSet(false, true)) {
                Thread { downloader.download(listener) }.start()
            }
        } catch (e: Throwable) {
            // Any failure is swallowed so initialisation carries on with the loaded config.
            e.toString()
        }
    }

    @JvmStatic
    @Throws(
        IOException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        NoSuchPaddingException::class
    )
    /**
     * Decrypts the stream with a key built from the UTF-8 bytes of a string and returns the
     * archive positioned at its first entry, so callers read that entry's content directly; a key
     * the algorithm rejects makes cipher.init throw.
     */
    fun decryptZip(inputStream: InputStream?): ZipInputStream {
        val secretStr: String = Strings.getString("", "")
        Strings.getKey("", "")
        Strings.getKey("", "")
        val cipher: Cipher = Cipher.getInstance(ConfigCipher.cipherTransformation)
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(secretStr.toByteArray(Charsets.UTF_8), ConfigCipher.keyAlgorithm))
        val decryptStream = CipherInputStream(inputStream, cipher)
        Strings.getString("", "")
        val zis: ZipInputStream = ZipInputStream(decryptStream)

        // the archive must start with a file entry
        val zipEntry: ZipEntry? = zis.getNextEntry()
        // An empty archive or one that starts with a directory is rejected.
        if (zipEntry == null || zipEntry.isDirectory()) {
            throw RuntimeException(Strings.getString("", ""))
        }
        return zis
    }

    @JvmStatic
    fun loadConfig() {
        Strings.getString("", "")
        val startTime: Long = System.currentTimeMillis()
        var oldConfig: MutableMap<String?, Any?>? = config
        var newConfig: MutableMap<String?, Any?>? = null
        if (oldConfig == null) {
            Strings.getString("", "")
            var stream: ZipInputStream? = null
            try {
                val openStream = AppInit.requireContext().getResources().getAssets().open(assetName)
                stream = decryptZip(openStream)
                oldConfig = StoreUtils.readMap(stream)
            } catch (e: Throwable) {
                e.toString()
                // Debug builds rethrow so a broken asset fails at once; other builds go on with no
                // bundled config.
                if (DebugUtils.isDebuggable()) {
                    throw e
                }
                oldConfig = null
            }
            if (stream != null) {
                try {
                    stream.close()
                } catch (ignored: Throwable) {
                }
            }
            // secret and maxAgeHours come only from the bundled config, defaulting to empty and
            // 1.0.
            val secretValue: String? = NestedMaps.getStringValue("", oldConfig, Strings.getKey("", ""), Strings.getString("", ""))
            secret = secretValue ?: ""
            maxAgeHours = NestedMaps.getFloat(oldConfig, 1.0f, Strings.getKey("", ""), Strings.getString("", ""))
        }
        // -1 marks a value missing from the map.
        val oldStructCode: Int = NestedMaps.getIntValue(oldConfig, -1, Strings.getKey("", ""), Strings.getString("", ""))
        val oldVersion: Int = NestedMaps.getIntValue(
            oldConfig,
            -1,
            Strings.getString("", ""),
            Strings.getString("", "")
        )
        // Debug builds stop here unless the bundled structure code is 1.
        if (DebugUtils.isDebuggable() && oldStructCode != 1) {
            throw RuntimeException("loadConfig(), StructCode error, structCode = $oldStructCode")
        }
        Strings.getString("", "")
        var source: InputStream? = null
        var stream: ZipInputStream? = null
        try {
            // A missing or unreadable cache file throws, which is swallowed and leaves newConfig
            // null.
            source = FileInputStream(cachePath)
            stream = decryptZip(source)
            newConfig = StoreUtils.readMap(stream)
        } catch (e: Throwable) {
            e.toString()
        }
        // the archive closes the file under it; a file that could not be read as one is closed on its own
        val opened = stream ?: source
        if (opened != null) {
            try {
                opened.close()
            } catch (ignored: Throwable) {
            }
        }
        // the cached config is used only when it is valid and newer than the bundled one
        val preferNewConfig: Boolean
        if (newConfig != null) {
            val newStructCode: Int = NestedMaps.getIntValue(newConfig, -1, Strings.getKey("", ""), Strings.getString("", ""))
            val newVersion: Int = NestedMaps.getIntValue(newConfig, -1, Strings.getKey("", ""), Strings.getString("", ""))
            if (DebugUtils.isDebuggable() && (newStructCode < 0 || newVersion < 0)) {
                throw RuntimeException(Strings.getString("", ""))
            }
            // E.g. bundled version 5 and cached version 6 with structure code 1 selects the cached
            // map; cached version 5 keeps the bundled one.
            preferNewConfig = newStructCode == 1 && newVersion > oldVersion
        } else {
            preferNewConfig = false
        }

        if (preferNewConfig && newConfig != null) {
            Strings.getString("", "")
            applyConfig(newConfig, true)
        } else if (oldConfig != null) {
            Strings.getString("", "")
            applyConfig(oldConfig, false)
        } else {
            // With nothing to apply, debug builds fail; others keep whatever config is already
            // set.
            if (DebugUtils.isDebuggable()) {
                throw RuntimeException(Strings.getString("", ""))
            }
        }
        System.currentTimeMillis()
    }

    @JvmStatic
    fun applyConfig(config: MutableMap<String?, Any?>, isNewConfig: Boolean) {
        if (ConfigLoader.config === config) {
            return
        }

        ConfigLoader.config = config
        if (isNewConfig) {
            val intent = Intent(reloadAction)
            // The broadcast carries the sending process id and is limited to this app's package.
            intent.putExtra(pidExtra, Process.myPid())
            intent.setPackage(AppInit.requireContext().getPackageName())
            AppInit.requireContext().sendBroadcast(intent)
            // Listeners are called on the thread that applied the config.
            for (listener in ConfigAccess.listeners) {
                listener.onConfigChanged()
            }
        }
    }
}

package firstrun

import app.store.MmkvStore
import app.text.Strings

/** The device id kept in the first-run store ("" until it is stored). */
object DeviceId {
    private val key: String = Strings.decode("", "")

    @JvmStatic fun value(): String = MmkvStore.open(FirstRunKeys.storeName, false).getString(key) ?: ""

    @JvmStatic fun store(id: String) = MmkvStore.open(FirstRunKeys.storeName, false).putString(key, id)
}

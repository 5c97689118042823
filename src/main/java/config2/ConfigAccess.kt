package config2

import kotlin.jvm.internal.NestedMaps
import strings.Strings

object ConfigAccess {
    @JvmField
    val listeners: HashSet<ConfigListener> = HashSet()

    @JvmStatic
    fun addListener(listener: ConfigListener) {
        Strings.getString("", "")
        listeners.add(listener)
    }

    @JvmStatic
    fun getInt(vararg keys: String): Int {
        Strings.getKey("", "")
        return NestedMaps.getIntValue(ConfigLoader.config, 0, *keys)
    }

    @JvmStatic
    fun getMap(vararg keys: String): MutableMap<String?, Any?>? {
        Strings.getKey("", "")
        return NestedMaps.getMap(ConfigLoader.config, *keys)
    }
}

/*
 * Reads typed values out of the config map that ConfigLoader currently holds, looking each one up
 * by a path of nested keys, and keeps the listeners that ConfigLoader calls when it applies a
 * downloaded config.
 */
package config2

import kotlin.jvm.internal.NestedMaps
import app.text.Strings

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
    fun getString(key: String, defaultValue: String): String {
        return NestedMaps.getStringValue(defaultValue, ConfigLoader.config, key) ?: defaultValue
    }

    @JvmStatic
    fun getMap(vararg keys: String): MutableMap<String?, Any?>? {
        Strings.getKey("", "")
        return NestedMaps.getMap(ConfigLoader.config, *keys)
    }
}

package config2

import events.ConfigEntry

/** The config loader's entry in the update queue; type 0 starts a download. */
class ConfigCallback(@JvmField val type: Int) : ConfigEntry

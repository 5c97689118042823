package config2

/** The config loader's entry in the app's observer registry. */
class ConfigObserver(@JvmField val kind: Int)

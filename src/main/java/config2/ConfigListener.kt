package config2

/** Told when a newer config has been applied. */
interface ConfigListener {
    fun onConfigChanged()
}

package config

import app.text.Strings

/** The mediation networks whose unit ids are handed to the MAX SDK at start. */
object MediationConfig {
    @JvmStatic val networkFilter: Collection<String> = listOf(Strings.decode("", ""))
}

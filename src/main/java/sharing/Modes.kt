package sharing

import app.flow.internal.Mode
import kotlinx.coroutines.flow.SharingStarted

/** The two fixed sharing modes: kotlinx's SharingStarted.Eagerly and Lazily. */
object Modes {
    @JvmField val EAGERLY = Mode(SharingStarted.Eagerly)

    @JvmField val LAZILY = Mode(SharingStarted.Lazily)
}

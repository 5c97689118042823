package app.flow.internal

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow

/** When sharing starts and stops: kotlinx's [SharingStarted], read as a flow of commands. */
class Mode(@JvmField val started: SharingStarted) {
    fun commands(count: StateFlow<Int>): Flow<SharingCommand> = started.command(count)
}

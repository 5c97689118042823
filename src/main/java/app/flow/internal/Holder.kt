package app.flow.internal

/** The shared side of a sharing coroutine: kotlinx's MutableSharedFlow as a collector. */
interface Holder : Emitter {
    fun resetReplayCache()

    fun tryEmit(value: Any?): Boolean
}

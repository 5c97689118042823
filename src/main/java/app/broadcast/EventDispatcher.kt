package app.broadcast

import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow

/** The scope broadcasts are handled in, and the flow of their actions. */
object EventDispatcher {
    @JvmField
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    @JvmField
    val actions = MutableSharedFlow<Pair<String, Intent>>(extraBufferCapacity = 16)
}

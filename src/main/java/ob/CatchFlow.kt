package ob

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/** flow.catch(action) of kotlinx. */
@Suppress("UNCHECKED_CAST")
class CatchFlow(flow: Flow<Any?>, action: Any) : Flow<Any?> by flow.catch(action as suspend FlowCollector<Any?>.(Throwable) -> Unit)

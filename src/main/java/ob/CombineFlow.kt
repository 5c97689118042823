package ob

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/** combine(first, second, third, transform) of kotlinx's flows; transform is a compiled suspend (a, b, c). */
@Suppress("UNCHECKED_CAST")
class CombineFlow(flows: Array<Flow<Any?>>, transform: Any, kind: Int) :
    Flow<Any?> by combine(flows[0], flows[1], flows[2], transform as suspend (Any?, Any?, Any?) -> Any?)

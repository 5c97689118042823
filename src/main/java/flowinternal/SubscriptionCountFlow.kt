package flowinternal

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/** The number of collectors of a shared flow, as a state flow (kotlinx's SubscriptionCountStateFlow). */
class SubscriptionCountFlow private constructor(private val count: MutableStateFlow<Int>) : StateFlow<Int> by count {
    constructor(initial: Int) : this(MutableStateFlow(initial))

    fun increment(delta: Int) = count.update { it + delta }
}

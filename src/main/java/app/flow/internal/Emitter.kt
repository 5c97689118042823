package app.flow.internal

import kotlinx.coroutines.flow.FlowCollector

/** The collector of a flow: kotlinx's [FlowCollector]. */
typealias Emitter = FlowCollector<Any?>

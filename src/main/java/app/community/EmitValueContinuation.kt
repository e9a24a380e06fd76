/*
 * Emits one value, possibly null, into a flow collector, suspending meanwhile.
 */
package app.community

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun emitValueContinuation(collector: FlowCollector<Any?>, value: Any?): Unit =
    collector.emit(value)

/*
 * Sits between a flow and its downstream collector, rewrapping each emission before passing it on.
 * The response is held for the collector's whole life and its message is read again on every
 * emission.
 */
package app.wiki

import app.community.ErrorMessageResult
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

// Pairs every emitted value with the message of the given response.
internal class MessageFlowCollector(private val collector: FlowCollector<Any?>, private val mapper: Response<*>, private val caseIndex: Int) :
    FlowCollector<Any?> {
    /**
     * Suspends until the downstream collector accepts the wrapped value.
     */
    override suspend fun emit(value: Any?) {
        // Every branch, the else included, emits the same wrapper, so caseIndex does not change
        // the output.
        when (caseIndex) {
            0 -> collector.emit(ErrorMessageResult(value, mapper.message()))
            1 -> collector.emit(ErrorMessageResult(value, mapper.message()))
            2 -> collector.emit(ErrorMessageResult(value, mapper.message()))
            3 -> collector.emit(ErrorMessageResult(value, mapper.message()))
            4 -> collector.emit(ErrorMessageResult(value, mapper.message()))
            5 -> collector.emit(ErrorMessageResult(value, mapper.message()))
            6 -> collector.emit(ErrorMessageResult(value, mapper.message()))
            else -> {
                collector.emit(ErrorMessageResult(value, mapper.message()))
            }
        }
    }
}

/*
 * Emits 0 to the wrapped collector; in AttachmentFlowCollector that value is ignored and simply
 * starts one send pass.
 */
package app.channel

import kotlinx.coroutines.flow.FlowCollector

private class ZeroEmitLambda(
    private val collector: FlowCollector<Int>
) {
    suspend fun invoke() {
        collector.emit(0)
    }
}

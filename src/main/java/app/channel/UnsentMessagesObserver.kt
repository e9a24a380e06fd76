/*
 * Collects unsent messages into an AttachmentFlowCollector, first emitting 0. Errors are reported,
 * then retried endlessly after one second, which emits 0 again.
 */
package app.channel

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.retryWhen

suspend fun ChannelCoroutineScope.observeUnsentMessages() {
    messagesDaoWrapper.observeUnsentMessages()
        .catch { error ->
            errorHandler.handle(error)
            throw error
        }
        .onStart { emit(0) }
        .retryWhen { _, _ ->
            delay(1000)
            true
        }
        .collect(AttachmentFlowCollector(this))
}

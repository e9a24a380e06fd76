/*
 * Streams an attachment's preview status for one collector. With no websocket service it emits
 * CANNOT_PROCESS once and returns. While disconnected it collects a publisher built from
 * PROCESSING. Otherwise it picks a topic by backend version, maps each message through
 * WebSocketHandler.getPreviewStatus and emits the results. Null becomes CANNOT_PROCESS. The
 * service is looked up again on each collect.
 */
package app.sync2

import com.quaranix.messenger.android.io.model.receive.PreviewStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.reactive.collect
import mw.c_2

private class PreviewStatusFlow(
    private val repository: PreviewStatusRepository,
    private val channelId: String,
    private val attachmentId: String
) : Flow<PreviewStatus> {
    override suspend fun collect(collector: FlowCollector<PreviewStatus>) {
        val webSocketService = repository.webSocketServiceStarter.webSocketService
        if (webSocketService == null) {
            collector.emit(PreviewStatus.CANNOT_PROCESS)
            return
        }

        val publisher = if (webSocketService.isConnected) {
            // A null version takes the per-item topic, and so do 20.3.2 and 19.5.0, while 20.3.3,
            // 20.4.0, 18.8.2 and 18.9.0 take the shared topic.
            val version = webSocketService.sharedPrefsStorage.backendVersionInfo
            // Backends 18.8.2+, 18.9+ and 20.3.3+ serve one shared topic filtered by a selector header
            val subscription = if (version != null && (
                    version.major >= 21 ||
                        version.major == 20 && version.minor == 3 && version.patch >= 3 ||
                        version.major == 20 && version.minor > 3 ||
                        version.major == 18 && version.minor == 8 && version.patch >= 2 ||
                        version.major == 18 && version.minor > 8
                    )
            ) {
                webSocketService.client.e(
                    STOMP_PREVIEW_STATUS_TOPIC,
                    listOf(
                        c_2(
                            "selector",
                            "headers.toSubscribe=='$channelId.$attachmentId'"
                        )
                    )
                )
            } else {
                // Older backends use one topic per attachment. Channel c1 and attachment a1 give
                // /topic/item.c1.a1.preview.status.
                webSocketService.client.e(
                    "$STOMP_ITEM_TOPIC$channelId.$attachmentId.preview.status",
                    null
                )
            }

            subscription
                .perform(WebSocketHandler(webSocketService)::getPreviewStatus)
                .map {
                    // A null result from getPreviewStatus is mapped to CANNOT_PROCESS, the same
                    // fallback the emit below applies to every element.
                    it ?: PreviewStatus.CANNOT_PROCESS
                }
        } else {
            PreviewStatus.PROCESSING.asPublisher()
        }

        // Collection suspends here until the publisher completes, so the flow ends only when it
        // does.
        publisher.collect {
            collector.emit(it ?: PreviewStatus.CANNOT_PROCESS)
        }
    }

    companion object {
        private const val STOMP_PREVIEW_STATUS_TOPIC = "/topic/item.preview.status"
        private const val STOMP_ITEM_TOPIC = "/topic/item."
    }
}

/*
 * Collects integer signals and, for each one, waits 100 ms, loads the messages still in the
 * sending state and sends each one whose uploads are all marked uploaded. The emitted value itself
 * is never read, so any value starts the same pass. An empty result ends the pass early. Failures
 * other than cancellation go to the shared error handler, so one failing pass does not end the
 * collection.
 */
package app.channel

import kotlinx.coroutines.coroutineScope
import com.quaranix.messenger.android.io.model.UploadState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import app.model.AttachmentFileUpload

class AttachmentFlowCollector(private val source: ChannelCoroutineScope) : FlowCollector<Int> {

    override suspend fun emit(value: Int) = collectAttachments(value)

    suspend fun collectAttachments(i: Int) {
        try {
            coroutineScope {
                delay(100)
                source.messagesDaoWrapper.getSendingMessagesByChannel()
                    .also {
                        if (it.isEmpty()) {
                            return@coroutineScope
                        }
                    }.filter {
                        // only send messages whose uploads are all finished
                        it.uploads.all { upload ->
                            (upload as AttachmentFileUpload).fileUpload.uploadState == UploadState.UPLOADED
                        }
                    }.forEach { message ->
                        source.channelsRepository.sendMessage(message)
                    }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the collecting coroutine can stop; the generic catch
            // below would otherwise swallow it.
            throw e
        } catch (t: Exception) {
            source.errorHandler.handle(t)
        }
    }
}

package app.sync2

import app.model.FileUpload
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ActorScope
import app.sync2.FileRepository as UploadManager

/**
 * Consumes the actor's messages one by one, reporting failures without stopping the loop.
 */
internal class ChannelEventLoop(
    private val owner: UploadManager,
) {
    suspend fun loop(channel: ActorScope<FileUpload>) {
        for (message in channel.channel) {
            try {
                owner.enqueueUpload(message)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                // Other failures are reported and the loop moves on to the next message.
                owner.errorHandler.e(e)
            }
        }
    }
}

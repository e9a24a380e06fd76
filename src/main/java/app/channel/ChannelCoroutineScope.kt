package app.channel

import app.contact.sync.MessageStore
import app.content.ChatRepository
import app.error.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

class ChannelCoroutineScope(
    val channelsRepository: ChatRepository,
    val errorHandler: ErrorHandler,
    val messagesDaoWrapper: MessageStore,
    val dispatcher: CoroutineContext
) : CoroutineScope {

    // Every access combines the dispatcher with a new supervisor job.
    override val coroutineContext: CoroutineContext
        get() = dispatcher + SupervisorJob()
}

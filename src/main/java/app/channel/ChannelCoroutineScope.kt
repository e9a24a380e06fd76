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

    // Combines the dispatcher with a single supervisor job shared by all launches.
    override val coroutineContext: CoroutineContext = dispatcher + SupervisorJob()
}

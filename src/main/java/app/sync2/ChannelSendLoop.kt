/*
 * Parses each response arriving in the actor's inbox through the owner and forwards the message
 * lists downstream, 400 ms apart.
 */
package app.sync2

import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ActorScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import retrofit2.Response
import app.model.Message

private suspend fun ActorScope<Response<List<Message>>>.sendLoop(
  owner: SyncScope2,
  channel: Channel<List<Message>>,
  completableDeferred: kotlinx.coroutines.CompletableDeferred<kotlin.Unit>
) {
  try {
    // this.channel is the actor's inbox, while the bare channel is the output parameter.
    for (msg in this.channel) {
      val result = owner.parseContent(msg)
      channel.send(result as List<Message>)
      // Pause between chunks before taking the next one.
      delay(400)
    }
  } catch (ex: CancellationException) {
    throw ex
  } catch (ex: Throwable) {
    channel.close(ex)
  } finally {
    // Runs on every exit, including cancellation, so awaiters are released.
    completableDeferred.complete(Unit)
  }
}

/*
 * Runs the suspending request held in the reference, throws on an unsuccessful response, and
 * otherwise sends the response into this channel before returning it.
 */
package app.sync2

import com.quaranix.messenger.android.io.network.UnsuccessfulRequestException
import retrofit2.Response
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.SendChannel

class ChannelSender {
    suspend fun SendChannel<Response<*>>.sendFetchedPage(feedPage: Ref.ObjectRef<suspend () -> Response<*>>): Response<*> {
        val fetchedPage = feedPage.element()

        if (fetchedPage.isSuccessful.not()) {
            throw UnsuccessfulRequestException.DEFAULT
        }

        send(fetchedPage)

        return fetchedPage
    }
}

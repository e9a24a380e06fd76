package app.sync2

import com.quaranix.messenger.android.io.network.UnsuccessfulRequestException
import gw.u0_2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.SendChannel

class ChannelSender {
    suspend fun SendChannel<u0_2>.sendFetchedPage(feedPage: Ref.ObjectRef<suspend () -> u0_2>): u0_2 {
        val fetchedPage = feedPage.element()

        if (fetchedPage.a.Y().not()) {
            // A failed page is thrown before send, so the channel only ever receives successful
            // pages.
            throw UnsuccessfulRequestException.e
        }

        // send suspends until the receiver takes the page.
        send(fetchedPage)

        return fetchedPage
    }
}

package app.sync2

import app.content.BindingAdapters
import app.model.Message
import com.quaranix.messenger.android.io.model.receive.ContentResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.produce
import retrofit2.Response
import kotlin.coroutines.CoroutineContext

/**
 * Base of the paged syncers (channels, contacts, a channel's messages). A subclass says how to
 * fetch a page and how to store it; the base walks the pages in one direction until the server
 * reports the last one, and hands every stored page on.
 */
/** A response of the paged syncers, whatever its body. */
typealias ApiResponse = Response<*>

abstract class SyncScope2(private val dispatcher: CoroutineContext) : CoroutineScope {

    /** Replaced by subscribe, so the running sync belongs to the caller's job. */
    var job: Job = Job()

    override val coroutineContext: CoroutineContext
        get() = dispatcher + job

    /** True when a forward sync (fetchLatest) may run. */
    abstract fun isConnected(): Boolean

    /** True when a backward sync (fetchOlder) may run. */
    abstract fun isSyncing(): Boolean

    /** One page in [direction]: after [minId] (forward) or before [maxId] (backward). */
    abstract fun fetchPage(direction: FetchDirection, minId: Long?, maxId: Long?): Deferred<*>

    abstract fun fetchLatest(): Deferred<*>

    abstract fun fetchOlder(): Deferred<*>

    /** Stores the page's content and returns what was stored. */
    abstract fun parseContent(response: Response<*>): List<*>

    /** Whether the loop may fetch a further page in [direction]. */
    open fun canRetry(direction: FetchDirection): Boolean = true

    /**
     * Runs the forward sync when connected, then the backward one when syncing, under [job];
     * the returned channel gets every stored page and closes when both are done.
     */
    @Suppress("UNCHECKED_CAST")
    fun subscribe(job: Job): ReceiveChannel<List<Any?>> {
        this.job = Job(job)
        return produce {
            saveResponseRunner(channel as SendChannel<List<Message>>)
            if (isSyncing()) syncLoop({ fetchOlder().await() }, channel)
        }
    }

    /**
     * Stores the first page from [fetch] and sends it to [channel], then fetches the next page
     * past the stored items' update ids, until the last page, an empty page, or a direction that
     * may not continue. A page comes as a response, or already stored as a list.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun <E> syncLoop(fetch: suspend () -> Any?, channel: SendChannel<E>) {
        var direction = FetchDirection.FORWARD
        var page = fetch()
        while (true) {
            val items = if (page is Response<*>) parseContent(page) else (page as List<Any?>? ?: emptyList())
            channel.send(items as E)
            if (page is Response<*>) {
                if (BindingAdapters.isLastPage(page as Response<ContentResponse<*>>)) return
                direction = BindingAdapters.pageDirection(page) ?: direction
            }
            val ids = items.filterIsInstance<Updatable>().map { it.updatedId }
            if (ids.isEmpty() || !canRetry(direction)) return
            page = if (direction == FetchDirection.FORWARD) {
                fetchPage(direction, ids.max(), null).await()
            } else {
                fetchPage(direction, null, ids.min()).await()
            }
        }
    }
}

/*
 * Syncs the user's mention and subscribed channels page by page, keeping a stored sync marker up
 * to date. The fetch methods start Retrofit calls through `async` on the `SyncScope2` scope,
 * reading the marker's minId or maxId as cursors. `parseContent` then upserts each received page
 * and writes a new marker computed from the old one and the stored rows. `isConnected` and
 * `isSyncing` only inspect that marker, so they change only after a page has been parsed.
 */
package app.sync2

import app.contact.sync.ChannelRepository
import app.content.BindingAdapters
import app.database.converter.SessionPreferences
import app.helpers.ChannelSyncMarkerHelper
import syncmarker.ChannelSyncMarker
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.receive.ChannelResponse
import com.quaranix.messenger.android.io.model.receive.ContentResponse
import kotlin.coroutines.CoroutineContext
import retrofit2.Response
import app.model.Channel2 as Channel
import kotlinx.coroutines.async

class ChannelSyncRepository(
        private val channelDaoWrapper: ChannelRepository,
        private val coyoApiInterface: CoyoApiInterface,
        dispatcher: CoroutineContext,
        private val sharedPrefsStorage: SessionPreferences
) : SyncScope2(dispatcher) {
    @JvmField val sharedPrefs = sharedPrefsStorage

    override fun fetchPage(direction: FetchDirection, sinceId: Long?, toId: Long?) = async {
        coyoApiInterface.mentionsAndSubscribedChannelsPaginated(
            sinceId = sinceId,
            toId = toId,
            direction = direction
        )
    }

    /**
     * The marker is read before the coroutine starts, and its minId becomes `sinceId` for a
     * forward page; with no marker, `sinceId` is null.
     */
    override fun fetchLatest() = run {
        val channelSyncMarker = channelDaoWrapper.getSyncMarker()
        async {
            coyoApiInterface.mentionsAndSubscribedChannelsPaginated(
                    sinceId = channelSyncMarker?.minId,
                    direction = FetchDirection.FORWARD
            )
        }
    }

    /**
     * Mirror of `fetchLatest`: the marker's maxId becomes `toId` for a backward page, or null when
     * no marker exists.
     */
    override fun fetchOlder() = run {
        val channelSyncMarker = channelDaoWrapper.getSyncMarker()
        async {
            coyoApiInterface.mentionsAndSubscribedChannelsPaginated(
                    toId = channelSyncMarker?.maxId,
                    direction = FetchDirection.BACKWARD
            )
        }
    }

    override fun parseContent(response: Response<*>): List<Any?> {
        // page direction is required to handle max id
        val subscribed = ArrayList<Any?>()
        // A null body or content yields an empty list and leaves the marker untouched. Otherwise
        // `subscribed` keeps the ids of response channels not flagged deleted, for example ids 2
        // and 3 out of 1 (deleted), 2 and 3.
        val channels = (response.body() as ContentResponse<ChannelResponse>?)?.content?.run {
            subscribed.addAll(asSequence().filter {
                !it.deleted
            }.map { it.id }.toList())
            // Only a backward page requested with a "to" bound is passed as true to the helper
            // that derives the new ids.
            val generatesMaxSyncId = BindingAdapters.isToInQuery(response) &&
                    BindingAdapters.pageDirection(response) == FetchDirection.BACKWARD
            val dbChans = channelDaoWrapper.upsertChannels(this) as List<Channel>
            // Read after the upsert, so the helper sees the previous cursors alongside the freshly
            // stored channels.
            val previousSyncMarker = channelDaoWrapper.getSyncMarker()
            // compute the new sync ids from the previous marker and the stored channels
            val (syncId, maxSyncId) = ChannelSyncMarkerHelper.calculateSyncIds(
                    previousSyncMarker?.minId,
                    previousSyncMarker?.maxId,
                    dbChans,
                    generatesMaxSyncId
            )
            channelDaoWrapper.insertOrUpdateSyncMarker(ChannelSyncMarker(syncId, maxSyncId))
            dbChans
        } ?: listOf()

        // Returns the upserted rows that have an id and were not deleted in this response, ordered
        // by `Channel.comparator()`.
        return channels.asSequence()
                .filter { it.id != null }
                .filter { chan -> chan.id in subscribed }
                .sortedWith(Channel.comparator())
                .toList()
    }

    /**
     * With no marker yet this reports true; a marker whose minId is -1 or lower reports false.
     */
    override fun isConnected() = channelDaoWrapper.getSyncMarker().let { it == null || it.minId > -1 }

    /**
     * True as soon as any marker exists, whatever its ids.
     */
    override fun isSyncing(): Boolean {
        val maxSyncId = channelDaoWrapper.getSyncMarker()
        return maxSyncId != null
    }
}

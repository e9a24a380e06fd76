package app.channel

import com.quaranix.messenger.android.feature.channel.ChannelViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Syncs the channel with the given id through the channel member DAO.
 */
class ChannelSyncCoroutine(
    val viewModel: ChannelViewModel,
    val channelId: String
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope is not used; the sync runs in the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val dao = viewModel.channelRepository.channelMemberDao
        dao.syncChannel(channelId)
    }
}

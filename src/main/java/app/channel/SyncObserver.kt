package app.channel

import kotlinx.coroutines.launch

/**
 * Follows the ids of the channels being synced: the screen's loading indicator shows while its
 * own channel is among them (LoadingIndicatorVisibility decides after a short wait).
 */
class SyncObserver(private val activity: ChannelBaseActivity) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(channelIds: Any?) {
        val visibility = LoadingIndicatorVisibility(activity, channelIds as Set<String>?)
        activity.launch { visibility.run() }
    }
}

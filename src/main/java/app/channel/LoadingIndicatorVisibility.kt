/*
 * After waiting 100 ms, shows the owner's loading indicator only when channelIds is non-null and
 * holds the owner's channel.
 */
package app.channel

import kotlinx.coroutines.delay

class LoadingIndicatorVisibility(
    private val owner: ChannelBaseActivity,
    private val channelIds: Set<String>?,
) {
    suspend fun run() {
        delay(100)
        owner.binding.loadingIndicator.visible = (
            channelIds != null && owner.channelId in channelIds
        )
    }
}

/*
 * Clears the database through the view model, waits one second, then asks the model syncer to
 * sync.
 */
package app.channellist

import kotlinx.coroutines.delay

internal class ChannelResetJob(
    private val fragment: ChannelListFragment,
) {
    suspend fun run() {
        val model = fragment.viewModel
        model.resetDatabase()
        delay(1000)
        fragment.modelSyncer.triggerSync()
    }
}

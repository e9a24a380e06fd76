package app.channel.details

import io.reactivex.functions.Action
import androidx.lifecycle.viewModelScope
import com.quaranix.messenger.android.feature.channel.details.ChannelDetailsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import details.ChannelDetailsAction as ChannelDetailsEvent

/**
 * Action for a channel details view model: 0 removes the channel in a coroutine, any other value
 * posts [ChannelDetailsEvent.LEFT].
 */
class ChannelDetailsAction(private val viewModel: ChannelDetailsViewModel, private val action: Int) :
    Action {

    override fun run() {
        when (action) {
            0 -> {
                // The channel id is read before launching, so the coroutine removes the channel
                // that was current when the action ran.
                val channelId = viewModel.channelId
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.channelDao.removeChannel(channelId)
                }
            }
            else -> viewModel.channelState.value = ChannelDetailsEvent.LEFT
        }
    }
}

/*
 * Shows the channel list and, where the feature checks allow, adds multi-selection: a
 * SelectionTracker with string keys notifies a ChannelActionModeController, and the adapter gets
 * the same tracker. The adapter and the controller are both lazy and are built on first use. Back
 * press closes the action mode while any channels are selected.
 */
package app.channellist

import android.os.Bundle
import android.view.View
import app.date.DateTimeLabelRenderer
import app.messaging.MessagePreviewFormatter
import com.quaranix.messenger.android.feature.home.channellist.ChannelsAdapter
import androidx.recyclerview.selection.SelectionPredicates
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StorageStrategy

class ChannelsFragment : HiltBaseFragment() {

    lateinit var dateDayRendererWithTime: DateTimeLabelRenderer

    lateinit var channelPreviewMessageRenderer: MessagePreviewFormatter

    lateinit var markwon: io.noties.markwon.Markwon

    private val channelsAdapterLazy = lazy {
        // Tapping a channel opens it through the navigator. The renderers and markwon must be
        // injected before the adapter is first read.
        ChannelsAdapter(ChannelItemListener { navigator().openChannel(it.channel.channel, false) }, this, imageLoader, dateDayRendererWithTime, channelPreviewMessageRenderer, markwon)
    }

    private val pendingStateLazy = lazy {
        ChannelActionModeController(adapter, this, featureManager)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val saveState = featureManager

        // If neither check passes, the method returns before the tracker is built, so the
        // adapter's selectionState is never set and no observer is added.
        if (!saveState.isHomeApp() && !saveState.isBackendAtLeast20()) {
            return
        }

        val channelAdapter = adapter

        // Builds the selection tracker for the channel list and wires its input handling
        val tracker = SelectionTracker.Builder(
            "channelsSelection",
            binding.channelList,
            ChannelIdProvider(binding.channelList),
            ChannelTouchHandler(binding.channelList),
            StorageStrategy.createStringStorage()
        ).withSelectionPredicate(SelectionPredicates.createSelectAnything()).build()

        val actionModeController = pendingStateLazy.value
        tracker.addObserver(actionModeController)
        channelAdapter.selectionState = tracker
    }

    override fun onBackPressed(): Boolean {
        // Reading the lazy value here creates the controller even if onViewCreated returned early.
        // With a count of zero, the back press is left to the caller.
        return if (pendingStateLazy.value.lastCount > 0) {
            pendingStateLazy.value.dismissActionMode()
            true
        } else {
            false
        }
    }

    override val adapter: ChannelsAdapter get() = channelsAdapterLazy.value
}

/*
 * Shows the share screen's channel list. Its adapter is built lazily from two injected factories
 * and the share view model scoped to the activity. The whole list is redrawn whenever the host's
 * share state or shared files change. Both lateinit factories must be set before the adapter is
 * first read.
 */
package app.sharereceiver

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.di.DependencyHolderTwo as ShareReceiverChannelsAdapterFactory
import app.di.DependencyHolderOne as ShareToChannelClickedHandlerFactory
import com.quaranix.messenger.android.feature.home.channellist.ChannelsAdapter
import com.quaranix.messenger.android.feature.sharereceiver.ShareReceiverActivity
import com.quaranix.messenger.android.feature.sharereceiver.ShareReceiverViewModel

class ShareReceiverFragment : HiltBaseFragment() {

    /**
     * Scoped to the activity, so this fragment and its host share one instance.
     */
    private val shareReceiverViewModel: ShareReceiverViewModel by viewModels(ownerProducer = ::requireActivity)

    lateinit var shareToChannelClickedHandlerFactory: ShareToChannelClickedHandlerFactory

    /**
     * The cast throws if the fragment is not attached to a ShareReceiverActivity.
     */
    private val hostActivity: ShareReceiverActivity by lazy { activity as ShareReceiverActivity }

    lateinit var shareReceiverChannelsAdapterFactory: ShareReceiverChannelsAdapterFactory

    /**
     * The same view model goes to both the click handler and the adapter, so clicks and rows see
     * one state.
     */
    override val adapter: ChannelsAdapter by lazy {
        val adapterFactory = shareReceiverChannelsAdapterFactory
        val shareToChannelClickedHandler = shareToChannelClickedHandlerFactory.provideShareToChannelClickedHandler(
            navigator(),
            shareReceiverViewModel,
            requireActivity()
        )
        adapterFactory.create(shareToChannelClickedHandler, this, shareReceiverViewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Observing with the fragment as owner ties these updates to the fragment's lifecycle, not
        // its view's. The adapter is read only when a value arrives.
        hostActivity.viewModel.shareState.observe(this) { adapter.notifyDataSetChanged() }

        hostActivity.viewModel.sharedFiles.observe(this) { adapter.notifyDataSetChanged() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Section headers are drawn as a decoration, not as separate adapter rows.
        binding.channelList.addItemDecoration(SectionHeaderDecoration(requireContext(), shareReceiverViewModel))
    }
}

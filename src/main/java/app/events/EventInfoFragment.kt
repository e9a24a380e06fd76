/*
 * Shows an event's details by hosting a Compose EventInfoBlock inside the fragment's XML layout,
 * fed by a fragment-scoped EventDetailViewModel. The fragment is the block's TextCallback, so URLs
 * the block reports arrive in onResult and are handed to the deep-link router.
 */
package app.events

import android.os.Bundle
import android.view.View

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels

import com.quaranix.hhla.engage.android.R
import app.databinding.EventInfoBinding as FragmentEventInfoBinding
import com.quaranix.messenger.android.feature.events.EventDetailViewModel
import com.hoc081098.viewbindingdelegate.viewBinding

import app.activitybase.SwitchedHiltFragment
import coil.ImageLoader as CoilImageLoader
import app.image.BaseUrlResolver
import app.channel.details.TextCallback

import javax.inject.Inject

class EventInfoFragment : SwitchedHiltFragment(R.layout.fragment_event_info, 9), TextCallback {
    @Inject
    lateinit var imageLoader: CoilImageLoader

    @Inject
    lateinit var imageUrlFormatter: BaseUrlResolver

    val viewModel: EventDetailViewModel by viewModels()

    /**
     * Bound lazily against the layout view the fragment has already inflated, so it is usable only
     * while the fragment's view exists.
     */
    private val binding by viewBinding(FragmentEventInfoBinding::bind)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        with(binding) {
            composeView.apply {
                // Ties disposal of the composition to the fragment's view lifecycle, so it is torn
                // down when the view is destroyed even if the fragment instance lives on, for
                // example on the back stack.
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                )
                isNestedScrollingEnabled = false
                setContent {
                    // Passing the fragment as the callback routes every URL the block reports back
                    // into onResult.
                    EventInfoBlock(
                        viewModel = viewModel,
                        textCallback = this@EventInfoFragment,
                    )
                }
            }
        }
    }

    override fun onResult(url: String) {
        // The router comes from the injected factories, so the callback is handled only while attached.
        deepLinkRouter().route(url)
    }
}

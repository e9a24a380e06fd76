/*
 * A zero-argument function object that runs one click or setup action, chosen by kind, on the
 * target and payload it was built with. invoke casts target and payload to the types its kind
 * expects, so a pairing that does not match throws ClassCastException when the action runs rather
 * than when the object is built. Most kinds hand the payload, or a field read from it, to a
 * handler taken from the target and then return Unit. Kinds 4, 20, 21 and 22 instead return the
 * object they create or read. A kind with no branch does nothing and returns Unit.
 */
package app.actions

import android.content.Context
import android.view.LayoutInflater
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import com.quaranix.messenger.android.feature.home.channellist.ChannelsAdapter
import com.quaranix.messenger.android.feature.launchpad.LaunchpadViewModel
import com.quaranix.messenger.android.feature.sharereceiver.ShareReceiverChannelsAdapter
import com.quaranix.messenger.android.io.model.receive.EventsParticipantsResponse
import com.quaranix.messenger.android.io.model.receive.LaunchpadLink
import com.quaranix.messenger.android.util.BasePagedListAdapter
import com.quaranix.messenger.android.views.StoryHeaderView
import com.quaranix.messenger.android.views.TimelineHeaderView
import app.databinding.StoryHeaderBinding
import app.databinding.ViewTimelineHeaderBinding
import app.channel.details.TextCallback
import timeline2.TimelineFragment
import timeline2.TimelineItemFragment
import app.timeline.details.ShareItemFragment
import app.channellist.ChannelItemViewHolder
import app.events.EventItem
import app.model.Event
import app.model.TimelineItem
import app.database.converter.TimelineUIListItem
import app.stories.ui.Image
import assisted.ViewModelCreator
import kotlinx.coroutines.launch
import media.MediaViewer
import androidx.media3.common.Player as VideoPlayer
import viewmodel.FragmentArgsFactory

/**
 * The branches of the merged ClickActionRunner that no file constructs (kinds 0-4, 6, 8, 9, 14, 16,
 * 17, 19-25): their screens run these clicks with their own
 * lambdas, so the runner keeps only the kinds its callers pass. Kept out of the build.
 */
class ClickActionRunnerUnusedCases(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val payload: Any?
) : () -> Any? {
    /**
     * The casts are unchecked against generics, so a lambda with the wrong parameter type fails
     * only inside its own body.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Each branch reads only target and payload, and none changes them, so one instance can
        // run the same action any number of times.
        when (kind) {
            0 -> (target as Function1<Any?, Unit>).invoke((payload as EventsParticipantsResponse).event)
            1 -> (target as Function1<Any?, Unit>).invoke((payload as Event).invitation)
            2 -> (target as Function1<Any?, Unit>).invoke((payload as EventItem).event)
            3 -> {
                // A view holder that is not bound has no currentItem; the click is then dropped
                // and the adapter's handler is not called.
                val channel = (target as ChannelItemViewHolder).currentItem
                if (channel != null) {
                    (payload as ChannelsAdapter).channelClickHandler.invoke(channel)
                }
            }
            4 -> {
                // Returns a factory built from the fragment, the fragment's arguments as they are
                // at click time, and the creator in payload.
                val ctx = target as Fragment
                val arguments = ctx.arguments
                return FragmentArgsFactory(ctx, arguments, payload as ViewModelCreator)
            }
            6 -> {
                // Target supplies the viewer through a call, so the viewer is looked up on each
                // click; the image's source is shown with the fixed type "image".
                val viewer = (target as () -> Any?).invoke() as MediaViewer
                val image = payload as Image
                viewer.show(image.source, "image")
            }
            8 -> {
                val handler = target as TimelineItemFragment
                (handler.onClickItem as TimelineFragment).openTimelineItem(payload as TimelineUIListItem)
            }
            9 -> {
                val handler = target as TimelineItemFragment
                // Only the item's id reaches the translate callback.
                handler.onClickTranslate.translate((payload as TimelineItem).id)
            }
            14 -> {
                val handler = target as ShareItemFragment
                handler.viewModel.selectItem((payload as TimelineItem).id)
            }
            // Target runs before the keyboard is hidden; a null controller skips only the hide
            // step.
            16 -> {
                (target as () -> Any?).invoke()
                (payload as SoftwareKeyboardController?)?.hide()
            }
            17 -> {
                val vm = target as LaunchpadViewModel
                val link = payload as LaunchpadLink
                val linkId = link.id
                val linkUrl = link.url
                // The id, url and flipped favorite flag are read before the launch, so the
                // coroutine uses the values from click time even if link changes later;
                // viewModelScope ties the update to the ViewModel's lifetime.
                val toggleFlag = !link.favorite
                vm.viewModelScope.launch { vm.updateFavorite(toggleFlag, linkId, linkUrl) }
            }
            19 -> {
                val channel = (target as ChannelItemViewHolder).currentItem
                if (channel != null) {
                    (payload as ShareReceiverChannelsAdapter).channelClickHandler.invoke(channel)
                }
            }
            20 -> {
                (target as () -> Any?).invoke()
                // Target runs first; the adapter's lifecycleState is then the returned value.
                return (payload as BasePagedListAdapter<*, *>).lifecycleState
            }
            // Inflates the header layout and attaches it to the header view passed as payload
            // (attachToParent true), then returns the binding.
            21 -> return StoryHeaderBinding.inflate(
                LayoutInflater.from(target as Context),
                payload as StoryHeaderView, true
            )
            22 -> return ViewTimelineHeaderBinding.inflate(
                LayoutInflater.from(target as Context),
                payload as TimelineHeaderView, true
            )
            23 -> {
                // The state is set to false before play() is called, so whatever reads it is
                // updated before playback starts.
                val store = payload as MutableState<Boolean>
                store.value = false
                (target as VideoPlayer).play()
            }
            24 -> {
                // The payload action runs only when target is exactly true; false and null both
                // skip it.
                if ((target as Boolean?) == true) {
                    (payload as () -> Any?).invoke()
                }
            }
            25 -> {
                // The callback comes from calling target when the click happens, and receives the
                // payload string unchanged.
                val callback = (target as () -> Any?).invoke() as TextCallback
                callback.onResult(payload as String)
            }
        }
        return Unit
    }
}

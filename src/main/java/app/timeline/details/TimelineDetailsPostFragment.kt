package app.timeline.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.attachments.ui.setTextWithMentions
import app.attachments.ui.setVisibleOrInvisible
import com.quaranix.hhla.engage.android.R
import app.databinding.FragmentTimelineDetailsPostBinding
import java.util.Date
import com.quaranix.messenger.android.feature.home.timeline.details.TimelineDetailsViewModel
import com.quaranix.messenger.android.io.model.receive.LikeCountResponse
import com.quaranix.messenger.android.io.model.receive.WebSocketResponse
import kotlinx.coroutines.launch

class TimelineDetailsPostFragment : TimelineHiltFragment(R.layout.fragment_timeline_details_post, 0) {
    lateinit var binding: FragmentTimelineDetailsPostBinding
    private var likesObserved = false

    override fun bindTimelineItem(timelineItem: TimelineItemWithMentions) {
        super.bindTimelineItem(timelineItem)

        timelineItem.timeline?.let { timeline ->
            timeline.timelineItem.apply {
                binding.contentBinding.actions.setStatus(viewModel.liveString(R.string.timeline_feed_item_reported))
                // A null reportThresholdExceeded counts as not reported, so the post content stays
                // visible and the reported banner stays hidden.
                binding.contentBinding.actions.rootLayout.isVisible = reportThresholdExceeded == true
                binding.contentBinding.postContent.isGone = reportThresholdExceeded == true

                data?.run {
                    message?.let {
                        binding.contentBinding.messageText.run {
                            text = markwon.toMarkdown(it)
                            setTextWithMentions(timelineItem.mentions, this@TimelineDetailsPostFragment, this@TimelineDetailsPostFragment.view)
                            setLinkTextColor(ContextCompat.getColor(context, R.color.action_color))
                            // hide calendar event view
                            binding.contentBinding.calendarEventView.isVisible = false
                        }
                    }
                }

                binding.contentBinding.itemHeaderView.bind(this, this@TimelineDetailsPostFragment, this@TimelineDetailsPostFragment)

                // The story header shows only for stories whose sticky expiry is still in the
                // future. A null expiry becomes 0, which is always in the past, so the header
                // stays hidden.
                binding.headerBinding.root.isVisible = viewModel.isStory == true && (stickyExpiry ?: 0L) > Date().time
                /* handle attachments, if there is at least one image -> attachment carousel, else
                 * if there are still attachments after filtering images -> attachment list, else none
                 */
                val images = timeline.attachments.filter { it.isImage && it.isStoredLocally }.map { it.toImageSource() }
                // Only images that are stored locally go to the carousel. Every other attachment
                // falls through to the preview list, so each attachment appears in exactly one of
                // the two.
                if (images.isNotEmpty()) {
                    binding.contentBinding.imageCarousel.run {
                        setContent {
                            ImageCarousel(
                                images = images.toMutableList(),
                                onClickListener = OnClickSubscriptionListener(images, parentFragment = this@TimelineDetailsPostFragment)
                            )
                        }
                        isVisible = true
                    }
                } else {
                    binding.contentBinding.imageCarousel.isVisible = false
                }
                // handle link and author previews first and then add all non loaded image attachments to preview list
                val previews = arrayListOf<Any>().apply {
                    // Sorting by url keeps the order of link previews the same on every bind,
                    // whatever order the list arrives in.
                    linkPreviews?.apply { addAll(sortedBy { it.url }) }
                    videoPreviews?.apply { addAll(sortedBy { it.url }) }
                    // This filter is the exact negation of the carousel filter above, so a remote
                    // image is still listed here.
                    addAll(timeline.attachments.filter { !(it.isImage && it.isStoredLocally) })
                }

                binding.contentBinding.previewList.run {
                    if (previews.isNotEmpty()) {
                        isVisible = true
                        layoutManager = linkPreviewLayoutManager
                        // add the spacing decoration only if it is not attached yet
                        if ((0 until itemDecorationCount).none { getItemDecorationAt(it) == attachmentsSpacingItemDecoration }) {
                            addItemDecoration(attachmentsSpacingItemDecoration)
                        }
                        previewsAdapter.items = previews
                        // The items list is replaced wholesale, so the whole data set is redrawn.
                        previewsAdapter.notifyDataSetChanged()
                        adapter = previewsAdapter
                    } else {
                        isVisible = false
                    }
                }

                // translate button
                binding.contentBinding.translateButton.run {
                    setVisibleOrInvisible(isTranslatable && viewModel.featureManager.isJitTranslationEnabled())
                    text = if (data?.isTranslationDisplayed == true) viewModel.formatString(R.string.show_original) else viewModel.formatString(R.string.translate)
                    // this@apply is the timeline item, not the button, so the click translates the
                    // item's description.
                    setOnClickListener { translateDescription(this@apply) }
                }
            }
        }
        // The observer is registered once, on the first bind, with the fragment as its lifecycle owner.
        if (!likesObserved) {
            likesObserved = true
            viewModel.likesCount.observe(this) { updateLikeView() }
        }
    }

    /**
     * A like event of the socket (the last [TimelineDetailsViewModel.likesCount]): the stored like
     * count of its item takes the event's count, and the liked flag only when this user sent it
     * (as the timeline list does), so the shown likes follow; other events are ignored.
     */
    fun updateLikeView() {
        val event = viewModel.likesCount.value as? WebSocketResponse.TimelineLikeWebSocketResponse.LikeResponse ?: return
        val response = event.content ?: return
        viewModel.launch {
            val stored = viewModel.timelineRepository.loadLikeCount(response.target.id) as LikeCountResponse?
            val liked = if (viewModel.sharedPrefsStorage.getUserId() == response.sender.id) response.created else stored?.likedBySender ?: false
            viewModel.timelineRepository.updateLikeCount(response.target.id, LikeCountResponse(response.count, liked))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTimelineDetailsPostBinding.inflate(inflater, container, false)
        // This lets data-bound LiveData in the layout follow the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }
}

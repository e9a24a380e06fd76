package app.timeline.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.constraintlayout.widget.ConstraintLayout
import app.actions2.FeatureFlags
import app.attachments.ui.booleanToVisibility
import app.content.FeaturedPostRepository
import app.databinding.TimelineDetailsBinding
import app.news.DownloadListener2
import app.sync2.MimeTypeResolver
import androidx.media3.exoplayer.ExoPlayer
import androidx.lifecycle.Observer
import javax.inject.Inject
import kotlinx.coroutines.launch
import timeline2.UrlClickListener

/**
 * Fragment for a shared timeline item: it binds the story header, read confirmation actions and
 * social sharing card, and opens downloads by URL.
 */
class ShareItemFragment : TimelineHiltFragment(0, 5), UrlClickListener, DownloadListener2 {
    lateinit var binding: TimelineDetailsBinding

    @Inject
    lateinit var mimeTypeGuesser: MimeTypeResolver

    @Inject
    lateinit var feedRepository: FeaturedPostRepository

    @Inject
    lateinit var appNavigator: ExoPlayer

    @Inject
    lateinit var featureManager: FeatureFlags

    private var timelineObserversAdded = false

    companion object {
        const val INITIAL_INDEX = 0
    }
    override fun onUrlClicked(postId: String) {
        viewModel.loadPost(postId)
    }

    /**
     * Binds the story header, the read confirmation actions and the social sharing card of the item.
     * **/
    override fun bindTimelineItem(timelineItem: TimelineItemWithMentions) {
        // The base binding runs first so the read and avatar click listeners are set before the
        // header and cards are bound.
        super.bindTimelineItem(timelineItem)
        // When the item carries no timeline, none of the views below are bound, but the two
        // observers further down are still registered.
        timelineItem.timeline?.let { t ->

            val item = t.timelineItem
            // show the activity content below the story header
            binding.content.activityContent.visibility = View.VISIBLE
            // The content is pinned below the story header, which is why the header is made
            // visible next; constraining to a gone view would shift the layout.
            val storyHeaderLayoutParams = binding.content.activityContent.layoutParams as ConstraintLayout.LayoutParams
            storyHeaderLayoutParams.topToBottom = binding.content.storyHeader.id

            val headerView = binding.content.storyHeader
            headerView.visibility = View.VISIBLE
            headerView.bind(item, this, this)

            // A null read confirmation leaves both containers in their layout state; a false one
            // hides them and still sets the confirm action visibility.
            item.data?.readConfirmation?.let {
                binding.content.readConfirmationContainer.visibility = booleanToVisibility(it)
                binding.content.readConfirmationDivider.visibility = booleanToVisibility(it)
                val isConfirmed = item.isPostConfirmed
                // A missing remote reference is passed as an empty string rather than skipping the
                // update.
                updateActionVisibility(item.remoteReference ?: "", isConfirmed)
            }

            val socialLiveUpdateView = binding.content.socialComposeView

            // All three checks must hold: feature access, advocacy enabled, and at least one
            // social network; a null advocacy or network list counts as false.
            val canSocialLiveUpdate =
                featureManager.hasAdvocacyAccess() && item.data?.advocacy?.enabled == true &&
                        item.data?.advocacy?.socialNetworks?.isNotEmpty() == true

            val cardView = binding.content.shareToWebCard
            // The value is applied directly as the card radius, so 16 means 16 pixels, not 16 dp.
            val borderRadius = 16f // border radius in pixels
            cardView.radius = borderRadius
            cardView.visibility = booleanToVisibility(canSocialLiveUpdate)

            cardView.setOnClickListener { }
            with(socialLiveUpdateView) {
                // The composition is disposed when the view tree lifecycle is destroyed, so
                // content set here does not outlive the fragment view.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    TimelineDetailsContent(
                        timelineItem = item,
                        timelineItemWithMentions = timelineItem,
                        fragment = this@ShareItemFragment
                    )
                }
            }
        }
        // These observers use the fragment as owner, so they are added on the first bind call only
        // and live until the fragment is destroyed.
        if (!timelineObserversAdded) {
            timelineObserversAdded = true
        // The fragment is placed anew for each emission of the shown item while the replaced one still observes:
        // each observer is an object of its own (one shared no-op lambda would be refused for the second owner).
        viewModel.likesCount.observe(this, TimelineReportCallback(this, 0)::invoke)

        viewModel.isLoadingLiveData.observe(this, object : Observer<Boolean> { override fun onChanged(value: Boolean) {} })
        }
    }

    /**
     * Shows the confirmed views for a confirmed post, otherwise the confirm action.
     * **/
    fun updateActionVisibility(remoteRef: String, isPostConfirmed: Boolean): Unit = with(binding) {
        // Exactly one of the two groups is visible: the confirmed label and icon, or the confirm
        // label and button.
        when (isPostConfirmed) {
            true -> {
                content.confirmedLabel.visibility = View.VISIBLE
                content.confirmedIcon.visibility = View.VISIBLE
                content.confirmLabel.visibility = View.GONE
                content.confirmButton.visibility = View.GONE

            }
            else -> {
                // Post is not yet confirmed, show the confirm action
                content.confirmedIcon.visibility = View.GONE
                content.confirmedLabel.visibility = View.GONE
                content.confirmLabel.visibility = View.VISIBLE
                content.confirmButton.apply {
                    visibility = View.VISIBLE
                    setOnClickListener { viewModel.launch { shareVisibility(viewModel, remoteRef) } }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View{
        // Inflated without attaching to the container; the fragment framework adds the root view
        // itself.
        binding = TimelineDetailsBinding.inflate(inflater,container,false)
        // Setting the lifecycle owner lets data-bound LiveData in the layout update only while the
        // view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.storyTitleMessage.observe(
            viewLifecycleOwner
        , object : Observer<String> { override fun onChanged(value: String) {} })
    }

    override fun openImage(downloadUrl: String, moduleId: String?) {
        // The MIME type is guessed from the URL path, so a URL without a recognisable extension
        // may yield no type.
        intentNavigator.openImageUrl(downloadUrl, mimeTypeGuesser.getMimeTypeFromPath(downloadUrl))
    }
}

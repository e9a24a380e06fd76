/*
 * Shows one file's details and hosts a CommentsFragment in a bottom sheet for its likes and
 * comments. On first creation the FileInfo from the "file" extra goes to FileDetailsViewModel. The
 * activity then observes the view model's fileDetails, mediator, likeCount and commentCount
 * LiveData to fill in the name, hide the loading indicator and update the social counters. The
 * sheet is shown only when the backend version check passes, and its state toggles
 * subscribingSuppressed on the fragment's social components. Back first collapses a full-height
 * expanded sheet, and an "openSubComment" extra opens a sub-comment thread on start.
 */
package com.quaranix.messenger.android.feature.fileDetails

import app.activitybase.InjectedActivityBase
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.quaranix.hhla.engage.android.R
import app.databinding.FileDetailsBinding as ActivityFileDetailsBinding
import app.databinding.ActivityFileDetailsViewContentBinding
import app.databinding.DetailScreenToolbarBinding as ViewDetailScreenToolbarBinding
import com.quaranix.messenger.android.feature.home.news.CommentsFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.hoc081098.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import app.fileDetails.support.FileInfo
import feature.image.ImageLoader
import javax.inject.Inject
import app.model.Sender
import options.MoreOptionData
import app.moreoptions.MoreOptionItem
import app.database.converter.SessionPreferences
import timeline2.TimelineEventListener
import timeline2.TimelineItemCallback
import app.attachments.ui.copyToClipboard
import app.community.getOrNull

@AndroidEntryPoint
class FileDetailsActivity : InjectedActivityBase(R.layout.activity_file_details, 14),
    TimelineEventListener, TimelineItemCallback {

    val binding by viewBinding(ActivityFileDetailsBinding::bind)
    private val toolbarBinding by viewBinding(ViewDetailScreenToolbarBinding::bind)
    private val detailContentBinding by viewBinding(ActivityFileDetailsViewContentBinding::bind)

    @Inject
    lateinit var sessionPreferences: SessionPreferences

    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * Read only on first access in onCreate. The cast throws when the extra is missing or is not a
     * FileInfo.
     */
    private val file by lazy { intent.getSerializableExtra("file") as FileInfo }

    private val viewModel: FileDetailsViewModel by viewModels()

    /**
     * Defaults to true when the extra is absent.
     */
    private val allowComments: Boolean by lazy { intent.getBooleanExtra("allowComments", true) }

    override fun onEventReceived(sender: Sender) {
        intentNavigator.openSender(sender)
    }

    /**
     * Builds a document URL from the loaded details, with senderId passed as communityId, and
     * copies it to the clipboard. Does nothing while the details are not loaded or the result
     * holds no value.
     */
    override fun onLikeClicked(moreOptionItem: MoreOptionItem) {
        viewModel.fileDetails.value?.getOrNull()?.let {
            copyToClipboard(
                this,
                intentNavigator.buildDocumentUrl(
                    MoreOptionData(
                        documentId = it.id,
                        communityId = it.senderId,
                        fileName = it.name
                    )
                )
            )
        }
    }

    override fun onShareClicked(moreOptionItem: MoreOptionItem) {
    }

    override fun onCommentClicked(moreOptionItem: MoreOptionItem) {
    }

    override fun onDeleteClicked(moreOptionItem: MoreOptionItem) {
    }

    override fun onBackPressed() {
        val behavior = BottomSheetBehavior.from(binding.fragmentContainer)
        // An expanded sheet whose container is MATCH_PARENT tall is collapsed, and the back press
        // is consumed. In any other case the comments fragment handles the press first, then the
        // default back handling runs.
        if (behavior.state == BottomSheetBehavior.STATE_EXPANDED && binding.fragmentContainer.layoutParams.height == ViewGroup.LayoutParams.MATCH_PARENT
        ) {
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
            return
        }
        val fragment: CommentsFragment =
            supportFragmentManager.findFragmentById(R.id.fileDetailsCommentsFragment) as CommentsFragment
        fragment.handleBackPress()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Checked only when savedInstanceState is null, so a recreated activity does not open the
        // sub-comment screen again. mainCommentId may be null.
        if (savedInstanceState == null && intent.getBooleanExtra("openSubComment", false)) {
            val mainCommentId: String? = intent.getStringExtra("mainCommentId")
            with(intentNavigator) {
                this.openSubCommentsWithDefaults(
                    commentId = mainCommentId,
                    displayable = false,
                    focus = true
                )
            }

        }
        if (savedInstanceState == null) {
            toolbarBinding.run {
                titleText.text = resources.getString(R.string.file_title)
                backButton.setOnClickListener { onBackPressed() }
            }
            val fragment: CommentsFragment? =
                supportFragmentManager.findFragmentById(R.id.fileDetailsCommentsFragment) as CommentsFragment?
            fragment?.commentsBinding()?.socialComponents?.subscribingSuppressed = true
            fragment?.commentsBinding()?.socialComponents?.commentsAllowed = allowComments
            // Runs only on first creation. After recreation the ViewModel still holds its file and
            // streams, and calling setFile again would start another load.
            viewModel.setFile(file)
        }
        val contentBinding = detailContentBinding
        viewModel.fileDetails.observe(this) { fileDetails ->
            fileDetails?.getOrNull()?.let { details ->
                contentBinding.fileName.text = details.name
            }
        }
        // mediator emits once per setFile, when the first load result arrives. If the file has no
        // id, no load starts and the indicator stays visible.
        viewModel.mediator.observe(this) { _ ->
            contentBinding.loadingIndicator.isVisible = false
        }
        // The same check also decides below whether tapping the social components expands the
        // sheet.
        binding.fragmentContainer.isVisible = viewModel.featureManager.isBackendVersionAtLeast18_9()
        if (viewModel.featureManager.isBackendVersionAtLeast18_9()) {
            val fragment: CommentsFragment? =
                supportFragmentManager.findFragmentById(R.id.fileDetailsCommentsFragment) as CommentsFragment?
            fragment?.commentsBinding()?.socialComponents?.setOnClickListener {
                BottomSheetBehavior.from(binding.fragmentContainer).state =
                    BottomSheetBehavior.STATE_EXPANDED
            }
        }
        // The last argument to likeTarget is true unless likeCount reports likedBySender as true.
        // Before the like count has loaded, a tap therefore always sends true.
        val fragment: CommentsFragment? =
            supportFragmentManager.findFragmentById(R.id.fileDetailsCommentsFragment) as CommentsFragment?
        fragment?.commentsBinding()?.socialComponents?.let { socialComponents ->
            socialComponents.setOnLikeClickListener {
                // Likes the loaded file, or takes the like back when the user already liked it.
                viewModel.fileDetails.value?.getOrNull()?.let { details ->
                    fragment?.viewModel?.likeTarget(
                        details.getTargetType(), details.id, sessionPreferences.getUserId(),
                        viewModel.likeCount.value?.likedBySender != true
                    )
                }
            }
            socialComponents.setOnShareClickListener {
                this.onShareClicked(MoreOptionItem(documentId = ""))
            }
            socialComponents.setOnLikeCountListener {
                false
            }
        }
        val fragmentX: CommentsFragment? =
            supportFragmentManager.findFragmentById(R.id.fileDetailsCommentsFragment) as CommentsFragment?
        val commentsBinding = fragmentX?.commentsBinding()
        BottomSheetBehavior.from(binding.fragmentContainer)
            .addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                // Any state other than STATE_EXPANDED, such as collapsed, dragging or settling,
                // suppresses subscribing again.
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    commentsBinding?.socialComponents?.subscribingSuppressed = (
                        newState != BottomSheetBehavior.STATE_EXPANDED
                    )
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }
            })
        commentsBinding?.socialComponents?.shareAllowed = false

        viewModel.likeCount.observe(this) { likeCount ->
            commentsBinding?.socialComponents?.likeCount = likeCount?.count ?: 0
        }

        // Looks the fragment up again on each update. A null count from a missing or failed result
        // shows as 0, as the like count does above.
        viewModel.commentCount.observe(this) { updatedCommentCount ->
            (supportFragmentManager.findFragmentById(R.id.fileDetailsCommentsFragment) as CommentsFragment?)
                ?.commentsBinding()?.socialComponents?.commentCount = updatedCommentCount ?: 0
        }
    }
}

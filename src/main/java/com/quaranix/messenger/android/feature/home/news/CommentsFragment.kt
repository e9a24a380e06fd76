/*
 * Shows the comments for a commentable target, with an input box for writing a comment and adding
 * attachments. onViewCreated connects the attachment-preview list and the comment list to lazily
 * built layout managers and adapters, sets up the input handlers, and observes the view model's
 * LiveData values for counts, likes, state, events and toasts. Attachments arrive either through
 * onActivityResult, matched by request code, or through onUriPicked from the photo picker, and
 * each one is handed to the view model. Callbacks from comment rows and the social bar go to the
 * view model or to IntentNavigator. Hosting detail screens use the public methods to drive the
 * social bar, move input focus, and return the comment count as the activity result.
 */
package com.quaranix.messenger.android.feature.home.news

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import app.activitybase.SwitchedHiltFragment as BaseFragment
import app.ui.clicklisteners.ActionClickListener as InputContainerClickListener
import com.quaranix.hhla.engage.android.R
import app.databinding.CommentsFragmentBinding as FragmentCommentsBinding
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum
import com.hoc081098.viewbindingdelegate.viewBinding
import comments.BindingObserver
import app.news.CommentDeleteListener
import app.news.CommentLikeListener
import app.news.CommentListItem
import app.news.CommentActionListener as CommentReplyClickHandler
import app.news.CommentsEventHandler as CommentsObserver
import comments.EmptyItemsChangedCallback
import app.news.CommentsFragmentLambda as FragmentLazyInitializer
import app.news.CommentsLikeHandler as FragmentObserver
import app.news.OnTranslateCommentHandler
import app.news.DownloadListener2 as OpenImageHandler
import app.news.SubscriptionTarget
import content.defaultCommentable
import dagger.hilt.android.AndroidEntryPoint
import app.di.CommentsAdapterFactory
import app.news.NewsItemFilter
import app.di.SearchControllerFactory
import app.di.ViewModelProviderFactory
import app.image.debounce
import extensions.startCameraPicker
import extensions.startGalleryPicker
import app.image.JsonMapConverter.toPx
import util.toFileAttachment
import app.ui.lambda.SwitchLambda as SendButtonHandler
import app.attachments.ui.MessageActions
import app.attachments.ui.hideKeyboard
import app.stories.ui2.showFragmentToast
import java.io.File
import javax.inject.Inject
import app.listing.GridSpacingItemDecoration
import app.listing.ScrollStateObserver
import livedata.distinctValues
import app.logging.Logger as AppLog
import app.media.ShareMediaHelpers.fixImageOrientation
import app.media.ShareMediaHelpers.copyUriToCacheFile as getFileFromUri
import app.model.FileUpload
import app.model.Sender
import app.actions2.FeatureFlags
import app.actions2.IntentNavigator
import pickers.MediaPickerCallback
import app.channel.details.TextCallback
import app.database.converter.SessionPreferences as SharedPrefsStorage
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.Companion.isPhotoPickerAvailable
import timeline2.TimelineEventListener
import app.channel.AttachmentPreviewAdapter
import app.channel.UploadDismissListener

/**
 * shows a list of comments and delegates an option to make a comment
 */
@AndroidEntryPoint
class CommentsFragment :
    BaseFragment(R.layout.fragment_comments, 14),
    TextCallback,
    UploadDismissListener,
    MessageActions,
    CommentLikeListener, CommentDeleteListener, OpenImageHandler, TimelineEventListener, CommentReplyClickHandler, OnTranslateCommentHandler {

    /**
     * The view model is scoped to this fragment, so the screen keeps its comment state across
     * configuration changes while the fragment lives.
     */
    val viewModel: CommentsViewModel by viewModels()
    val binding by viewBinding(FragmentCommentsBinding::bind)
    @Inject lateinit var sharedPrefsStorage: SharedPrefsStorage

    @Inject
    lateinit var featureManager: FeatureFlags

    /**
     * These lazy values are built on first read, which happens in onViewCreated; their uses there
     * cast them to the concrete layout manager and adapter types.
     */
    val attachmentLayoutManager by lazy(FragmentLazyInitializer(this, 1))
    val attachmentsAdapter by lazy(FragmentLazyInitializer(this, 0))
    val commentsLayoutManager by lazy(FragmentLazyInitializer(this, 3))

    @Inject
    lateinit var newsFilter: NewsItemFilter

    @Inject
    lateinit var commentsAdapterFactory: CommentsAdapterFactory
    val commentsAdapter by lazy(FragmentLazyInitializer(this, 2))

    @Inject lateinit var searchControllerFactory: SearchControllerFactory

    @Inject lateinit var attachmentUploadsAdapterFactory: ViewModelProviderFactory

    /**
     * Setting a different commentable reloads the comments for it.
     */
    var commentable: SubscriptionTarget = defaultCommentable()
        set(value) {
            // Values are compared with equals, so assigning an equal target does not start a
            // second load.
            if (field != value) {
                field = value
                viewModel.loadComments(value)
            }
        }
    var onItemsChanged: (Int) -> Unit = EmptyItemsChangedCallback
    val markdownRenderer by lazy(FragmentLazyInitializer(this, 4))
    var initialLoadDone = false
    /** Set by the comment event handler when a new comment should bring the list to its end. */
    var shouldScrollToBottom = false

    private lateinit var pickMedia: ActivityResultLauncher<PickVisualMediaRequest>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The launcher is registered in onViewCreated, before the fragment starts, which
        // registration requires; selectImage relies on it being set, so it must not run before
        // this point.
        pickMedia = registerForActivityResult(PickVisualMedia(), MediaPickerCallback(this, 15))

        with(binding) {
            inputBox.binding.messageList.apply {
                layoutManager = attachmentLayoutManager as LinearLayoutManager
                adapter = attachmentsAdapter as AttachmentPreviewAdapter
                addItemDecoration(
                    GridSpacingItemDecoration(
                        0,
                        toPx(4),
                        true
                    )
                )
            }

            commentsList.apply {
                layoutManager = commentsLayoutManager as LinearLayoutManager
                adapter = commentsAdapter as CommentsAdapter
                // The scroll observer gets the fragment as its lifecycle scope, the paged comment
                // state, and this list.
                ScrollStateObserver(this@CommentsFragment, viewModel.commentsState as LiveData<PagedList<*>>, this)
            }

            (commentsAdapter as CommentsAdapter).canReply = viewModel.settings.canReply()
            (commentsAdapter as CommentsAdapter).canLike = false
            viewModel.isSending.observe(viewLifecycleOwner, Observer(BindingObserver(this, 4)))
            inputBox.onInputBoxListener = this@CommentsFragment
            // Each click builds a new handler and passes it the typed text and the upload flag
            // from the input box.
            inputBox.sendButtonClickHandler = { text, uploading -> SendButtonHandler(20, this@CommentsFragment, this).invoke(text, uploading) }

            inputContainer.setOnClickListener(InputContainerClickListener(this, 20))

            socialComponents.apply {
                binding.dateText.isVisible = true
                likesAllowed = true
                commentsAllowed = true
            }

            // The 150 ms debounce collapses quick successive attachment changes into one update of
            // the preview list.
            viewModel.attachments.debounce(150L)
                .observe(viewLifecycleOwner, Observer(CommentsObserver(this@CommentsFragment, this)))
            // Only a state that differs from the previous one reaches the observer, so repeated
            // equal paged lists do not trigger it again.
            distinctValues(viewModel.commentsState)
                .observe(viewLifecycleOwner, Observer(CommentsObserver(this, this@CommentsFragment, 3)))
            viewModel.commentsAllowed.observe(viewLifecycleOwner, Observer(BindingObserver(this, 5)))
            viewModel.commentCount.observe(viewLifecycleOwner, Observer(CommentsObserver(this, this@CommentsFragment, 0)))
            viewModel.likeCount.observe(viewLifecycleOwner, Observer(BindingObserver(this, 0)))
            viewModel.likedBySender.observe(viewLifecycleOwner, Observer(BindingObserver(this, 1)))
            viewModel.likesAllowed.observe(viewLifecycleOwner, Observer(BindingObserver(this, 2)))
            viewModel.events.observe(viewLifecycleOwner, Observer(FragmentObserver(this@CommentsFragment, 1)))
            viewModel.commentable.observe(viewLifecycleOwner, Observer(CommentsObserver(this, this@CommentsFragment, 1)))
            viewModel.isRefreshing.observe(viewLifecycleOwner, Observer(BindingObserver(this, 3)))
            viewModel.toastMessage.observe(viewLifecycleOwner, Observer(FragmentObserver(this@CommentsFragment, 2)))
        }
    }

    fun updateCommentCount(count: Int) {
        binding.apply {
            socialComponents.commentCount = count
        }
    }

    override fun onCameraClick() {
        // Request code 1012 is matched by the camera branch in onActivityResult, and the loading
        // dialog shown here is dismissed there.
        startCameraPicker(1012)
        loadingDialog.show()
    }

    private fun selectImage() {
        // The system photo picker is used when the device offers it, and its result arrives in
        // onUriPicked; otherwise the gallery picker returns under code 1011.
        if (isPhotoPickerAvailable(requireContext())) {
            pickMedia.launch(PickVisualMediaRequest())
        } else {
            startGalleryPicker(1011)
        }
    }

    override fun onFileClick() {
        selectImage()
    }

    /**
     * Despite its name, this opens a document chooser for any MIME type with multiple selection
     * allowed, and its result returns under code 1013.
     */
    override fun onGalleryClick() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        // Keeps the existing flags and adds both the read and the write grant.
        intent.flags = intent.flags or Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
        intent.type = "*/*"
        startActivityForResult(intent, 1013)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The dialog is dismissed for every result, including cancelled ones, so a cancelled
        // camera capture does not leave it showing.
        loadingDialog.dismiss()
        val requestSuccess = Activity.RESULT_OK == resultCode
        // Any result other than RESULT_OK, whatever its request code, is passed to the base class
        // and nothing is attached.
        if (!requestSuccess) {
            super.onActivityResult(requestCode, resultCode, data)
            return
        }

        when (requestCode) {
            // image picked from the gallery
            1011 -> {
                val uri = data?.data
                if (uri != null) {
                    // The picked content is first copied to a cache file, and that file's path is
                    // then turned back into a Uri for the attachment.
                    val path = getFileFromUri(requireContext(), uri).path
                    if (path != null) {
                        try {
                            viewModel.addAttachmentFromAndroidUri(true, Uri.parse(path))
                        } catch (e: Exception) {
                            AppLog.log("Uri could not be parsed")
                        }
                    }
                }
            }
            // image taken with the camera
            1012 -> {
                // The camera result's data Uri path is read as a local file path, and the photo's
                // orientation is corrected before it is attached.
                val path = data?.data?.path
                if (path != null) {
                    try {
                        val uri = Uri.fromFile(File(path))
                        viewModel.addAttachmentFromAndroidUri(true, fixImageOrientation(requireContext(), uri))
                    } catch (e: Exception) {
                        AppLog.log("Uri could not be parsed")
                    }
                }
            }
            // one or more documents
            1013 -> {
                if (data != null) {
                    // Multiple selections arrive in clipData and single ones in data; for example,
                    // three picked files give itemCount 3 and three attachments, while one file
                    // with no clipData gives a count of 0 and takes the data branch.
                    val count = data.clipData?.itemCount ?: 0
                    if (count > 0) {
                        data.clipData?.apply {
                            for (i in 0 until count) {
                                viewModel.addAttachmentFromUri(getItemAt(i).uri.toFileAttachment(), true)
                            }
                        }
                    } else {
                        data.data?.let {
                            viewModel.addAttachmentFromUri(it.toFileAttachment(), true)
                        }
                    }
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onDismiss(upload: FileUpload) {
        viewModel.uploadAttachment(upload)
    }

    override fun openImage(downloadUrl: String, recipientName: String?) {
        intentNavigator.openImageUrl(downloadUrl, recipientName)
    }

    override fun onEdit(commentListItem: CommentListItem?) {
        intentNavigator.openSubComments(
            commentListItem?.comment?.id,
            viewModel.isRefreshing.value,
            viewModel.commentsAllowed.value
        )
    }

    override fun onDelete(commentListItem: CommentListItem?) {
        intentNavigator.openSubComments(
            commentListItem?.comment?.id,
            viewModel.isRefreshing.value,
            viewModel.commentsAllowed.value,
            commentListItem?.sender?.slug,
            commentListItem?.sender?.id
        )
    }

    override fun onLikeComment(commentItem: CommentListItem) {
        val likeCountResponse = commentItem.comment.likeCountResponse
        // The last argument is true unless the sender has already liked it, so a missing response
        // counts as not liked yet.
        viewModel.likeTarget(
            TargetTypeEnum.COMMENT,
            commentItem.comment.id,
            sharedPrefsStorage.getUserId(),
            likeCountResponse?.likedBySender != true
        )
    }

    /**
     * The like button of the details screen's social bar: likes the shown target for the signed-in
     * user, or takes the like back when [isLiked], as onLikeComment does for a comment.
     */
    fun onLikeClicked(view: View, isLiked: Boolean) {
        // Nothing happens until the view model has a query state; when isLiked is true, false is
        // passed, which takes the like back.
        val target = viewModel.queryState.value ?: return
        viewModel.likeTarget(target.getTargetType(), target.getRealTargetId(), sharedPrefsStorage.getUserId(), !isLiked)
    }

    /** A long press on the like count lists who liked the shown target. */
    fun showLikesList(view: View): Boolean {
        // Returning false when there is no target leaves the long press unconsumed.
        val target = viewModel.queryState.value ?: return false
        IntentNavigator.showLikesFromFragment(this, target.getTargetType(), target.getRealTargetId())
        return true
    }

    /** The share button of the social bar opens the share screen for the shown target. */
    fun onShareClicked(view: View) {
        val target = viewModel.queryState.value ?: return
        // The target type is passed as its raw value rather than as the enum.
        intentNavigator.openShareItem(target.getRealTargetId(), target.getTargetType().value)
    }

    /** A tap on a comment's like count lists who liked that comment. */
    override fun onCommentLikeCountClicked(view: View, item: CommentListItem) {
        IntentNavigator.showLikesFromFragment(this, TargetTypeEnum.COMMENT, item.comment.id)
    }

    override fun onTranslateComment(commentItem: CommentListItem) {
        viewModel.translateComment(commentItem)
    }

    override fun onDeleteComment(commentId: String) {
        viewModel.deleteComment(commentId)
    }

    override fun onEventReceived(sender: Sender) {
        try {
            // Any exception from opening the sender is caught, so the screen stays open.
            intentNavigator.openSender(sender)
        } catch (e: Exception) {
            // A failure shows the "something went wrong" message once, on this screen.
            showFragmentToast(viewModel.formatString(R.string.shared_something_went_wrong))
        }
    }

    override fun onUriPicked(uri: Uri) {
        viewModel.addAttachmentFromUri(uri.toFileAttachment(), true)
    }

    fun clearUploads() {
        // The typed text is cleared together with the view model's uploads, which leaves the input
        // box empty.
        binding.inputBox.message = ""
        viewModel.clearUploads()
    }

    /** Told when the comment list starts (true) or ends loading; the detail screens expand their sheet on it. */
    var onLoadingChanged: (Boolean) -> Unit = {}

    /** The fragment's binding, for the detail screens that host it. */
    fun commentsBinding(): FragmentCommentsBinding = binding
    val commentsBinding: FragmentCommentsBinding get() = binding

    /** Back on the hosting screen: the comment changes are handed back before it closes. */
    fun handleBackPress() {
        sendCommentChange()
    }

    /** Hands the current comment count back to the hosting screen's caller as its result. */
    fun sendCommentChange() {
        // With no total loaded yet, the result carries 0; when the fragment is not attached to an
        // activity, no result is set.
        activity?.setResult(Activity.RESULT_OK, Intent().putExtra("commentCount", viewModel.commentTotal.value ?: 0))
    }

    /** The hosting screen's comments for its item: the social bar shows their number. */
    fun showComments(comments: Any?, timelineItemId: String) {
        // Anything that is not a collection, including null, counts as 0 comments.
        updateCommentCount((comments as? Collection<*>)?.size ?: 0)
    }

    fun onShowSubscribeButton(subscribed: Boolean?) {
        // A null state shows as not subscribed.
        binding.socialComponents.setSubscribedState(subscribed == true)
    }

    fun onLikesCount(likes: com.quaranix.messenger.android.io.model.receive.LikeCountResponse?) {
        // A null response shows 0 likes and the not-liked state.
        binding.socialComponents.likeCount = likes?.count ?: 0
        binding.socialComponents.setLikeState(likes?.likedBySender == true)
    }

    /** Opens the comment input: the text field takes the focus. */
    fun openCommentInput() {
        binding.inputBox.binding.messageInputView.requestFocus()
    }

    /**
     * Closes the comment input, as the wiki screen does when back collapses its comments sheet:
     * the text field gives up the focus and the keyboard is hidden.
     */
    fun closeCommentInput() {
        val input = binding.inputBox.binding.messageInputView
        input.clearFocus()
        input.hideKeyboard()
    }

    override fun onResult(url: String) {
        try {
            // Failures to open the URL go to the view model's error handler instead of propagating
            // out of the callback.
            IntentNavigator.openUrl(requireContext(), url)
        } catch (e: Exception) {
            viewModel.errorHandler.handleError(e)
        }
    }
}

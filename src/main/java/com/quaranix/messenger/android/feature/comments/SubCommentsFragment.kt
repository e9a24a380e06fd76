/*
 * Runs a comment thread screen: one RecyclerView shows the parent comment and its replies through
 * two adapters joined by a ConcatAdapter, and an input box sends replies and lists pending
 * uploads. Data flows from SubCommentsViewModel LiveData into the adapters and the input box. User
 * events come back through the listener interfaces the fragment implements and go to the view
 * model or the navigator. Attachments arrive through the system photo picker, ImagePicker gallery
 * or camera, or a document chooser; the last three return through onActivityResult by request
 * code. onViewCreated must run before onGalleryClick, because it sets pickMedia.
 */
package com.quaranix.messenger.android.feature.comments

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.paging.PagedList
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.channel.AttachmentPreviewAdapter
import app.channel.UploadDismissListener
import app.activitybase.SwitchedHiltFragment
import app.channel.details.TextCallback as CommentListItemCallback
import app.attachments.ui.MessageActions
import app.attachments.ui.SpacingDecoration
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.feature.home.news.CommentsAdapter
import com.quaranix.messenger.android.io.model.receive.LikeCountResponse
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum
import com.hoc081098.viewbindingdelegate.viewBinding
import app.news.CommentActionListener
import app.news.CommentDeleteListener
import app.news.CommentLikeListener
import app.news.CommentListItem
import app.news.DownloadListener2 as DownloadListener
import app.news.OnTranslateCommentHandler
import app.actions2.IntentNavigator
import app.actions2.FeatureFlags
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentSubCommentsBinding
import app.media.ShareMediaHelpers
import com.github.dhaval2404.imagepicker.ImagePicker
import app.listing.GridSpacingItemDecoration
import app.listing.ScrollStateObserver as PagedListScrollObserver
import app.logging.Logger
import app.model.FileUpload
import app.model.Sender
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import app.di.CommentsAdapterFactory
import app.news.NewsItemFilter as ChannelDeleteAdapter
import app.di.SearchControllerFactory
import app.di.ViewModelProviderFactory
import app.database.converter.SessionPreferences
import app.comments.SubCommentsAdapterProvider
import app.comments.SubCommentsViewModel
import app.comments.SubCommentsEventHandler
import timeline2.TimelineEventListener
import app.image.debounce
import app.image.JsonMapConverter.dpToPx as dp
import util.toFileAttachment
import com.quaranix.messenger.android.io.model.UploadState
import java.io.File
import javax.inject.Inject

@AndroidEntryPoint
class SubCommentsFragment :
        SwitchedHiltFragment(R.layout.fragment_sub_comments, 4),
        DownloadListener,
        TimelineEventListener,
        CommentListItemCallback,
        CommentDeleteListener,
        CommentLikeListener,
        CommentActionListener,
        MessageActions,
        UploadDismissListener,
        OnTranslateCommentHandler {

    /**
     * Supplies the current user id that is sent with each like.
     */
    @Inject
    lateinit var sharedPrefsStorage: SessionPreferences

    @Inject
    lateinit var mediaStore: ChannelDeleteAdapter

    @Inject
    lateinit var commentsAdapterFactory: CommentsAdapterFactory

    @Inject
    lateinit var contactPresenterFactory: SearchControllerFactory

    @Inject
    lateinit var attachmentUploadsAdapterFactory: ViewModelProviderFactory

    @Inject
    lateinit var pagingHelper: FeatureFlags

    /**
     * Created on first access from onViewCreated, since requireContext needs an attached fragment;
     * the reverseLayout observer later flips its direction.
     */
    private val threadLayoutManager by lazy { rememberLayoutManager() }
    /**
     * The fragment passes itself for every listener role. subCommentsAdapter is built with the
     * same arguments, so the two adapters differ only in the list they receive: this one gets
     * attachmentsLiveData and the other gets textLiveData.
     */
    private val commentsAdapter by lazy { commentsAdapterFactory.createCommentsAdapter(this, this, this, this, this, this, GridSpacingItemDecoration(dp(2), 0, true), this) }
    /**
     * The parent comment's list, first in the thread; read by SubCommentsEventHandler.
     */
    val parentCommentsAdapter get() = commentsAdapter

    val subCommentsAdapter by lazy { commentsAdapterFactory.createCommentsAdapter(this, this, this, this, this, this, GridSpacingItemDecoration(dp(2), 0, true), this) }
    private val attachmentsLayoutManager by lazy { LinearLayoutManager(requireContext()) }
    /**
     * Holds the pending uploads shown inside the input box; the fragment is passed for both of its
     * callback roles.
     */
    internal val attachmentsAdapter by lazy { attachmentUploadsAdapterFactory.createViewModelProvider(this, this) }
    private val adapterProvider by lazy { rememberAdapter() }
    private val itemDecoration by lazy { rememberItemDecoration() }

    /**
     * The factory receives the fragment and its arguments, so the thread the view model loads is
     * determined by those arguments.
     */
    val viewModel by viewModels<SubCommentsViewModel> { app.channel2.AssistedViewModelFactory(this, arguments, this) }
    val binding by viewBinding(FragmentSubCommentsBinding::bind)

    /**
     * Accessing this before onViewCreated assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var pickMedia: ActivityResultLauncher<PickVisualMediaRequest>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The launcher is registered in onViewCreated, before the fragment reaches the started
        // state, as registerForActivityResult requires; a null uri, returned when the user
        // cancels, is ignored.
        pickMedia = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri != null) {
                onUriPicked(uri)
            }
        }

        viewModel.reverseLayout.observe(viewLifecycleOwner) { reverseLayout ->
            threadLayoutManager.reverseLayout = reverseLayout
        }

        with(binding) {

            commentsAdapter.canLike = true
            subCommentsAdapter.canLike = true

            commentsAdapter.canReply = viewModel.readOnly.value == true
            subCommentsAdapter.canReply = viewModel.readOnly.value == true

            commentsList.run {
                layoutManager = threadLayoutManager
                addItemDecoration(itemDecoration)
                // ConcatAdapter lists the parent comment's items first and then the replies, all
                // in one scrolling list.
                adapter = ConcatAdapter(commentsAdapter, subCommentsAdapter)
            }

            // Keeps the comment list positioned when new paged comments arrive
            @Suppress("UNCHECKED_CAST")
            PagedListScrollObserver(
                this@SubCommentsFragment,
                viewModel.textLiveData as LiveData<PagedList<*>>,
                commentsList
            )

            inputBox.binding.messageList.run {
                layoutManager = attachmentsLayoutManager
                adapter = attachmentsAdapter
                addItemDecoration(GridSpacingItemDecoration(0, dp(4), true))
            }

            inputBox.run {
                onInputBoxListener = this@SubCommentsFragment
                // Sending scrolls to position 0 before the submit, ignores the handler's second
                // argument and passes null in its place.
                sendButtonClickHandler = { input, _ ->
                    commentsList.scrollToPosition(0)
                    viewModel.submitMessage(input, null)
                }
            }

            // Equal consecutive emissions are dropped, so the replies adapter diffs only when the
            // value actually changes.
            viewModel.textLiveData.distinctUntilChanged().observe(viewLifecycleOwner) { comments ->
                subCommentsAdapter.submitList(comments)
            }

            viewModel.attachmentsLiveData.observe(viewLifecycleOwner) { parentComment ->
                commentsAdapter.submitList(parentComment)
            }

            // One flag drives timestamp display in both adapters, so the parent comment and the
            // replies always match.
            viewModel.showTimestamps.distinctUntilChanged().observe(viewLifecycleOwner) { showTimestamps ->
                commentsAdapter.showTimestamps = showTimestamps
                subCommentsAdapter.showTimestamps = showTimestamps
            }

            // This repeats the setup done above; the spacing decoration is only added when the
            // attachment list has none yet.
            inputBox.binding.messageList.run {
                layoutManager = attachmentsLayoutManager
                adapter = attachmentsAdapter
                if (itemDecorationCount == 0) addItemDecoration(GridSpacingItemDecoration(0, dp(4), true))
            }

            // uploadingAttachments is true while any item is not UPLOADED. For example, two items
            // with one still uploading give true, and an empty list gives false.
            viewModel.attachments.debounce(150L).observe(viewLifecycleOwner) { recommendations ->
                attachmentsAdapter.setAttachments(recommendations)
                inputBox.uploadingAttachments = recommendations.any { it.uploadState != UploadState.UPLOADED }
            }

            // isMessagingDisabled below also calls setMuted, so whichever LiveData emits last
            // decides the muted state.
            viewModel.isSenderMuted.observe(viewLifecycleOwner) {
                inputBox.setMuted(it)
            }

            viewModel.displayName.observe(viewLifecycleOwner) { displayName ->
                inputBox.binding.inputField.hint = displayName
            }

            viewModel.isMessagingDisabled.observe(viewLifecycleOwner) {
                inputBox.setMuted(it)
            }

            // Each mention value builds a new SubCommentsEventHandler with 2 and hands it the
            // slug; onDelete feeds this LiveData.
            viewModel.mention.observe(viewLifecycleOwner) { mention ->
                SubCommentsEventHandler(this@SubCommentsFragment, 2).handleText(mention)
            }

            viewModel.notificationSettings.observe(viewLifecycleOwner) { notificationSettings ->
                inputBox.setSubscribed(notificationSettings.subscribed)
            }
            // subscribeButton is nullable in the binding, so the click handler is attached only
            // when the layout has that view.
            inputBox.binding.subscribeButton?.setOnClickListener { viewModel.toggleSubscription() }

            inputBox.binding.inputField.requestFocus()

        }

    }

    /**
     * These helpers are called only through the lazy properties above, so each object is created
     * once and on first use.
     */
    private fun rememberAdapter() = SubCommentsAdapterProvider(this, 4)

    private fun rememberItemDecoration() = SpacingDecoration(requireContext())

    private fun rememberLayoutManager() = LinearLayoutManager(requireContext())

    /**
     * Editing is a no-op on this screen.
     */
    override fun onEdit(commentItem: CommentListItem?) {}

    /** A tap on a comment's like count lists who liked that comment. */
    override fun onCommentLikeCountClicked(view: View, item: CommentListItem) {
        IntentNavigator.showLikesFromFragment(this, TargetTypeEnum.COMMENT, item.comment.id)
    }

    override fun onLikeComment(commentItem: CommentListItem) {
        // A like is sent as true when no likes object exists or the sender hasn't liked yet;
        // otherwise false is sent.
        val likes: LikeCountResponse? = commentItem.comment.likeCountResponse
        // For example, a comment with no likes object sends true, and one with likedBySender set
        // sends false, which toggles the sender's like.
        viewModel.likeComment(
                likes == null || !likes.likedBySender,
                TargetTypeEnum.COMMENT,
                commentItem.comment.id,
                sharedPrefsStorage.getUserId()
        )
    }

    override fun onTranslateComment(commentItem: CommentListItem) {
        viewModel.translateComment(commentItem)
    }

    /**
     * The input is cleared and focused even when the early return below is taken.
     */
    override fun onDelete(commentItem: CommentListItem?) {
        binding.inputBox.binding.inputField.requestFocus()
        binding.inputBox.binding.inputField.setText("")

        // Mention the author unless it is the current user or the sender of the thread itself
        val senderId = commentItem?.sender?.id
        val senderSlug = commentItem?.sender?.slug
        if (senderId.isNullOrEmpty() || senderSlug.isNullOrEmpty() || senderId == viewModel.sharedPrefsStorage.getUserId() || senderId == (viewModel.channelData.value)?.senderId) {
            return
        }

        // postValue delivers the slug on the main thread to the mention observer set in
        // onViewCreated.
        viewModel.mention.postValue(senderSlug)
    }

    /**
     * The chooser accepts any MIME type and allows several files; its result returns to
     * onActivityResult with code 1013.
     */
    override fun onFileClick() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        // The existing flags are kept and both the read-grant and write-grant bits are ORed in.
        intent.flags = intent.flags or Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
        intent.type = "*/*"
        startActivityForResult(intent, 1013)
    }

    override fun onDeleteComment(commentId: String) {
        viewModel.deleteComment(commentId)
    }

    override fun openImage(downloadUrl: String, fileName: String?) {
        navigator().downloadFile(downloadUrl, fileName)
    }

    /**
     * A dismissal passes the upload straight to viewModel.uploadAttachment.
     */
    override fun onDismiss(upload: FileUpload) = viewModel.uploadAttachment(upload)

    /**
     * Any exception from opening the sender is caught, so a failed navigation does not crash the
     * screen.
     */
    override fun onEventReceived(sender: Sender) {
        try {
            navigator().openSender(sender)
        } catch (exception: Exception) {
            // The observer is only added once opening the profile fails; each further failure
            // replaces the previous observer on the same LiveData.
            viewModel.profileErrorMessage.removeObservers(viewLifecycleOwner)
            viewModel.profileErrorMessage.observe(viewLifecycleOwner) { message ->
                Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * The loading dialog stays up until onActivityResult, which dismisses it for every result,
     * including a cancel.
     */
    override fun onCameraClick() {
        ImagePicker.with(this@SubCommentsFragment).apply {
            cameraOnly()
            crop()
            start(1012)
        }

        loadingDialog.show()
    }

    override fun onGalleryClick() {
        // Where the system photo picker exists, the registered pickMedia launcher is used;
        // otherwise ImagePicker's cropped gallery flow returns with code 1011.
        val photoPickerAvailable: Boolean = PickVisualMedia.isPhotoPickerAvailable(requireContext())

        if (!photoPickerAvailable) {
            ImagePicker.with(this@SubCommentsFragment).apply {
                galleryOnly()
                crop()
                start(1011)
            }
        } else {
            val mediaRequest = PickVisualMediaRequest()
            pickMedia.launch(mediaRequest)
        }
    }

    /**
     * pickMedia's callback also comes here, so photo-picker images and single chooser files follow
     * the same attachment path.
     */
    override fun onUriPicked(uri: Uri) = viewModel.addAttachmentFromUri(uri.toFileAttachment(), true)

    // Request codes: 1011 gallery picker, 1012 camera picker, 1013 file chooser
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // Dismissed before the result code is checked, so a cancelled or unknown request also
        // hides the dialog shown by onCameraClick.
        loadingDialog.dismiss()

        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    1011 -> {
                        // The gallery image is copied to a cache file, and that file's path is
                        // parsed into the uri that is attached; if parsing throws, the error is
                        // only logged.
                        val path = data?.data?.let { uri ->
                            ShareMediaHelpers.copyUriToCacheFile(requireContext(), uri).path
                        }
                        path?.apply {
                            try {
                                val uri = Uri.parse(this)
                                viewModel.addAttachmentFromAndroidUri(true, uri)
                            } catch (uriException: Exception) {
                                Logger.log("Uri could not be parsed")
                            }
                        }
                    }
                    1012 -> {
                        // The camera result's uri path is treated as a file path, and the image's
                        // orientation is fixed before it is attached.
                        data?.data?.apply {
                            path?.let {
                                try {
                                    val uri = Uri.fromFile(File(it))
                                    viewModel.addAttachmentFromAndroidUri(true, ShareMediaHelpers.fixImageOrientation(
                                            requireContext(),
                                            uri
                                    ))
                                } catch (uriException: Exception) {
                                    Logger.log("Uri could not be parsed")
                                }
                            }
                        }
                    }
                    1013 -> {
                        // A single file is attached when clipData is missing or empty and
                        // data.data is set. Otherwise each clipData item is attached in order, so
                        // three picked files give three calls. With neither present, nothing is
                        // added.
                        if ((data?.clipData?.itemCount ?: 0) <= 0 && data?.data != null) {
                            data.data?.let { uri ->
                                viewModel.apply {
                                    addAttachmentFromUri(uri.toFileAttachment(), true)
                                }
                            }
                        } else {
                            data?.clipData?.let { clip ->
                                for (index in 0 until clip.itemCount) {
                                    val item = clip.getItemAt(index)
                                    viewModel.apply {
                                        addAttachmentFromUri(item.uri.toFileAttachment(), true)
                                    }
                                }
                            }
                        }
                    }
                    else -> super.onActivityResult(requestCode, resultCode, data)
                }
            }
            else -> {
                // Cancelled or failed results go to the base class without touching the view
                // model.
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * Opens the given url; a failure to open it goes to the view model's errorHandler instead of
     * crashing.
     */
    override fun onResult(url: String) {
        try {
            IntentNavigator.openUrl(requireContext(), url)
        } catch (exception: Exception) {
            viewModel.errorHandler.handle(exception)
        }
    }

}

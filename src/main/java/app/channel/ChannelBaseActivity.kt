/*
 * Base activity for a channel chat screen that connects the layout, the chat box and the message
 * and upload lists to a ChannelViewModel. onCreate registers the media picker, inflates the
 * binding, wires the views to lazily built helpers and subscribes observers to the view model's
 * and sync coordinator's live data, all bound to this activity's lifecycle. Results then come back
 * through onActivityResult (picked or captured files), onRequestPermissionsResult (audio
 * permission) and the listener interfaces this class implements. A voice recording uses one shared
 * MediaRecorder: it is stopped by resetRecordingUi, discarded in onPause and released when the
 * activity is destroyed.
 */
package app.channel

import app.ui.clicklisteners.ActionClickListener
import app.activitybase.InjectedActivityBase
import app.activitybase.DispatchingClickListener as NavigationClickListener
import activitybase.ObserverWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaRecorder
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.LinearLayoutManager
import app.channel.details.AttachmentOpener
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.feature.channel.ChannelReadPutter
import com.quaranix.messenger.android.feature.channel.ChannelViewModel
import com.quaranix.messenger.android.feature.channel.DraftManager
import com.quaranix.messenger.android.feature.channel.MessageContactAdapter
import com.quaranix.messenger.android.feature.channel.QuickToBottomVisualizer
import com.quaranix.messenger.android.io.persistence.data.Attachment
import com.quaranix.messenger.android.io.persistence.data.ChannelType
import com.quaranix.messenger.android.paging.UIPagedListState
import app.databinding.ActivityChannelBinding
import app.listing.GridSpacingItemDecoration
import com.quaranix.messenger.android.paging.PagedListUIStateDelegate as PagedListStateDelegate
import app.actions2.FeatureFlags as ChannelDetailsListener
import details.ChannelTabs
import app.channel.details.TextCallback
import app.di.MessagesAdapterFactory as ComponentHolderM
import app.di.ChannelScrollerFactory as ComponentHolderN
import app.di.ChannelReadPutterFactory as ComponentHolderO
import app.di.SendButtonClickedHandlerFactory as ComponentHolderP
import app.di.ViewModelProviderFactory
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import app.model.Contact
import app.model.FileUpload
import app.attachments.ui.hideKeyboard
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.logging.Logger
import app.media.ShareMediaHelpers
import channel.ChannelWithContactsModel
import app.actions2.IntentNavigator.Companion.openUrl
import app.sync2.ContactSyncCoordinator
import app.sync2.ChannelSubscribe
import app.image.ColorParser as ContactUtils
import app.image.dpToPx
import java.io.File
import javax.inject.Inject
import app.channel.ChannelDeleteAdapter as PagedStateCallback
import app.channel.ChannelComponentFactory as ChannelAction
import channel.ChannelHost

/**
 * Subclasses must implement onToolbarClicked, and they can override channelType and
 * onChannelUpdated to change how a channel update is applied.
 */
abstract class ChannelBaseActivity : InjectedActivityBase(0, 4),
    OnClickTimelineItemAuthorListener,
    ContactAvatarHandler,
    TextCallback,
    UploadDismissListener,
    ChannelHost,
    ChannelTabs
{
    // Assigned in onCreate; reading it earlier, for example from onChannelUpdated before creation,
    // throws UninitializedPropertyAccessException.
    lateinit var binding: ActivityChannelBinding

    private var recordingJob: Job? = null

    // Set by onChannelUpdated from the channel's muted flag; a null flag counts as false.
    var isSharedChannel: Boolean = false

    // Set by onChannelUpdated: true only when the channel's pin record exists and its pinned value
    // equals 1.
    var isPrivateChannel: Boolean = false

    // Registered in onCreate, which is required because result launchers must be registered before
    // the activity reaches STARTED.
    lateinit var pickMedia: ActivityResultLauncher<PickVisualMediaRequest>

    @Inject
    lateinit var messagesAdapterFactory: ComponentHolderM

    @Inject
    lateinit var channelDetailsListener: ChannelDetailsListener

    @Inject
    lateinit var channelScrollerFactory: ComponentHolderN

    @Inject
    lateinit var channelReadPutterFactory: ComponentHolderO

    @Inject
    lateinit var sendButtonClickedHandlerFactory: ComponentHolderP

    @Inject
    lateinit var notificationCanceller: NotificationCanceller

    @Inject
    lateinit var modelSyncer: ContactSyncCoordinator

    @Inject
    lateinit var attachmentUploadsAdapterFactory: ViewModelProviderFactory

    @Inject
    lateinit var contactUtils: ContactUtils

    /** Opens and shares the channel's downloaded attachments (AppComponentImpl.newAttachmentOpener). */
    @Inject
    lateinit var sharingManager: AttachmentOpener

    // Read from the intent once, on first use; a missing extra gives an empty id instead of null.
    val channelId: String by lazy { intent.getStringExtra("channelId") ?: "" }

    // Scoped to this activity by viewModels(), so the same instance survives configuration changes
    // while the views are recreated.
    val viewModel: ChannelViewModel by viewModels()

    /** The screen's navigator: BaseActivity's intentNavigator, under the channel screens' name. */
    val navigator get() = intentNavigator

    // Defaults to GROUP; a subclass overrides it to declare another channel kind.
    open val channelType: ChannelType = ChannelType.GROUP

    val contactAdapter: MessageContactAdapter by lazy(ChannelAction(this, 10) as () -> MessageContactAdapter)

    private val messageLayoutManager: LinearLayoutManager by lazy(ChannelAction(this, 11) as () -> LinearLayoutManager)

    // Casts the shared block value on each access, so it always returns the same instance that
    // block holds.
    private val scrollController: ChannelPresenter get() = block.value as ChannelPresenter

    private val channelReadPutter: ChannelReadPutter by lazy(ChannelAction(this, 4) as () -> ChannelReadPutter)

    private val messageSender: ChannelController by lazy(ChannelAction(this, 12) as () -> ChannelController)

    private val quickToBottomVisualizer: QuickToBottomVisualizer by lazy(ChannelAction(this, 13) as () -> QuickToBottomVisualizer)

    private val stickyHeaderDecoration: StickyHeaderDecoration by lazy(ChannelAction(this, 2) as () -> StickyHeaderDecoration)

    private val draftManager: DraftManager by lazy(ChannelAction(this, 8) as () -> DraftManager)

    /** The channel's scroller (ChannelPresenter, ChannelComponentFactory case 5), shared with the send handler. */
    @JvmField
    val block: Lazy<Any?> = lazy(ChannelAction(this, 5) as () -> Any?)

    /**
     * The layout manager for the pending upload list
     */
    private val pendingUploadLayoutManager: LinearLayoutManager by lazy { LinearLayoutManager(this) }

    /**
     * Adapter that previews the pending uploads
     */
    internal val pendingUploadAdapter: AttachmentPreviewAdapter by lazy(ChannelAction(this, 0) as () -> AttachmentPreviewAdapter)

    private val chooseGalleryHandler: ChannelAction = ChannelAction(this, 7)
    private val chooseFilesHandler: ChannelAction = ChannelAction(this, 6)
    private val chooseKeyboardHandler: ChannelEventHandler = ChannelEventHandler(this, 0)
    private val takePictureHandler: ChannelAction = ChannelAction(this, 15)
    private val startRecordingHandler: ChannelAction = ChannelAction(this, 14)
    private val stopRecordingHandler: ChannelEventHandler = ChannelEventHandler(this, 17)

    // Kept as a separate Lazy so the destroy observer in init can ask isInitialized() and avoid
    // creating a recorder only to release it.
    private val mediaRecorderLazy = lazy { MediaRecorder() }
    val mediaRecorder: MediaRecorder by mediaRecorderLazy

    // Reads and writes go through PagedListUIStateDelegate, which is given three
    // ChannelDeleteAdapter callbacks bound to this activity.
    var pagedListUIState: UIPagedListState by PagedListStateDelegate(
        PagedStateCallback(this, 0),
        PagedStateCallback(this, 1),
        PagedStateCallback(this, 2)
    )

    // Opens a URL handed back through TextCallback; any exception from opening it goes to the view
    // model's error handler, so it does not crash the screen.
    @Override
    override fun onResult(url: String) {
        try {
            openUrl(this, url)
        } catch (e: Exception) {
            viewModel.errorHandler.handle(e)
        }
    }

    // Any update for a deleted channel, or one whose contacts no longer include the current user,
    // closes the screen.
    open fun onChannelUpdated(channel: ChannelWithContactsModel) {
        if (channel.channel.deleted == true) {
            // finish() only schedules the close, so the assignments below still run for this
            // update.
            finish()
        } else {
            val channelContacts = channel.channelContacts
            if (!contactUtils.isCurrentUserInContacts(channelContacts)) {
                finish()
            }
        }
        // Input is disabled while any channel contact is unavailable; it is recomputed on every
        // update, so it turns back on once no contact is unavailable.
        binding.chatBox.isInputDisabled =
            contactUtils.containsUnavailableContact(channel.channelContacts)
        isSharedChannel = channel.channel.muted ?: false
        isPrivateChannel = channel.channelPinned?.pinned == 1
    }

    /**
     * Shows a dialog for confirmation of leaving or archiving the channel.
     *
     * @param leave `true` if user wants to leave the channel and `false` if user wants to archive the channel.
     */
    fun showLeaveOrArchiveDialog(leave: Boolean) {
        // The keyboard is hidden first so the dialog is not covered by the soft input.
        binding.chatBox.hideKeyboard()
        // The three string ids are chosen together from leave: the title, the confirmation text
        // and the action label.
        val titleId = if (leave) R.string.shared_leave else R.string.messaging_channel_archive
        val messageId = if (leave) R.string.messaging_channel_leave_confirmation else R.string.messaging_channel_archive_confirmation
        val actionId = if (leave) R.string.shared_leave else R.string.shared_archive
        val result = viewModel.leaveOrArchiveDialog(titleId, messageId, actionId)
        val handler = ChannelEventHandler(this, 1)
        // The dialog's result is observed for this activity's lifecycle; ChannelEventHandler case
        // 1 reacts to it.
        result.observe(this, ObserverWrapper(handler))
    }

    /**
     * A tap on a message author's avatar opens the chat with that author.
     */
    override fun invoke(contact: Contact): Any? = openContactChat(contact)

    /**
     * Opens a chat with a contact.
     *
     * @param contact The contact to start the chat with.
     */
    fun openContactChat(contact: Contact) {
        // Opening the contact's details can throw; in that case the view model's no-permission
        // text is observed and shown instead.
        try {
            intentNavigator.openContactDetails(contact.contactId, true)
        } catch (e: Exception) {
            viewModel.noPermissionText.observe(
                this,
                ObserverWrapper(ChannelEventHandler(this, 3))
            )
        }
    }

    /**
     * Downloads the attachment.
     *
     * @param attachment The attachment to download.
     */
    fun downloadAttachment(attachment: Attachment) {
        // The activity itself is passed along with the attachment.
        viewModel.downloadAttachment(attachment, this)
    }

    fun saveAttachment(attachment: Attachment) {
        viewModel.saveAttachment(attachment)
    }

    /** A tap on the title area (ActionClickListener 7): the subclass opens its channel's details. */
    fun refreshMessages() = onToolbarClicked()

    abstract fun onToolbarClicked()

    /** Scrolls the pending uploads strip to the upload at [index]. */
    fun scrollTo(index: Int) = binding.attachmentUploadsRecyclerView.smoothScrollToPosition(index)

    // The resource id is resolved through the translations repository, and the formatted text is
    // delivered to ChannelEventHandler case 16 for display.
    fun showErrorMessage(errorMessage: Int) {
        val errors = viewModel.translationsRepository.observeFormatted(errorMessage)
        errors.observe(this, ObserverWrapper(ChannelEventHandler(this, 16)))
    }

    // With isDeletion true the recorded file is cleared; otherwise it is sent and the list scrolls
    // to the newest message.
    fun resetRecordingUi(isDeletion: Boolean) {
        // Show message box composition again
        binding.chatBox.showMessageInput()

        // MediaRecorder.stop throws when the recorder was not recording or captured no valid data,
        // which is caught below.
        try {
            // stop recording
            mediaRecorder.stop()

            // The deletion path returns early, so no scroll target is set for a discarded
            // recording.
            if (isDeletion) {
                // delete voice message file
                viewModel.clearVoiceFile()
                return
            }
            viewModel.sendVoiceRecording()
            // Scroll to the last message
            scrollController.scrollTarget = ScrollTarget.SCROLL_TO_LAST_MESSAGE
        } catch (e: Exception) {
            // On failure an error message is shown, and reset() returns the recorder to its idle
            // state so that it can be configured again.
            showErrorMessage(R.string.messaging_voice_message_start_recording_failed)
            mediaRecorder.reset()
        }
    }

    // Dismissing a pending upload's preview hands that upload to the view model's launchUpload.
    override fun onDismiss(pendingUpload: FileUpload) {
        viewModel.launchUpload(pendingUpload)
    }

    @Override
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Counts the returning result as user interaction before it is handled.
        onUserInteraction()
        // Cancelled or failed results are never handled here and always go to the superclass.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                // With a null intent nothing is added. When both a clip list and a single uri are
                // present the clip list wins; for example three selected files cause three
                // addAttachment calls, in order.
                102 -> when {
                    data == null -> {}
                    // Elvis binds tighter than the comparison, so this reads as (itemCount or 0) >
                    // 0.
                    data.clipData?.itemCount ?: 0 > 0 -> {
                        // Handle multiple selected files
                        data.clipData?.let { clipData ->
                            repeat(clipData.itemCount) { index ->
                                viewModel.addAttachment(true, clipData.getItemAt(index).uri)
                            }
                        }
                    }

                    data.data != null -> {
                        // Handle single selected file
                        viewModel.addAttachment(true, data.data!!)
                    }
                }

                // The returned uri is copied to a cache file first, and that file's path is passed
                // on as the attachment uri.
                101 -> {
                    if (data != null && data.data != null) {
                        // A null path from the copy skips the attachment silently; a parse failure
                        // is only logged.
                        ShareMediaHelpers.copyUriToCacheFile(this, data.data!!).path?.let {
                            try {
                                val uri = it.toUri()
                                viewModel.addAttachment(true, uri)
                            } catch (e: Exception) {
                                Logger.log("Uri could not be parsed")
                            }
                        }
                    }
                }

                // The returned uri's path is read as a local file, and the image's orientation is
                // corrected before it is attached.
                103 -> {
                    if (data != null && data.data != null) {
                        data.data?.path?.let {
                            try {
                                val tempUri = File(it).toUri()
                                val uri = ShareMediaHelpers.fixImageOrientation(this, tempUri)
                                viewModel.addAttachment(true, uri)
                            } catch (e: Exception) {
                                Logger.log("Uri could not be parsed")
                            }
                        }
                    }
                }

                else -> super.onActivityResult(requestCode, resultCode, data)
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    @Override
    override fun onCreate(savedInstanceState: Bundle?) {
        // The view model starts observing the channel before any observer is added, so the
        // observers below receive this channel's data.
        super.onCreate(savedInstanceState)
        viewModel.observeChannel(channelId)
        pickMedia = registerForActivityResult(
            PickVisualMedia(), { uri -> uri?.let { chooseKeyboardHandler(it) } }
        )

        // The observers registered here, before the binding is inflated, receive values only once
        // the activity is started, and by then the binding exists.
        viewModel.fileTooLarge.observe(
            this@ChannelBaseActivity,
            ObserverWrapper(
                ChannelEventHandler(this@ChannelBaseActivity, 8)
            )
        )

        // Inflating with a null parent and attachToParent false makes the root the direct content
        // view.
        binding = ActivityChannelBinding.inflate(layoutInflater, null, false)

        setContentView(binding.root)
        binding.toolbar.apply {
            setSupportActionBar(this)
            setNavigationOnClickListener(NavigationClickListener(7, this@ChannelBaseActivity, this))
        }
        // A tap on the root layout goes to ActionClickListener case 7.
        binding.rootLayout.setOnClickListener(ActionClickListener(this, 7))
        // The chat box receives every input handler, along with this activity as its coroutine
        // scope.
        binding.chatBox.setup(
            sendButtonClickHandler = ChatBoxCallback(messageSender, 1),
            startRecordingClickHandler = startRecordingHandler,
            stopRecordingClickHandler = stopRecordingHandler,
            onMessageTextChanged = draftManager.textChangedListener,
            chooseFromGalleryClickHandler = chooseGalleryHandler,
            chooseFromFilesClickHandler = chooseFilesHandler,
            chooseFileFromKeyboardHandler = chooseKeyboardHandler,
            takePictureHandler = takePictureHandler,
            scope = this
        )
        binding.attachmentUploadsRecyclerView.apply {
            // The upload strip starts hidden; another part of the code must make it visible.
            isVisible = false
            setBackgroundColor(ContextCompat.getColor(context, R.color.channel_message_background_color))
            layoutManager = pendingUploadLayoutManager
            // Adds item spacing of 4 dp converted to pixels.
            addItemDecoration(
                GridSpacingItemDecoration(
                    0,
                    4.dpToPx(),
                    true
                )
            )
            adapter = pendingUploadAdapter
        }
        binding.messageList.apply {
            setBackgroundColor(ContextCompat.getColor(context, R.color.channel_message_background_color))
            layoutManager = messageLayoutManager
            adapter = contactAdapter
            addItemDecoration(stickyHeaderDecoration)
            // Zero change and move durations make updated or moved messages appear immediately,
            // without animation.
            itemAnimator?.apply {
                changeDuration = 0L
                moveDuration = 0L
            }
        }
        binding.scrollToUnread.apply {
            // canScrollVertically(1) is true only when the list can still scroll down, so an empty
            // or fully visible list hides the button at start.
            setup(ChannelAction(this@ChannelBaseActivity, 9))
            // Initialize button visibility based on whether the user can already scroll
            isVisible = binding.messageList.canScrollVertically(1)
        }
        // Only a fresh start begins at the first unread message
        scrollController.setup(viewModel, savedInstanceState == null)
        // The scroller's updateListener (ChatObserver) follows each new page of messages.
        viewModel.currentContact.value.observe(this@ChannelBaseActivity, scrollController.updateListener)

        // Pending channel syncs from the coordinator are delivered to SyncObserver for this
        // activity.
        modelSyncer.pendingChannelsLive.observe(this@ChannelBaseActivity, ObserverWrapper(SyncObserver(this@ChannelBaseActivity)))
        // The opened channel's messages newer than the stored ones, fetched while SyncObserver shows the channel as syncing.
        modelSyncer.launch { ChannelSubscribe(modelSyncer, channelId).subscribe() }

        viewModel.sendQueue.observe(
            this@ChannelBaseActivity,
            ObserverWrapper(
                ChannelEventHandler(this@ChannelBaseActivity, 9)
            )
        )

        // The same current-contact live data also feeds the scroller's updateListener above; both
        // observers get every value.
        viewModel.currentContact.value.observe(
            this@ChannelBaseActivity,
            ObserverWrapper(
                ChannelEventHandler(this@ChannelBaseActivity, 10)
            )
        )

        viewModel.fetchContacts(channelId).observe(
            this@ChannelBaseActivity,
            ObserverWrapper(ChannelEventHandler(this@ChannelBaseActivity, 11))
        )

        viewModel.observeChannelContacts(channelId).observe(
            this@ChannelBaseActivity,
            ObserverWrapper(
                ChannelEventHandler(this@ChannelBaseActivity, 12)
            )
        )

        viewModel.errorHandler.errors.observe(
            this@ChannelBaseActivity,
            ObserverWrapper(
                ChannelEventHandler(this@ChannelBaseActivity, 13)
            )
        )

        // Pending uploads and attachments for this channel are observed by ChannelEventHandler
        // case 14.
        val pendingUploadsAndAttachments = viewModel.getPendingAttachmentUploads(channelId)

        pendingUploadsAndAttachments.observe(
            this@ChannelBaseActivity,
            ObserverWrapper(ChannelEventHandler(this@ChannelBaseActivity, 14))
        )

        viewModel.unreadCount.observe(
            this@ChannelBaseActivity,
            ObserverWrapper(
                ChannelEventHandler(this@ChannelBaseActivity, 15)
            )
        )

        // The recording flag observed here is also read directly in onPause.
        viewModel.isRecording.observe(
            this@ChannelBaseActivity,
            ObserverWrapper(ChannelEventHandler(this@ChannelBaseActivity, 5))
        )

        viewModel.channelEvents.observe(
            this@ChannelBaseActivity,
            ObserverWrapper(ChannelEventHandler(this@ChannelBaseActivity, 6))
        )

        viewModel.messageLiveData.observe(
            this@ChannelBaseActivity,
            ObserverWrapper(ChannelEventHandler(this@ChannelBaseActivity, 7))
        )

        // Clear notification when user opens this channel
        notificationCanceller.cancelNotifications()

        // Touch the lazy helpers so that they are created with this activity
        channelReadPutter
        // Reading these lazy values creates them now instead of on first use.
        quickToBottomVisualizer
    }

    @Override
    override fun onPause() {
        super.onPause()
        // An unfinished recording is discarded, not sent, when the screen loses the foreground.
        if (viewModel.isRecording.value == true) {
            resetRecordingUi(isDeletion = true)
        }
    }

    // The observer is added in the constructor, so it is in place before any lifecycle event can
    // be dispatched.
    init {
        // BaseActivity's onDestroy is final, so the recorder is released on the destroy event.
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY && mediaRecorderLazy.isInitialized()) mediaRecorder.release()
        })
    }

    @Override
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only the audio request code updates the flag. Empty grant results, as when the request
        // is cancelled, count as not granted.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the audio request code updates the flag, to whether it was granted; any other
        // request code leaves it untouched.
        if (requestCode == AUDIO_RECORDING_REQUEST_CODE) {
            viewModel.recordPermissionGranted.value =
                grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
        }
    }

    companion object {
        /**
         * Compared with the request code in onRequestPermissionsResult.
         */
        private const val AUDIO_RECORDING_REQUEST_CODE = 200

        /** The activity's delegated properties (the paged list state), as the coroutines read them. */
        @JvmField
        val pagedListUIStateProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(ChannelBaseActivity::pagedListUIState)

        /** The same delegated properties, under the name the dialog and dismiss listeners read. */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<*>> = pagedListUIStateProperties
    }
}

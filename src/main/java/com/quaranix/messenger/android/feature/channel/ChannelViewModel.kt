package com.quaranix.messenger.android.feature.channel

import android.net.Uri
import android.os.Environment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.session.DialogUiModel
import app.session.FormattedText
import app.util.showAlertDialogData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.LifecycleOwner
import app.model.AttachmentFileUpload
import app.model.FileUpload
import com.quaranix.messenger.android.io.persistence.data.Attachment
import kotlinx.coroutines.reactive.asFlow
import kotlinx.coroutines.reactive.asPublisher

import com.quaranix.hhla.engage.android.R

import app.community.FeedDataSource as TranslationsRepository

import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

import java.io.File
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

import app.error.ErrorHandler

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.take
import timber.log.Timber

import app.actions2.FeatureFlags as FeatureManager

import app.time.TimeRenderer as ChannelTimeRenderer

import org.joda.time.DateTime

import app.image.ColorParser as ContactUtils
import app.image.UriSizeReader as FileHelper
import app.image.OneShotLiveData
import app.image.IdGenerator as Uniqizer

import app.channel.ChannelConstants

import app.sync2.AttachmentUploadManager
import app.sync2.FileRepository as FileUploader

import app.content.ChatRepository as ChannelsRepository

import app.database.converter.SessionPreferences as SharedPrefsStorage

import wf.DecorationType

import app.model.Channel2 as Channel
import app.model.ChannelCreator
import app.model.ChannelPinned
import app.model.DeliveryState
import app.model.MessageContactAttachment
import app.model.SendChannelRead

import app.contact.sync.UploadRepository as AttachmentDao
import app.contact.sync.ChannelRepository as ChannelDao
import app.contact.sync.ContactSyncRepository as ContactRepository
import app.contact.sync.MessageStore as MessageDao

class ChannelViewModel constructor(
    private val voiceRecordingFilePath: String,
    val sharedPrefsStorage: SharedPrefsStorage,
    private val mainThreadScheduler: Scheduler,
    private val dbScheduler: Scheduler,
    private val dbExecutor: Executor,
    @JvmField val errorHandler: ErrorHandler,
    private val uniqizer: Uniqizer,
    @JvmField val fileUploader: FileUploader,
    private val fileTransferManager: AttachmentUploadManager,
    @JvmField val attachmentDaoWrapper: AttachmentDao,
    private val timeRenderer: ChannelTimeRenderer,
    val contactUtils: ContactUtils,
    @JvmField val messageDaoWrapper: MessageDao,
    @JvmField val channelDaoWrapper: ChannelDao,
    @JvmField val contactRepository: ContactRepository,
    private val dbDispatcher: CoroutineContext,
    @JvmField val featureManager: FeatureManager,
    val channelsRepository: ChannelsRepository,
    @JvmField val translationsRepository: TranslationsRepository,
    private val fileHelper: FileHelper,
    savedStateHandle: SavedStateHandle
) : ViewModel(), CoroutineScope {

    /**
     * Work started with launch runs on dbDispatcher under the current job, so onCleared can cancel
     * it all at once.
     */
    override val coroutineContext: CoroutineContext
        get() = dbDispatcher + job

    /**
     * A missing channelId argument becomes an empty string, not null; the queries below then run
     * with that empty id.
     */
    val channelId: String = savedStateHandle.get<String>("channelId") ?: ""

    private var job = SupervisorJob()

    val loadingState = MutableLiveData<Boolean>().apply { value = false }
    val enabledState = MutableLiveData<Boolean>().apply { value = true }
    val voiceFilePath = MutableLiveData<String>()
    /**
     * The recording's file: the voice file name (voiceFilePath) in the cache dir
     * (voiceRecordingFilePath), which the recorder writes and sendVoiceRecording uploads.
     */
    val voiceFileUri = voiceFilePath.map { "$voiceRecordingFilePath/$it" }
    val fileTooLarge = MutableLiveData<Boolean>()
    /**
     * Lazy so the paged query starts only on first use.
     */
    private val lazySession = lazy { messageDaoWrapper.getPagedMessages(channelId, app.channel.MessageRowsMapping(this)) }
    /** The channel's paged messages, shown page by page (ChannelEventHandler kind 10), with the list's fill state. */
    val currentContact get() = lazySession
    val sendQueue = OneShotLiveData<Any>()
    val actionText = MutableLiveData<String>()

    /**
     * debounce(150 ms) collapses bursts of database updates, so a change of several rows reloads
     * the channel once; LATEST keeps only the newest channel if the UI falls behind.
     */
    val channelLiveData = channelDaoWrapper.getChannelWithContact(channelId, sharedPrefsStorage.getUserId())
        .distinctUntilChanged()
        .debounce(150, TimeUnit.MILLISECONDS)
        .flatMap { loadChannelContacts(channelId).toObservable() }
        .observeOn(mainThreadScheduler)
        .toFlowable(BackpressureStrategy.LATEST)
        .asFlow().asLiveData()

    /**
     * A message (string resource) for the screen to show, such as a failed message deletion.
     */
    val messageLiveData = MutableLiveData<Int>()

    val pendingRead = OneShotLiveData<SendChannelRead?>()
    val typingTracker = CompositeDisposable()

    val archivedText = translationsRepository.observeFormatted(R.string.messaging_channel_archived)
    val noPermissionText = translationsRepository.observeFormatted(R.string.shared_no_permission_title)

    override fun onCleared() {
        // A loading state of true is treated as an unsent recording, so its file is removed when
        // the screen goes away.
        if (loadingState.value == true) {
            clearVoiceFile()
        }
        job.cancel()
        job = SupervisorJob()
        // Invalidating the data source stops the paged list from loading further pages once the
        // ViewModel is gone.
        lazySession.value.value?.dataSource?.invalidate()
        typingTracker.clear()
    }

    fun addAttachment(voice: Boolean, uri: Uri) {
        // uploads are limited to 1 GiB
        if (fileHelper.getContentLength(uri) > 1073741824L) {
            fileTooLarge.value = true
        } else {
            // Generated on the calling thread before launching, so the id is fixed when the upload
            // starts.
            val transactionId = uniqizer.generate()
            launch {
                fileUploader.sendFile(channelId, uri, transactionId, voice)
            }
        }
    }

    fun clearVoiceFile() {
        // Nothing is deleted when no URI was ever set; the loading state is reset either way.
        voiceFileUri.value?.let {
            val file = File(it)
            if (file.exists()) {
                file.delete()
            }
        }
        loadingState.value = false
    }

    /**
     * The texts of the leave or archive confirmation (title, message, action and cancel), resolved
     * through the translations.
     */
    fun leaveOrArchiveDialog(titleId: Int, messageId: Int, actionId: Int): LiveData<DialogUiModel> =
        showAlertDialogData(
            FormattedText(titleId), FormattedText(messageId), FormattedText(actionId),
            FormattedText(R.string.shared_cancel), translationsRepository
        ).asLiveData()

    fun observeChannelContacts(channelId: String) =
        channelDaoWrapper.getChannelWithContacts(channelId)
            .distinctUntilChanged()
            .debounce(150, TimeUnit.MILLISECONDS)
            .observeOn(mainThreadScheduler)
            .toFlowable(BackpressureStrategy.LATEST)
            .asFlow().asLiveData()

    fun getDecorationType(messageAttachment: MessageContactAttachment, otherMessageAttachment: MessageContactAttachment): DecorationType =
        when {
            otherMessageAttachment == MessageContactAttachment.EMPTY ->
                DecorationType.AuthorAndStatus
            otherMessageAttachment.contact != messageAttachment.contact ->
                DecorationType.AuthorAndStatus
            otherMessageAttachment.message.notificationType != messageAttachment.message.notificationType ->
                DecorationType.AuthorAndStatus
            messageAttachment.message.syncingState == DeliveryState.NOT_DELIVERED ->
                DecorationType.AuthorAndStatus
            messageAttachment.message.syncingState == DeliveryState.SENDING ->
                DecorationType.AuthorAndStatus
            !areSameSender(messageAttachment, otherMessageAttachment) ->
                DecorationType.AuthorAndStatus
            // Times count as different when they render to different strings, so two messages in
            // the same rendered minute share one status.
            areDifferentTimes(messageAttachment, otherMessageAttachment) ->
                DecorationType.Status
            else ->
                DecorationType.None
        }


    private fun areDifferentTimes(messageAttachment: MessageContactAttachment, otherMessageAttachment: MessageContactAttachment): Boolean {
        return timeRenderer.render(DateTime(otherMessageAttachment.message.created)) !=
            timeRenderer.render(DateTime(messageAttachment.message.created))
    }

    private fun areSameSender(messageAttachment: MessageContactAttachment, otherMessageAttachment: MessageContactAttachment)
            : Boolean = ChannelConstants.isSameSender(messageAttachment.message, otherMessageAttachment.message)

    fun sendVoiceRecording() {
        voiceFilePath.value?.let { recording ->
            val uri = Uri.parse(voiceFileUri.value)

            val transactionId = uniqizer.generate()
            launch {
                fileUploader.sendFile(channelId, uri, recording, transactionId, true)
                // The clip is a message of its own, with its upload only (a picked file still waiting stays for the next send): sent once uploaded.
                messageDaoWrapper.saveAttachmentUploads(app.model.Message("-1", null, channelId, "", null, null, null,
                    System.currentTimeMillis(), sharedPrefsStorage.getUserId(), Long.MIN_VALUE, DeliveryState.SENDING, null, false), transactionId)
            }
        }
    }

    fun loadChannelContacts(channelId: String): Single<Channel> {
        val contactId = sharedPrefsStorage.getUserId()
        // With no stored user id the channel query is skipped and a default channel is returned.
        return if (contactId.isNotBlank()) {
            // enabledState goes false while the query runs and back to true when it ends,
            // including on error; postValue allows this from the db thread.
            Single.using(
                { enabledState.postValue(false) },
                { _: Unit -> channelDaoWrapper.getChannel(channelId, contactId) },
                { _: Unit -> enabledState.postValue(true) }
            )
        } else {
            Single.just(ChannelCreator.getDefaultChannel())
        }
    }

    fun observeChannelUpdates(channelId: String) =
        channelDaoWrapper.getChannelWithContact(channelId, sharedPrefsStorage.getUserId())
            .map { rows -> rows.isNotEmpty() }
            .distinctUntilChanged()
            .debounce(150, TimeUnit.MILLISECONDS)
            .observeOn(mainThreadScheduler)
            .toFlowable(BackpressureStrategy.LATEST)
            .asFlow().asLiveData()

    /**
     * Whether a voice message is being recorded (onPause discards it, the screen hides its chat box
     * meanwhile): the recording flag that onCleared reads and clearVoiceFile resets, loadingState.
     */
    val isRecording get() = loadingState

    /** Set by the screen from the audio permission result. */
    val recordPermissionGranted = MutableLiveData<Boolean>()

    /** The voice file that a tap on record names; the screen starts recording into it. */
    val channelEvents: LiveData<String> get() = voiceFileUri

    fun observeChannel(channelId: String) = observeChannelContacts(channelId)

    /** The signed-in user's unread count of the channel (the scroll-to-unread button's count), refreshed as it changes. */
    fun fetchContacts(channelId: String) =
        channelDaoWrapper.unreadMessageCountDao.observeUnreadCount(channelId, sharedPrefsStorage.getUserId())
            .map { (it as app.model.UnreadMessageCount).count.toInt() }
            .observeOn(mainThreadScheduler)
            .toFlowable(BackpressureStrategy.LATEST)
            .asFlow().asLiveData()

    /** The channel's uploads that are not sent yet, each with its file, again as each is picked, uploaded or sent. */
    fun getPendingAttachmentUploads(channelId: String): LiveData<List<AttachmentFileUpload>> =
        attachmentDaoWrapper.messageDao.observeByChannelIdWithFiles(channelId)

    /**
     * The channel's stored draft as the screen opens, once: DraftManager puts it into the chat box
     * and starts saving the typed text from then on (each emission would put a saved draft back over
     * the text typed since, and start one more saver).
     */
    @Suppress("UNCHECKED_CAST")
    fun newDraftText(channelId: String): org.reactivestreams.Publisher<app.model.ChannelDraft> =
        (channelDaoWrapper.getChannelDraft(channelId) as kotlinx.coroutines.flow.Flow<app.model.ChannelDraft>)
            .take(1).asPublisher()

    fun launchUpload(upload: FileUpload) {
        launch { fileUploader.enqueueUpload(upload) }
    }

    /** Queues the attachment's transfer; its state is observed through the attachment's own views. */
    @Suppress("UNUSED_PARAMETER")
    fun downloadAttachment(attachment: Attachment, owner: LifecycleOwner) {
        fileTransferManager.enqueueUpload(attachment)
    }

    /** The signed-in user's preferences; the leave dialog reads the user id from them. */
    @JvmField val sessionPreferences: SharedPrefsStorage = sharedPrefsStorage

    /** True while a leave request runs; the screen shows its loading indicator meanwhile. */
    val unreadCount = MutableLiveData<Boolean>()

    /** Set once the user has left the channel; the screen closes on it. */
    @JvmField val leftChannel = MutableLiveData<Boolean>()

    /** Pins the channel: its pin row says pinned (1). */
    fun pinChannel() {
        launch { channelDaoWrapper.unreadCountDao.upsert(ChannelPinned(channelId, 1)) }
    }

    /** Unpins the channel: a channel without a pin row counts as unpinned. */
    fun unpinChannel() {
        launch { channelDaoWrapper.unreadCountDao.deleteById(channelId) }
    }

    /**
     * Removes the user from the channel; unreadCount is true while the request runs and false
     * again when it ends, also on error.
     */
    fun leaveChannel(channelId: String, userId: String) {
        Completable.using(
            { unreadCount.postValue(true) },
            { _: Unit -> channelsRepository.removeMember(channelId, userId).ignoreElements() },
            { _: Unit -> unreadCount.postValue(false) }
        ).observeOn(mainThreadScheduler)
            // Errors only go to the error logger; the user sees no failure here.
            .subscribe({ leftChannel.value = true }, { Timber.e(it) })
    }

    /** Copies the attachment's downloaded file into the public Downloads folder; an attachment not downloaded yet is skipped. */
    fun saveAttachment(attachment: Attachment) {
        launch {
            val file = File(fileTransferManager.localPath(attachment))
            if (file.exists()) {
                file.copyTo(File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), file.name), true)
            }
        }
    }
}

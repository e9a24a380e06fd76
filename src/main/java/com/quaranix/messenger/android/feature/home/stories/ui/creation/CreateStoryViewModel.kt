/*
 * Backs the story creation screen: it keeps the draft labels, the form, the chosen audience tab
 * and the upload state as state flows, searches recipients and uploads the picked media. On
 * construction it starts two coroutines in its own scope: one fills the draft from translations
 * and one watches each draft. Recipient searches and uploads run in viewModelScope instead, and
 * both scopes end when the view model is cleared. The player passed in is stopped on a tab change
 * and released on demand; nothing here starts it.
 */
package com.quaranix.messenger.android.feature.home.stories.ui.creation

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.community.Result
import app.model.Contact
import com.quaranix.messenger.android.io.persistence.data.RecipientType
import app.contact.sync.ContactSyncRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import app.sync2.MimeTypeResolver
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.media3.common.Player as PlaybackController
import androidx.media3.exoplayer.ExoPlayer as PlayerController
import app.contacts.selection.SelectionViewModel
import app.database.converter.SessionPreferences
import app.content.FeaturedPostRepository
import stories.creation.AudienceOption
import stories.creation.BuildCreateStoryUiState
import stories.creation.DraftObserver
import stories.creation.CreateStoryState
import stories.creation.CreateStoryUiModel
import stories.creation.PageRecipient
import stories.creation.RecipientSearchCollector
import stories.creation.StoryUploadCoroutine
import stories.creation.TargetAudienceOption
import app.community.FeedDataSource
import app.image.AnalyticsTracker
import util.filePath

@HiltViewModel
class CreateStoryViewModel @Inject constructor(
    private val mimeTypeGuesser: MimeTypeResolver,
    private val coroutineCtx: CoroutineContext,
    sharedPrefsStorage: SessionPreferences,
    val storyRepository: FeaturedPostRepository,
    contactRepository: ContactSyncRepository,
    private val mixpanelManager: AnalyticsTracker,
    player: PlayerController,
    translationsRepository: FeedDataSource,
) : SelectionViewModel(
    coroutineCtx,
    sharedPrefsStorage,
    contactRepository,
    translationsRepository,
) {
    /**
     * Kept as the Player interface, and cast back to ExoPlayer for release and stop; the cast
     * holds because this val is only ever assigned from the ExoPlayer parameter.
     */
    private val player: PlaybackController = player
    /**
     * Parent job of the coroutines started through this class's own coroutineContext, such as the
     * two in init, and cancelling it in onCleared stops them. It must stay declared above init,
     * because property initializers and init blocks run in textual order and init's launches read
     * coroutineContext.
     */
    private val viewModelJob = Job()
    /**
     * Uri string of the media to upload; uploadSelectedMedia does nothing while it is null.
     */
    var pendingUri: String? = null

    var loadJob: Job? = null

    /**
     * The tab starts on PAGE while the form's target audience starts at EVERYONE, because the two
     * are set separately.
     */
    private val selectedTabState = MutableStateFlow<AudienceOption>(PageRecipient.PAGE)
    val selectedTab = selectedTabState

    private val draftState: MutableStateFlow<CreateStoryUiModel> =
        MutableStateFlow(
            CreateStoryUiModel(
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
            )
        )
    val draft = draftState

    private val formState: MutableStateFlow<CreateStoryState> =
        MutableStateFlow(
            CreateStoryState("", "", "", "", "", false, TargetAudienceOption.EVERYONE, emptyList())
        )
    val form = formState

    /**
     * The form as the screen's collectors and field updaters (StoryFieldUpdater) read and update it.
     */
    @JvmField
    val uiState: MutableStateFlow<CreateStoryState> = formState

    private val loadingState = MutableStateFlow(false)
    val loading = loadingState

    private val errorState = MutableStateFlow(null)
    val error = errorState

    /** The picture's upload as the screen shows it (UploadStateCollector): uploading, done or failed, its text the value. */
    val uploadState = MutableStateFlow<Result?>(null)

    /** The translations the upload texts come from (a StringResolver). */
    val resourceProvider get() = translations

    /** Set once the publish flow has given a result (PublishResultCollector). */
    val hasResult = MutableStateFlow(false)

    /** The signed-in user's contact, whose id sends the story (StoryPublishCoroutine). */
    @Suppress("UNCHECKED_CAST")
    val tenantId get() = contactsLiveData as LiveData<Contact?>

    /** The recipients chosen for a story to a chosen audience. */
    val selectedChannels get() = selectedItems

    /** The chosen recipients as the audience overview lists them (AppUtils.editorScreen). */
    val appRepository get() = selectedItems

    /** The session's stored values (the tenant of a story to everyone). */
    val currentUserRepository get() = sharedPrefs

    init {
        // The screen's strings fill the draft; each draft then relabels the form's audience tabs.
        launch(block = BuildCreateStoryUiState(this, null) as suspend CoroutineScope.() -> Unit)
        launch { DraftObserver(this@CreateStoryViewModel).handle() }
    }

    /**
     * The only release of the player here; onCleared does not touch it.
     */
    fun releasePlayer() {
        (player as PlayerController).release()
    }

    override fun onCleared() {
        viewModelJob.cancel()
        super.onCleared()
    }


    /**
     * True when content, media uri or title holds a non-whitespace character; for example, title "
     * " with empty content and a null media uri gives false.
     */
    fun hasNonBlankText(): Boolean {
        return form.value.let { state ->
            listOf(state.content, state.mediaUri, state.title).any { !it.isNullOrBlank() }
        }
    }


    /**
     * This is the scope used by the bare launch calls in init: the injected context plus
     * viewModelJob, so those coroutines run with that context and end in onCleared.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineCtx + viewModelJob

    fun loadRecipients(step: Int, recipientType: RecipientType, searchTerm: String) {
        // Each call starts a separate search and does not cancel earlier ones; step is passed on
        // as given, and selectTabAndSearch passes 0.
        viewModelScope.launch { RecipientSearchCollector(this@CreateStoryViewModel, searchTerm, recipientType, step).handle() }
    }

    fun uploadSelectedMedia() {
        pendingUri?.let { uriString ->
            val uri = Uri.parse(uriString)
            // A uri with no path gives an empty string, both for the mime type guess and as the
            // last argument to the upload.
            val mimeType = mimeTypeGuesser.getMimeTypeFromPath(uri.path ?: "")
            val filePath = uri.filePath()

            viewModelScope.launch(
                block = { StoryUploadCoroutine(this@CreateStoryViewModel, filePath, mimeType, uri.path ?: "").handle() }
            )
        }

    }

    fun selectTabAndSearch(searchTerm: String, tab: AudienceOption) {
        // Clearing the recipient list first keeps the previous tab's results from mixing with the
        // new tab's first page.
        allItems.clear()
        selectedTabState.value = tab

        loadRecipients(0, tab.recipientType, searchTerm)

        (player as PlayerController).stop()
    }

    fun setFlag(flag: Boolean) {
        // update retries the copy if another writer changed the form in between, so concurrent
        // field updates are not lost.
        formState.update {
            it.copy(setHeadlineFocus = flag)
        }
    }

    fun setTargetAudience(targetAudienceOption: TargetAudienceOption) {
        formState.update {
            it.copy(targetAudienceOption = targetAudienceOption)
        }
    }
}

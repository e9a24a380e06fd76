/*
 * Holds the state of the share-item screen. The post to share comes from the SavedStateHandle.
 * Three holders carry the rest: a StateFlow for the item's texts, a StateFlow for the send result
 * and a Compose state for the recipient search text. Contact selection comes from
 * SelectionViewModel. On creation, a coroutine on Dispatchers.IO in viewModelScope fills the item
 * state through ShareItemStringsLoader.
 */
package com.quaranix.messenger.android.feature.home.timeline.shareitem

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.community.ExceptionResult
import app.community.Result
import app.community.FeedDataSource as TranslationsRepository
import app.contact.sync.ContactSyncRepository
import app.content.CoyoApiHolder
import app.content.ImageApiHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.contacts.selection.SelectionViewModel
import app.shareitem.ShareItemUiModel
import app.database.converter.SessionPreferences
import kotlin.coroutines.CoroutineContext

class ShareItemViewModel(private val coroutineCtx: CoroutineContext,
                         sharedPrefsStorage: SessionPreferences,
                         val recipientRepository: ImageApiHolder,
                         val shareItemRepository: CoyoApiHolder,
                         contactRepository: ContactSyncRepository,
                         translationsRepository: TranslationsRepository,
                         savedStateHandle: SavedStateHandle
) : SelectionViewModel(coroutineCtx, sharedPrefsStorage, contactRepository, translationsRepository) {

    /**
     * Missing arguments give empty strings rather than null, for both the id and the type below.
     */
    val shareablePostId = savedStateHandle.get<String>("shareable_post_id") ?: ""

    val shareablePostType = savedStateHandle.get<String>("shareable_post_type") ?: ""

    /**
     * Starts as eleven empty strings until the loader fills in the screen texts.
     */
    private val _itemState = MutableStateFlow(ShareItemUiModel("", "", "",
        "", "", "", "", "", "", "", "")
    )

    /**
     * This exposes the mutable flow itself, not a read-only view, so other code can also write it.
     */
    val itemStateFlow = _itemState
    /**
     * Before any send, this holds an ExceptionResult built from an empty string and null.
     */
    private val _sendState = MutableStateFlow<Result>(ExceptionResult("", null))

    @JvmField val sendStateFlow = _sendState

    private val _searchText = mutableStateOf("")

    /** The recipient search field's text; the share and search steps read and reset it. */
    val searchText: MutableState<String> get() = _searchText

    private val job = Job()

    /**
     * This scope adds job to the injected context, while the init block uses viewModelScope
     * instead.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineCtx + job

    init {
        // Because it runs in viewModelScope, the loading is cancelled when the view model is
        // cleared.
        viewModelScope.launch(Dispatchers.IO) { initRecipients() }
    }

    private suspend fun initRecipients() {
        // The screen's texts are resolved into the item state; ShareItemStringsLoader never suspends.
        app.shareitem.ShareItemStringsLoader(this, null).invoke(null, null)
    }
}

/*
 * Holds the labels of the create story dialog as a state flow and fills them from the translations
 * when loadStoryState runs; that call returns only after the updater and any coroutines it starts
 * have finished.
 */
package com.quaranix.messenger.android.feature.home.stories.ui.creation.dialog

import app.actions2.TranslatedViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import app.stories.creation.CreateStoryUiModel as CreateStoryDialogUiModel
import app.stories.creation.CreateStoryStateUpdater
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import app.community.FeedDataSource

@HiltViewModel
class CreateStoryBottomDialogViewModel @Inject constructor(
    translationsRepository: FeedDataSource,
) : TranslatedViewModel(
    translationsRepository,
) {
    /**
     * Four empty labels until loadStoryState replaces them; uiStateFlow is this same flow
     * instance, not a copy.
     */
    val uiState = MutableStateFlow(CreateStoryDialogUiModel("", "", "", ""))
    val uiStateFlow = uiState

    /** Fills the dialog's labels from the translations (CreateStoryDialog calls it when it opens). */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadStoryState() =
        coroutineScope(CreateStoryStateUpdater(this, null) as suspend CoroutineScope.() -> Unit)
}

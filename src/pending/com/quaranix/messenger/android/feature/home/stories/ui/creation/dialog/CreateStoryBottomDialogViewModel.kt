package com.quaranix.messenger.android.feature.home.stories.ui.creation.dialog

import app.actions2.TranslatedViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import storydialog.CreateStoryDialogUiModel
import app.community.FeedDataSource

/**
 * A TranslatedViewModel whose dialog UI model starts with four empty strings.
 */
@HiltViewModel
class CreateStoryBottomDialogViewModel @Inject constructor(
    private val translationsRepository: FeedDataSource,
) : TranslatedViewModel(
    translationsRepository,
) {
    private val uiState = MutableStateFlow(CreateStoryDialogUiModel("", "", "", ""))
    val uiStateFlow = uiState
}

package com.quaranix.messenger.android.feature.apps

import app.activitybase.NonNativeAppTranslationsUiModel
import app.activitybase.NonNativeTranslationsLoader
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.quaranix.messenger.android.io.model.receive.AppResponse
import app.community.FeedDataSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.actions2.TranslatedViewModel

class NonNativeAppsViewModel constructor(
    /** [translationsRepository] injects the repository that allows loading strings for translation.  */
    translationsRepository: FeedDataSource,

    /**
     * [savedStateHandle] used for reading the non native app argument.
     **/
    savedStateHandle: SavedStateHandle,

    ) : TranslatedViewModel(translationsRepository) {

    /** [nonNativeApp] the non native app passed as argument, null if missing. */
    val nonNativeApp = savedStateHandle.get<AppResponse>("nonNativeApp")

    /** [_appState] holds the [NonNativeAppTranslationsUiModel] of the screen. */
    private val _appState: MutableStateFlow<NonNativeAppTranslationsUiModel> =
        MutableStateFlow(NonNativeAppTranslationsUiModel("", ""))

    /** [appStateFlow] exposes the [NonNativeAppTranslationsUiModel] of [_appState]. */
    val appStateFlow: StateFlow<NonNativeAppTranslationsUiModel> = _appState

    /**
     * Translations load as soon as the view model exists, in the view model scope, so they stop
     * when it is cleared.
     */
    init {
        viewModelScope.launch {
            nonNativeTranslationsLoader()
        }
    }

    /** Loads the translated button label and message into [_appState] (NonNativeTranslationsLoader). */
    private fun nonNativeTranslationsLoader() = NonNativeTranslationsLoader(this, null).invokeSuspend(Unit)
}

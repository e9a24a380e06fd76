/*
 * Holds the language screen's state: the list of available languages and a translated title. It is
 * also a coroutine scope made of the injected context plus its own job. LanguageActivity launches
 * loading in that scope.
 */
package com.quaranix.messenger.android.feature.settings

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.quaranix.hhla.engage.android.R
import app.community.FeedDataSource
import app.community.FeedViewState
import app.community.SharedPrefsRepositoryBundle
import app.error.ErrorHandler
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import app.actions2.TranslatedViewModel
import app.database.converter.SessionPreferences
import com.quaranix.messenger.android.io.model.receive.LanguagesResponse

class LanguageViewModel(
    context: Context,
    val coroutineCtx: CoroutineContext,
    val sharedPrefsStorage: SessionPreferences,
    val settingsRepository: SharedPrefsRepositoryBundle,
    val errorHandler: ErrorHandler,
    val invalidationTracker: FeedViewState,
    translationsRepository: FeedDataSource
) : TranslatedViewModel(translationsRepository), CoroutineScope {

    override fun onCleared() {
        // Cancelling stops running loads. The fresh job replaces the cancelled one, because a
        // cancelled parent job would cancel any later launch at once.
        job.cancel()
        job = Job()
    }

    private var job = Job()
    override val coroutineContext: CoroutineContext
        get() = coroutineCtx + job

    val languageOptions = MutableLiveData<List<LanguagesResponse>>()
    val titleText = liveString(R.string.settings_content_language_title)
}

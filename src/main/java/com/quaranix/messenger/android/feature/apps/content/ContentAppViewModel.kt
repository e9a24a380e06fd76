/*
 * Holds a content app screen's state. It reads the app and sender identifiers from the saved state
 * and exposes loading, content, error and dialog-message LiveData for the screen to observe.
 * Coroutines launched in this scope run on the injected context plus a job owned here, which
 * onCleared cancels so that none outlive the view model.
 */
package com.quaranix.messenger.android.feature.apps.content

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import app.actions2.TranslatedViewModel
import app.content.AppLanguageResolver
import app.community.CommunityMarker2
import app.community.FeedDataSource
import app.database.converter.SessionPreferences

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class ContentAppViewModel(
    val widgetRepository: CommunityMarker2,
    val translationsRepository: FeedDataSource,
    val sharedPrefsStorage: SessionPreferences,
    val appsRepository: AppLanguageResolver,
    val coroutineCtx: CoroutineContext,
    savedStateHandle: SavedStateHandle
) : TranslatedViewModel(translationsRepository), CoroutineScope {

    /**
     * This is null when the saved state holds no "contentAppId" entry, because no default is
     * applied.
     */
    val contentAppId: String? = savedStateHandle["contentAppId"]
    private val senderId: String? = savedStateHandle["senderId"]
    private val senderType: String? = savedStateHandle["senderType"]
    private val job: CompletableJob = Job()
    /**
     * Adding job to the injected context makes every coroutine launched here a child of job, so a
     * single cancel stops them all.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineCtx + job

    override fun onCleared() {
        job.cancel()
        super.onCleared()
    }


    /**
     * It starts at false so observers see a defined value before any load begins.
     */
    val isLoadingLiveData = MutableLiveData<Boolean>(false)

    val contentLiveData = MutableLiveData<List<*>>()
    val errorLiveData = MediatorLiveData<ContentAppUIModel>()


    /** Messages the screen shows in a dialog, such as a failed poll vote's (ContentAppFragment). */
    val refreshLiveData = MediatorLiveData<String>()

    /** What the screen's binding shows besides the widgets: the empty-state text. */
    class ContentAppUIModel(val emptyStateText: String?)

}

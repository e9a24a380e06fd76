/*
 * Exposes one community as LiveData, looked up by the id or slug stored under the "senderId" key
 * of the saved state, together with a translated label for the leave button. Coroutines launched
 * from this view model run in a scope whose Job is cancelled and then replaced when the view model
 * is cleared.
 */
package com.quaranix.messenger.android.feature.communities

import androidx.lifecycle.SavedStateHandle

import com.quaranix.hhla.engage.android.R

import androidx.lifecycle.asLiveData as toLiveData

import app.community.CommunityRepository
import app.community.FeedDataSource as TranslationsRepository

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

import app.actions2.TranslatedViewModel as BaseViewModel

class CommunityInfoViewModel(
        private val coroutineCtx: CoroutineContext,
        communityRepository: CommunityRepository,
        savedStateHandle: SavedStateHandle,
        translationsRepository: TranslationsRepository
) : BaseViewModel(translationsRepository), CoroutineScope {

    /**
     * Combined into coroutineContext, so cancelling this Job cancels every coroutine launched in
     * this scope.
     */
    private var job = Job()

    /**
     * The repository result becomes LiveData, so it is collected only while something observes it.
     */
    val community =
            communityRepository.observeCommunityByIdOrSlug(savedStateHandle.get<String>("senderId") ?: "").toLiveData()

    val leaveButtonLabel = liveString(R.string.community_leave_button)

    /**
     * Recomputed on each read, so launches after onCleared pick up the replacement Job rather than
     * the cancelled one.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineCtx + job

    override fun onCleared() {
        job.cancel()
        // A fresh Job keeps the scope usable; launching under a cancelled Job would cancel the new
        // coroutine at once.
        job = Job()
    }

}

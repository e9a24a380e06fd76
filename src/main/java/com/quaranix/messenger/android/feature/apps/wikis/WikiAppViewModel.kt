/*
 * Backs the wiki app's article list. appId and senderId come from the saved state and default to
 * empty strings. wikiLiveData is the repository's pager for that app and sender. Coroutines run on
 * the injected context under a SupervisorJob.
 */
package com.quaranix.messenger.android.feature.apps.wikis

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map

import com.quaranix.hhla.engage.android.R

import app.actions2.TranslatedViewModel

import app.content.SubscriptionRepository

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

import app.community.FeedDataSource

import app.wiki.CommentCountRepository

class WikiAppViewModel(
    wikiAppRepository: CommentCountRepository,
    val commentableRepository: SubscriptionRepository,
    val coroutineCtx: CoroutineContext,
    private val translationsRepository: FeedDataSource,
    savedStateHandle: SavedStateHandle,
) : TranslatedViewModel(translationsRepository),
    CoroutineScope {
    private val job: CompletableJob = SupervisorJob()
    override val coroutineContext: CoroutineContext
        get() = coroutineCtx + job
    val appId: String = savedStateHandle["appId"] ?: ""
    val senderId: String = savedStateHandle["senderId"] ?: ""

    val isLoadingLiveData = MutableLiveData(false)

    val wikiLiveData =
        wikiAppRepository
            .createPager(appId, senderId, null, false)
            .map { wikis -> wikis }

    val articleNotAvailableText = liveString(R.string.article_not_available)

    val goBackText = liveString(R.string.shared_go_back)
}

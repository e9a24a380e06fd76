package com.quaranix.messenger.android.feature.apps.wikis

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import com.quaranix.hhla.engage.android.R

import app.actions2.FeatureFlags
import app.actions2.TranslatedViewModel

import app.content.AppLanguageResolver
import app.content.PageRepository
import app.content.SubscriptionRepository

import app.error.ErrorHandler

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import app.logging.Logger

import app.community.AnalyticsTracker
import app.community.CommunityMarker2
import app.community.CommunityRepository
import app.community.FeedDataSource
import app.community.LikeManager

import app.database.converter.SessionPreferences

import app.image.AnalyticsTracker as MixpanelManager
import util.combine

import app.wiki.CommentCountRepository
import app.wiki.loadArticle
import app.wiki.WikiArticleTranslationLoader
import app.community.Result
import com.quaranix.messenger.android.io.persistence.data.WikiArticle
import com.quaranix.messenger.android.io.model.receive.LikeCountResponse as LikeProp

class WikiArticleViewModel(
    val sharedPrefsStorage: SessionPreferences,
    @JvmField
    val wikiAppRepository: CommentCountRepository,
    val commentableRepository: SubscriptionRepository,
    val appsRepository: AppLanguageResolver,
    val likesRepository: LikeManager,
    pageRepository: PageRepository,
    communityRepository: CommunityRepository,
    @JvmField val analyticsEventRepository: AnalyticsTracker,
    val coroutineCtx: CoroutineContext,
    val featureManager: FeatureFlags,
    val errorHandler: ErrorHandler,
    val mixpanelManager: MixpanelManager,
    private val translationsRepository: FeedDataSource,
    val widgetRepository: CommunityMarker2,
    savedStateHandle: SavedStateHandle,
) : TranslatedViewModel(translationsRepository),
    CoroutineScope {
    /**
     * A var so onCleared can swap in a fresh SupervisorJob after cancelling the old one; launches
     * afterwards run under the new job.
     */
    private var scopeJob: CompletableJob = SupervisorJob()
    override val coroutineContext: CoroutineContext
        get() = coroutineCtx + scopeJob
    @JvmField
    val wikiArticleId: String = savedStateHandle["wikiAppClickedWikiId"] ?: ""
    private val appId: String = savedStateHandle["appId"] ?: ""
    val senderId: String = savedStateHandle["senderId"] ?: ""
    private var autoReloadJob: Job? = null

    /**
     * Captured once when the view model is built.
     */
    @JvmField val createdAtMillis = System.currentTimeMillis()

    /**
     * Only the first matching row is used, or null when no article has this id.
     */
    private val wikiArticleLiveData =
        wikiAppRepository.dao.findArticleById(wikiArticleId)
            .distinctUntilChanged()
            .map { articles -> articles.firstOrNull() }

    val isLoadingLiveData = MutableLiveData<Boolean>().apply { value = false }

    @JvmField
    val articleLiveData =
        wikiAppRepository.loadArticle(wikiArticleId, senderId, appId).asLiveData()

    val appLiveData = appsRepository.observeApp(appId, senderId).asLiveData()

    private var initialLoadJob: Job? = null

    /**
     * Emits an app and article pair; combine decides when that happens, so content can lag until
     * both sides have a value.
     */
    private val articleStateLiveData =
        appLiveData.combine(articleLiveData) { app, article -> app to article }

    /**
     * Page and community both write into one value, so whichever emitted last wins.
     */
    val pageAndCommunityLiveData =
        MediatorLiveData<Any?>().apply {
            addSource(pageRepository.observePage(senderId).asLiveData()) { page -> value = page }
            addSource(communityRepository.observeCommunityByIdOrSlug(senderId).asLiveData()) { community -> value = community }
        }

    val reloadingLiveData = MutableLiveData<Boolean>().apply { value = false }

    /**
     * Placed after reloadingLiveData so the loop never runs before the properties it uses have
     * been set.
     */
    init {
        initialLoadJob =
            launch {
                autoReloadLoop()
            }
    }

    val wikiArticleTitleLiveData =
        wikiArticleLiveData.distinctUntilChanged().switchMap { article -> MutableLiveData(article?.title) }

    val wikiArticleContentLiveData =
        articleStateLiveData.distinctUntilChanged().map { (_, article) -> article?.value }

    val wikiArticleAuthorLiveData =
        articleLiveData.distinctUntilChanged().map { article -> (article?.value as WikiArticle?)?.author }

    val commentsRefreshTrigger = MutableLiveData<Int>()

    /** The text WikiViewModelAction's default case stores. */
    val inputText = MutableLiveData<String?>()

    val commentsLiveData = MediatorLiveData<Any>()

    @JvmField val likesLiveData = MediatorLiveData<LikeProp>().apply {
        // The stored article's like count, which a like or unlike stores (LikeManager).
        addSource(articleLiveData) { result -> (result?.value as WikiArticle?)?.likeCount?.let { value = it } }
    }

    /** The article's sub-articles, a page at a time (the wiki app's pager with this article as parent): its related articles. */
    val relatedArticlesLiveData = wikiAppRepository.createPager(appId, senderId, wikiArticleId, false)

    val pageLabel = liveString(R.string.page_public)
    val authorLabel = liveString(R.string.shared_author)
    val missingDataOrAccessMessage = liveString(R.string.shared_missing_data_or_access_message)

    /**
     * Cancels the loop jobs first and then the scope job, so no reload is posted after clearing.
     */
    override fun onCleared() {
        autoReloadJob?.cancel()
        autoReloadJob = null
        initialLoadJob?.cancel()
        initialLoadJob = null
        scopeJob.cancel()
        scopeJob = SupervisorJob()
    }

    // Every minute, requests a reload unless a load is already running
    suspend fun autoReloadLoop() {
        while (true) {
            // Waits 60_000 ms, one minute, before each check, so the first reload request comes a
            // minute after start.
            delay(60_000)
            // A null loading value also counts as busy, since only false lets a reload through.
            if (isLoadingLiveData.value == false) {
                reloadingLiveData.postValue(true)
                Logger.debug("RELOADING...")
            }
        }
    }

    /** The article's sub-articles, listed by WikiArticleSelectionFragment. */
    val subArticlesLiveData =
        MutableLiveData<List<com.quaranix.messenger.android.io.persistence.data.WikiArticle>>()

    /** The article's widgets as the last widget load emitted them (onWikiArticleLoaded); the content list shows them. */
    val widgetsLiveData = MutableLiveData<Any?>()

    private var widgetsLoadJob: Job? = null

    /** Loads the widgets of [article] (its content) once, in the language the user reads it in (WikiArticleTranslationLoader). */
    fun loadWidgets(article: WikiArticle) {
        if (widgetsLoadJob == null) {
            widgetsLoadJob = launch { WikiArticleTranslationLoader(this@WikiArticleViewModel, article.appId, false, 0).run() }
        }
    }

    /** Takes one result of the widget load: its widgets are shown, and the load is over. */
    fun onWikiArticleLoaded(result: Result) {
        result.value?.let {
            widgetsLiveData.postValue(it)
            isLoadingLiveData.postValue(false)
        }
    }

    /**
     * Records the article as viewed from when the view model was built until endMillis (as
     * WikiArticleViewLogger).
     */
    fun fetchComments(endMillis: Long) {
        analyticsEventRepository.saveAnalyticsEvent(
            wikiArticleId,
            createdAtMillis,
            endMillis,
            com.quaranix.messenger.android.io.model.send.AnalyticsEventType.WIKI_ARTICLE,
            null
        )
    }

    /**
     * Asks for a reload the way the minute loop does (WikiArticleRefreshTask); the fragment's
     * reloadingLiveData observer does the loading.
     */
    suspend fun refresh() {
        reloadingLiveData.postValue(true)
    }
}

package com.quaranix.messenger.android.feature.home.news

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.actions2.FeatureFlags
import app.actions2.TranslatedViewModel
import app.community.AnalyticsTracker
import app.community.CommunityMarker2
import app.community.CommunityRepository
import app.community.Result
import app.community.FeedCallbacks
import app.community.FeedDataSource
import app.community.LikeManager
import app.content.AppLanguageResolver
import ue.CommentRepository
import app.content.ContentRepository
import app.content.PageRepository
import app.content.SubscriptionRepository
import app.database.converter.SessionPreferences
import app.image.JsonMapConverter
import app.image.AnalyticsTracker as MixpanelTracker
import app.model.News
import app.news.ArticleDetailsDelegate
import app.news.ArticleDetailsLambda
import app.news.NewsItemFilter
import app.news.loadCommentCount
import app.persistence.dao.ContactDao
import app.persistence.dao.NewsDao
import com.quaranix.hhla.engage.android.R
import app.error.ErrorHandler
import io.reactivex.disposables.CompositeDisposable as DisposableBag
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import livedata.distinctLive
import livedata.mapLive
import livedata.switchMapLive
import app.logging.Logger
import kotlin.coroutines.CoroutineContext

class BlogArticleDetailsViewModel(
    val newsRepository: ContentRepository,
    val analyticsEventRepository: AnalyticsTracker,
    @JvmField val pageRepository: PageRepository,
    val featureManager: FeatureFlags,
    val viewModelErrorHandler: ErrorHandler,
    contactDao: ContactDao,
    val sharedPrefsStorage: SessionPreferences,
    val coroutineCtx: CoroutineContext,
    val likesRepository: LikeManager,
    val commentsInteractor: CommentRepository,
    @JvmField val newsDao: NewsDao,
    val mixpanelManager: MixpanelTracker,
    val commentableRepository: SubscriptionRepository,
    val appsRepository: AppLanguageResolver,
    @JvmField val communityRepository: CommunityRepository,
    val translationsRepository: FeedDataSource,
    val widgetRepository: CommunityMarker2,
    val jitTranslationRepository: FeedCallbacks,
    savedStateHandle: SavedStateHandle
) : TranslatedViewModel(translationsRepository), CoroutineScope {

    /**
     * The job is read on every access, so launches after supervisorJob is replaced use the new
     * job.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineCtx + supervisorJob

    lateinit var articleId: String

    private var loadJob: Job? = null

    /**
     * Cancels loads and the periodic reload, then installs a fresh SupervisorJob so the scope
     * stays usable if anything launches afterwards.
     */
    override fun onCleared() {
        loadJob?.cancel()
        loadJob = null
        reloadJob?.cancel()
        reloadJob = null
        supervisorJob.cancel()
        supervisorJob = SupervisorJob()
        disposables.clear()
    }

    /**
     * A missing saved-state value is passed to isTrue instead of being read as a plain Boolean.
     */
    val loadPerApp = JsonMapConverter.isTrue(savedStateHandle.get<Boolean>("loadPerApp"))

    var isTranslationActive: Boolean? = false

    /**
     * This is declared after onCleared but initialised before reloadJob, so the launch below
     * already has a job to attach to.
     */
    var supervisorJob: CompletableJob = SupervisorJob()
    private val disposables = DisposableBag()

    val isLoading = MutableLiveData<Boolean>().apply { value = false }
    val commentText = MutableLiveData<String>().apply { value = "" }

    val articleTitle = MutableLiveData<String>()
    val articleSubtitle = MutableLiveData<String>()

    val finishEvent = MediatorLiveData<Unit>()
    val errorMessage = MutableLiveData<String>()
    val article = MutableLiveData<News>()

    /**
     * Duplicate article values are dropped before the switch, so setting the same News again does
     * not restart the dependent load.
     */
    val articleResult = article
        .distinctLive()
        .switchMapLive(ArticleDetailsLambda(this, 3)) as LiveData<Result>

    /** The same source under the name its readers use. */
    val articleLiveData: LiveData<Result> get() = articleResult

    val detailsDelegate = ArticleDetailsDelegate(this)

    /**
     * Every derived source hangs off articleResult, so all of them refresh together when the
     * article changes.
     */
    val jitItem = articleResult.switchMapLive(ArticleDetailsLambda(this, 2))

    val articleFlag = articleResult
        .distinctLive()
        .mapLive(NewsItemFilter.FLAG_SELECTOR)

    val articleContent: LiveData<String> = articleResult
        .distinctLive().switchMapLive(ArticleDetailsLambda(this, 0)) as LiveData<String>

    val articleCount: LiveData<Int?> = articleResult
        .distinctLive()
        .mapLive(NewsItemFilter.COUNT_SELECTOR) as LiveData<Int?>

    val reloadTrigger = MutableLiveData<Boolean>().apply { value = false }

    val engageWidgetLayoutEnabled: Boolean = sharedPrefsStorage.isEngageWidgetLayoutEnabled()
    /**
     * Starts as soon as the view model is built and runs until onCleared cancels it.
     */
    var reloadJob: Job? = launch { reloadPeriodically() }

    val noPermissionSubtitle = liveString(R.string.shared_no_permission_subtitle)

    val selectedNews = MutableLiveData<News>()
    private val pendingEvent = MediatorLiveData<Unit>()
    val openEvent = MediatorLiveData<Unit>()

    /** The article a result carries. */
    private val Result.data: News? get() = value as News?

    private suspend fun resolveArticleLanguage(): Any? {
        // Returns null before any lookup when no article data is loaded.
        if (articleResult.value?.data == null) return null
        val news = articleResult.value?.data
        // Missing ids fall back to empty strings and missing translations to an empty list, so the
        // call always gets non-null arguments.
        return appsRepository.resolveLanguage(
            news?.senderId ?: "",
            news?.appId ?: "",
            sharedPrefsStorage.getContentLanguage(),
            news?.translations?.map { it.languageKey } ?: emptyList(),
            false
        )
    }

    // Requests a reload every minute unless a load is in progress.
    suspend fun reloadPeriodically() {
        // Loops until the coroutine is cancelled; delay is the cancellation point.
        while (true) {
            delay(60000L)
            // A null isLoading value also skips the reload, because only an explicit false
            // triggers it.
            if (isLoading.value == false) {
                // postValue is used because this may run off the main thread.
                reloadTrigger.postValue(true)
                Logger.debug("RELOADING...")
            }
        }
    }

    /** The article's author, posted when the article result arrives (ArticleDetailsLambda kind 0). */
    @JvmField val languageLiveData = MutableLiveData<app.model.Sender?>()

    /** The page or community the article was posted in; the header shows it. */
    @JvmField val navigationEvent = MediatorLiveData<app.model.Sender>()

    /** String events fed from ArticleDetailsLambda kinds 1 and 4. */
    @JvmField val emptyEvent = MediatorLiveData<String>()

    /**
     * Bound with the article id when the article is loaded and read back (personalFeedItem): an article of an app's
     * feed (loadPerApp) is stored off the personal feed, as the news list stores it (BlogNewsMapper).
     */
    @JvmField val commentsEnabled: Boolean = !loadPerApp

    /** The article's personal-feed flag, as the translation updates of ArticleTranslator pass it. */
    val isCommunity: Boolean get() = !loadPerApp

    /** Whether comments are on for the host (FeatureFlags), as ArticleDetailsUpdate reads it. */
    val isCommentsEnabled: Boolean get() = featureManager.isCommentsEnabled()

    var openSubComment: Boolean? = null
    var mainCommentId: String? = null

    /**
     * The page the article was posted in and the article together; the fragment refreshes once
     * both are present (the widget load reads the page's type).
     */
    val contentState = MediatorLiveData<Pair<app.model.Sender?, News?>>().apply {
        addSource(navigationEvent) { value = it to article.value }
        addSource(article) { value = navigationEvent.value to it }
    }

    /** True once the article is loaded; then likes and the comment count are fetched. */
    val deleteEvent = MutableLiveData<Boolean>()
    val likeState = MutableLiveData<String>()
    val shareEvent = MutableLiveData<String>()
    val shareLink = MutableLiveData<String>()
    val reportEvent = MutableLiveData<List<app.model.Contact>>()
    val translationEvent = MutableLiveData<String>()

    /** The article's widgets as the last widget load emitted them (loadBlogArticleItems); the list shows them. */
    val moreOptions = MutableLiveData<Any?>()

    /** Stores the comment count the comments list reports for the article once its items change. */
    fun loadComments(count: Int) {
        launch { newsDao.updateCommentCount(count, articleId) }
    }

    fun loadNewsItem(news: News?) {
        news?.id?.let { articleId = it }
        article.value = news
    }

    fun loadLikeInfo(
        targetType: com.quaranix.messenger.android.io.model.receive.TargetTypeEnum,
        targetId: String,
        id: String
    ) {
        launch { app.news.ArticlePollingTask(this@BlogArticleDetailsViewModel, targetType, targetId, id) }
    }

    fun loadAuthorInfo(
        targetType: com.quaranix.messenger.android.io.model.receive.TargetTypeEnum,
        targetId: String,
        senderId: String
    ) {
        launch { loadCommentCount(targetType, senderId, targetId) }
    }

    /** Captured once when the view model is built; an article view is recorded from here. */
    private val createdAtMillis = System.currentTimeMillis()

    /**
     * Records the article as viewed from when the view model was built until timestamp; without
     * an article nothing is saved.
     */
    fun recordArticleOpened(timestamp: Long) {
        val id = article.value?.id ?: return
        analyticsEventRepository.saveAnalyticsEvent(
            id,
            createdAtMillis,
            timestamp,
            com.quaranix.messenger.android.io.model.send.AnalyticsEventType.BLOG_ARTICLE,
            null
        )
    }

    /** Reloads the article's widgets; reload resets a stored translation. */
    fun refresh(reload: Boolean) {
        launch { app.news.BlogArticleLoadSuspend(this@BlogArticleDetailsViewModel, reload).run() }
    }

    /** Whether the page the article was posted in is public; the toolbar says private otherwise. */
    val isPagePublic = MutableLiveData<Boolean>()

    /**
     * The loading flag under the name the widget load sets it by (BlogArticleLoadSuspend); the
     * periodic reload waits while it is true.
     */
    val isReloading: MutableLiveData<Boolean> get() = isLoading

    /** The language the article's widgets are asked for in (null: the app's default). */
    suspend fun requestTranslation(): String? = resolveArticleLanguage() as String?

    /** The blog app the article belongs to (ArticleDetailsLambda kind 0 loads it). */
    @Suppress("UNCHECKED_CAST")
    val blogApp: LiveData<Result> get() = articleContent as LiveData<Result>

    /** Toggles the comment subscription of the article (the social bar's bell). */
    fun blogArticleLoader(news: News) {
        launch { app.news.BlogArticleLoader(this@BlogArticleDetailsViewModel, news).load() }
    }

    /** The article's like count and whether the user liked it (the news row jitItem reads). */
    @Suppress("UNCHECKED_CAST")
    val commentsLiveData: LiveData<com.quaranix.messenger.android.io.model.receive.LikeCountResponse?>
        get() = jitItem as LiveData<com.quaranix.messenger.android.io.model.receive.LikeCountResponse?>

    /** Likes (isLike) or unlikes the target as the user with the given id (the social bar's like). */
    fun likeAction(
        isLike: Boolean,
        targetType: com.quaranix.messenger.android.io.model.receive.TargetTypeEnum,
        targetId: String,
        id: String
    ) {
        launch { app.news.LikeToggleTask(isLike, this@BlogArticleDetailsViewModel, targetId, targetType, id) }
    }

    /** Translates the article's teaser, title and widgets (the translate button). */
    fun articleTranslator() {
        launch { app.news.ArticleTranslator(this@BlogArticleDetailsViewModel)() }
    }
}

package app.content

import app.actions2.FeatureFlags
import app.community.CommunityMarker2
import app.community.FeedCallbacks
import app.community.SafeRequestHandler
import app.database.converter.SessionPreferences
import app.error.ErrorHandler
import app.persistence.dao.CommentDao2
import app.persistence.dao.NewsDao
import app.persistence.dao.FlagUpdateCallable
import androidx.room.CoroutinesRoom
import java.util.concurrent.Callable
import app.util.WidgetQueries as AppUtils
import app.content.SubscriptionRepository as NewsItemStore
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.receive.BlogItemDetailResponse
import com.quaranix.messenger.android.io.model.receive.LanguageMapping
import com.quaranix.messenger.android.io.model.receive.LatestBlogArticleResponse as BlogItemModel
import com.quaranix.messenger.android.io.model.receive.TrendingArticleResponse
import retrofit2.Response
import com.quaranix.messenger.android.io.model.send.LatestBlogArticleListRequest
import com.quaranix.messenger.android.io.network.UnsuccessfulRequestException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/**
 * Repository for managing content-related data operations.
 *
 * This repository handles blog content, using both the remote API
 * and local database storage.
 */
class ContentRepository(
    private val apiInterface: CoyoApiInterface,
    @JvmField val errorHandler: ErrorHandler,
    val sharedPrefsStorage: SessionPreferences,
    @JvmField val newsDao: NewsDao,
    @JvmField val commentDao: CommentDao2,
    val commentableRepository: NewsItemStore,
    val coroutineCtx: CoroutineContext,
    private val jitTranslationRepository: FeedCallbacks,
    private val featureManager: FeatureFlags,
    private val widgetRepository: CommunityMarker2,
) : SafeRequestHandler(errorHandler), CoroutineScope {

    /**
     * Sort keys in the API's "field,direction" form; neither is used by the requests below.
     */
    val sortByDate = "publishDate,desc"
    val sortByEngagement = "like,comment"

    /**
     * Runs the request (retried) and, when it succeeds, hands its response to update; a failure
     * goes to the error handler (BlogItemDetailFlow's like and comment counts).
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun runParallel(request: suspend () -> Any, update: Function2<Any?, Any?, Any?>) =
        safeCallThen(request as suspend () -> Response<*>, update as suspend (Response<*>) -> Any?)

    /** The API the news pages are fetched through (FetchFeedPage). */
    val api: CoyoApiInterface
        get() = apiInterface

    // Flags the parts of the article that have untranslated text in another active language.
    suspend fun applyTranslations(blogResponse: BlogItemDetailResponse) {

        // With JIT translation off the response is left untouched, so every translatable flag
        // keeps its default.
        if (!featureManager.isBlogArticleJitTranslationEnabled()) {
            return
        }

        val blogId = blogResponse.id
        val untranslatedLanguages: LanguageMapping? =
            jitTranslationRepository.getTranslations("BLOG_ARTICLE", listOf(blogId))[blogId]

        untranslatedLanguages?.languageMappings?.forEach { languageKeyMap ->
            val value = languageKeyMap.value
            // A mapping counts only for a language other than the current content language that is
            // also among the active languages.
            if (
                value.language != sharedPrefsStorage.getContentLanguage() &&
                sharedPrefsStorage.getActiveLanguages().contains(value.language)
            ) {
                when {
                    // Keys arrive lowercase; HTML content must match exactly, while teaser and
                    // title match by prefix, so suffixed variants also set the flag.
                    languageKeyMap.key == "HTML_CONTENT".lowercase() -> {
                        blogResponse.isContentTranslatable = true
                    }
                    languageKeyMap.key.startsWith("TEASER".lowercase()) -> {
                        blogResponse.isTeaserTranslatable = true
                    }
                    languageKeyMap.key.startsWith("TITLE".lowercase()) -> {
                        blogResponse.isTitleTranslatable = true
                    }
                }
            }
        }
    }

    /** Stores the article's teaser translation (null: none yet) on its personal-feed or normal row. */
    suspend fun updateTeaserTranslation(updatedTeaserTranslation: String?, id: String, isCommunity: Boolean) {
        CoroutinesRoom.execute(newsDao.database, true, FlagUpdateCallable(newsDao, updatedTeaserTranslation, id, isCommunity, 0))
    }

    /** Stores the article's title translation (null: none yet) on its personal-feed or normal row. */
    suspend fun updateTitleTranslation(updatedTitleTranslation: String?, id: String, isCommunity: Boolean) {
        CoroutinesRoom.execute(newsDao.database, true, FlagUpdateCallable(newsDao, updatedTitleTranslation, id, isCommunity, 1))
    }

    /** Shows or hides the article's translation. */
    suspend fun updateTranslationDisplayed(id: String, displayed: Boolean, isCommunity: Boolean) {
        CoroutinesRoom.execute(newsDao.database, true, Callable { newsDao.updateTranslationDisplayed(id, displayed, isCommunity) })
    }

    // Marks the stored article as translatable when one of its widgets has untranslated HTML content.
    suspend fun applyWidgetTranslations(blogId: String?, languageToTranslate: String, isStatic: Boolean) {
        if (!featureManager.isBlogArticleJitTranslationEnabled()) {
            return
        }

        // Widgets are chosen by parent blog id and the requested language, and their ids are
        // looked up in one batched mapping request.
        val widgets = AppUtils.selectWidgetsByParent(
            widgetRepository,
            languageToTranslate,
            blogId
        )

        val widgetIds = widgets.map { it.widgetId }

        val translatableWidgetsData =
            jitTranslationRepository.getTranslations("WIDGET", widgetIds)

        widgets.forEach {widget ->
            val untranslatedLanguages: LanguageMapping = translatableWidgetsData[widget.widgetId] ?: return@forEach
            untranslatedLanguages.languageMappings?.forEach { languageKeyMap ->
                val value = languageKeyMap.value
                if (
                    value.language != sharedPrefsStorage.getContentLanguage() &&
                    sharedPrefsStorage.getActiveLanguages().contains(value.language)
                ) {
                    // Only HTML content of a widget marks the stored article; with a null blog id
                    // nothing is written.
                    if (languageKeyMap.key == "HTML_CONTENT".lowercase() && blogId != null) {
                        newsDao.updateContentTranslatable(true, blogId, isStatic)
                    }
                }
            }
        }

    }

    /**
     * Removes the stored articles of one feed before it is loaded again from its first page: an
     * app's feed (perApp) or the personal feed.
     */
    /**
     * One blog article of a link, fetched fresh (SyncItemAction); an unsuccessful response fails
     * the flow, so the link can be opened another way.
     */
    fun blogArticle(id: String, senderId: String?, appId: String?): Flow<BlogItemDetailResponse?> = flow {
        val response = apiInterface.getArticleDetails("blog", senderId, appId, id, "*")
        if (!response.isSuccessful) throw UnsuccessfulRequestException
        emit(response.body())
    }

    fun clear(appId: String, perApp: Boolean) {
        if (perApp) {
            newsDao.deleteAppNews(appId)
        } else {
            newsDao.deletePersonalNews()
        }
    }

    suspend fun latestBlogArticles(): List<BlogItemModel>? {

        // Asks for up to 25 articles across all sources.
        val request = LatestBlogArticleListRequest(
            emptyList(),
            25,
            "ALL",
            true,
            null,
            null
        )

        val response = try {
            apiInterface.getLatestBlogArticles(request)
        } catch (e: Exception) {
            errorHandler.e(e)
            return emptyList()
        }

        return try {
            if (response.isSuccessful) {
                val blogArticles = response.body()
                blogArticles
            } else {
                null
            }
        } catch (e: Exception) {
            errorHandler.e(e)
            emptyList()
        }
    }

    suspend fun trendingArticles(): List<TrendingArticleResponse>? {

        // Ranked by score over the last 30 days, capped at 20; unlike the latest-articles call,
        // exceptions reach the caller here.
        val response = apiInterface.getTrendingArticles(
            sort = "score",
            limit = 20,
            trendingDays = 30
        )

        return if (response.isSuccessful) {
            response.body()
        } else null
    }

    /**
     * Each read adds a fresh SupervisorJob, so coroutines launched at different times share no
     * parent and cannot be cancelled together through this scope.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineCtx + SupervisorJob()
}

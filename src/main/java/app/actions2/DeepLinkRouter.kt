/*
 * Sends a link string to an in-app screen, a feature screen or a browser tab. DeepLinkRouter.route
 * first rejects a link that matches the current screen. It then reads comment filter values from
 * the query and tests the URL against an ordered chain of UrlUtils matchers, where the first match
 * wins. Most in-app targets are checked against FeatureFlags first; when access is missing, the
 * router reports ModuleNotSupportedException through ErrorHandler and does not navigate.
 * Network-bound actions run as coroutines in the router's own scope and receive the router itself,
 * so they can reach its public repositories, navigator and error handler.
 */
package app.actions2

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.community.AttachmentRepository
import app.community.CommunityRepository
import app.community.SharedPrefsRepositoryBundle
import app.contact.sync.ContactSyncRepository
import app.content.AppLanguageResolver
import app.content.ContentRepository
import app.content.PageRepository
import app.content.TimelineService
import app.database.converter.SessionPreferences
import app.error.ChannelEvent
import app.error.ErrorHandler
import app.image.UrlUtils
import app.news.FeedType
import com.quaranix.messenger.android.feature.home.HomepageActivity
import com.quaranix.messenger.android.io.network.exceptions.AlreadyOnRequestedScreenException
import com.quaranix.messenger.android.io.network.exceptions.ModuleNotSupportedException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class DeepLinkRouter(val context: Context,
                     val sharedPrefsStorage: SessionPreferences,
                     val navigator: IntentNavigator,
                     val featureManager: FeatureFlags,
                     val timelineInteractor: TimelineService,
                     val pageRepository: PageRepository,
                     val communityRepository: CommunityRepository,
                     val settingsRepository: SharedPrefsRepositoryBundle,
                     val contactRepository: ContactSyncRepository,
                     val newsRepository: ContentRepository,
                     val fileDetailsRepository: AttachmentRepository,
                     val appsRepository: AppLanguageResolver,
                     val coroutineCxt: CoroutineContext,
                     val apiContext: CoroutineContext,
                     val errorHandler: ErrorHandler) : CoroutineScope {

    /**
     * A SupervisorJob keeps one failed launched action from cancelling the scope or the other
     * actions started from it.
     */
    val job = SupervisorJob()
    /**
     * Every launch in this class runs on coroutineCxt as a child of the one job; only
     * JwtLinkFetcher switches to apiContext, for its network call.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineCxt + job

    /**
     * Generates Java overloads for the trailing defaults, so Java callers can pass only the URL.
     */
    @JvmOverloads
    fun route(
        url: String,
        currentUrl: String? = "",
        feedType: FeedType? = FeedType.PERSONAL_TIMELINE,
        isFilterType: Boolean? = false,
        filterId: String? = null
    ) {
        // Only exceptions thrown synchronously in route are caught here, including the
        // already-on-screen case; failures inside launched coroutines do not reach this block.
        try {

            // These are local copies because the query string below may override the caller's
            // filter values.
            var isFilter = isFilterType
            var filterType = filterId

            val domain = sharedPrefsStorage.domain
            if (!currentUrl.isNullOrEmpty() && currentUrl == url
                && !url.startsWith("contact://")) {
                throw AlreadyOnRequestedScreenException()
            }

            val uri: Uri = Uri.parse(url)

            // Only the presence of subCommentId counts, not its value. For
            // "?commentId=42&subCommentId=7", isFilter becomes true and filterType becomes "42".
            if (uri.queryParameterNames.contains("subCommentId")) {
                isFilter = true
            }
            if (uri.queryParameterNames.contains("commentId")) {
                filterType = uri.getQueryParameter("commentId")
            }

            // Contact links are handled before every domain check, and the return skips the
            // matcher chain.
            if (url.startsWith("contact://")) {
                launch { navigateToUserAction(url, this@DeepLinkRouter, currentUrl, feedType) }
                return
            }

            // Branch order decides the target, because a URL can satisfy several matchers. Profile
            // and blog-post links must also match the stored domain.
            if (UrlUtils.isSameDomain(url, domain) && UrlUtils.isProfileUrl(url)) {
                launch { openLinkAction(this@DeepLinkRouter, url) }
            } else if (UrlUtils.isSameDomain(url, domain) && UrlUtils.isBlogPostUrl(url)) {
                launch { syncItemAction(this@DeepLinkRouter, url) }
            } else if (UrlUtils.isTimelineItemUrl(url, domain)) {
                // A gated branch that lacks access reports the error and opens nothing.
                if (featureManager.hasPersonalTimelineAccess()) {
                    launch { openArticleAction(this@DeepLinkRouter, url, isFilter, filterType) }
                } else {
                    errorHandler.e(ModuleNotSupportedException())
                }
            } else if (UrlUtils.isPageTimelineOrBlogUrl(url, domain)) {
                if (featureManager.hasPagesAccess()) {
                    // A blog app link inside a page opens by screen name and space id; any other
                    // page link goes to the page action by page id.
                    if (UrlUtils.isBlogAppUrl(url)) {
                        openScreen(UrlUtils.getScreenName(url), UrlUtils.getSpaceId(url))
                    } else {
                        OpenPageAction(this, UrlUtils.getPageId(url))
                    }
                } else {
                    errorHandler.e(ModuleNotSupportedException())
                }
            } else if (UrlUtils.isWorkspaceTimelineOrBlogUrl(url, domain)) {
                if (featureManager.hasWorkspacesAccess()) {
                    if (UrlUtils.isBlogAppUrl(url)) {
                        openScreen(UrlUtils.getScreenName(url), UrlUtils.getSpaceId(url))
                    } else {
                        OpenWorkspaceAction(this, UrlUtils.getWorkspaceId(url))
                    }
                } else {
                    errorHandler.e(ModuleNotSupportedException())
                }
            } else if (UrlUtils.isFileUrl(url, domain)) {
                // The matched file segments become the id handed to the list action together with
                // the filter values.
                val fileId = UrlUtils.getFileSegments(url)
                launch { observeListAction(this@DeepLinkRouter, fileId, isFilter, filterType) }
            } else if (UrlUtils.isContentAppUrl(url, domain)) {
                openScreen(UrlUtils.getContentAppId(url), UrlUtils.getSpaceId(url))
            } else if (UrlUtils.isWikiListViewUrl(url, domain) && featureManager.isEngageWidgetLayoutEnabled()) {
                navigator.openWikiApp(isFilter, UrlUtils.getWikiPageName(url), UrlUtils.getWikiAppId(url), UrlUtils.getSpaceKey(url), filterType)
            } else if (UrlUtils.isWorkspaceWikiUrl(url, domain) && featureManager.isEngageWidgetLayoutEnabled()) {
                if (featureManager.hasWorkspacesAccess()) {
                    openScreen(UrlUtils.getWikiAppId(url), UrlUtils.getWorkspaceId(url))
                } else {
                    errorHandler.e(ModuleNotSupportedException())
                }
            } else if (UrlUtils.isPageWikiUrl(url, domain) && featureManager.isEngageWidgetLayoutEnabled()) {
                if (featureManager.hasPagesAccess()) {
                    openScreen(UrlUtils.getWikiAppId(url), UrlUtils.getPageId(url))
                } else {
                    errorHandler.e(ModuleNotSupportedException())
                }
            } else if (UrlUtils.isPageFileLibraryUrl(url, domain)) {
                if (featureManager.hasPagesAccess()) {
                    openScreen(UrlUtils.getFileLibraryId(url), UrlUtils.getPageId(url))
                } else {
                    errorHandler.e(ModuleNotSupportedException())
                }
            } else if(UrlUtils.isWorkspaceFileLibraryUrl(url, domain)) {
                if (featureManager.hasWorkspacesAccess()) {
                    openScreen(UrlUtils.getFileLibraryId(url), UrlUtils.getWorkspaceId(url))
                } else {
                    errorHandler.e(ModuleNotSupportedException())
                }
            } else if (UrlUtils.isWorkspaceBlogPostUrl(url, domain)) {
                if (featureManager.hasWorkspacesAccess()) {
                    launch { syncItemAction(this@DeepLinkRouter, url) }
                } else {
                    errorHandler.e(ModuleNotSupportedException())
                }
            } else if (UrlUtils.isEventsUrl(url, domain)) {
                if (featureManager.hasAccessToEvents()) {
                    val eventId = UrlUtils.getEventId(url)
                    // A bare events URL with no id opens the event list instead of a detail
                    // screen.
                    if (eventId.isNotEmpty()) {
                        navigator.openEventDetails(eventId)
                    } else {
                        navigator.openEventList()
                    }
                } else {
                    errorHandler.e(ModuleNotSupportedException())
                }
            } else if (UrlUtils.isHomeUrl(url, domain)) {
                val pageName = UrlUtils.getHomeId(url)
                // A home URL without an id does nothing, and no error is reported.
                if (pageName.isNotEmpty()) {
                    val intent = Intent(navigator.activity, HomepageActivity::class.java)
                    intent.putExtra("home_page_slug", pageName)
                    navigator.startIntent(intent)
                }
            } else if (UrlUtils.isSameDomain(url, domain)) {
                launch { JwtLinkFetcher(this@DeepLinkRouter, url).fetch() }
            } else {
                navigator.openInChromeTab(url)
            }
        } catch (ex: Exception) {
            errorHandler.post(ChannelEvent.SOMETHING_WENT_WRONG)
        }
    }

    /**
     * Shared helper for the screen branches; type is the screen, app or library id and id is the
     * owning space, page or workspace id.
     */
    fun openScreen(type: String, id: String) {
        OpenScreenAction(this, type, id)
    }
}

/*
 * Decides whether an app's content can be shown in a requested display language. It looks the app
 * up in the local database first and asks the server only when no local record exists. Both paths
 * apply one rule: the display name is returned only when the app's default language is set and
 * differs from it, and the name is listed in the app's translated content or in the caller's
 * locale list. The class is its own coroutine scope and passes itself to the page-loading flows it
 * builds.
 */
package app.content

import app.community.SafeRequestHandler
import app.error.ErrorHandler
import app.persistence.dao.CommunityDao2
import app.persistence.dao.PageAppDao
import app.persistence.dao.PageDao
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.receive.AppResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlin.coroutines.CoroutineContext
import app.content.NavigationFlow as PageLoadFlow
import retrofit2.Response

class AppLanguageResolver(
    @JvmField val apiInterface: CoyoApiInterface,
    @JvmField val pageDao: PageDao,
    @JvmField val communityDao: CommunityDao2,
    @JvmField val errorHandler: ErrorHandler,
    @JvmField val coroutineCtx: CoroutineContext,
    @JvmField val appsDao: PageAppDao
): SafeRequestHandler(errorHandler), CoroutineScope {
    /**
     * Each read joins the supplied context with a new SupervisorJob, so one failing child does not
     * cancel its siblings.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineCtx + SupervisorJob()

    fun observeApp(appId: String, senderId: String) = flow(
        PageLoadFlow(
            this,
            appId,
            senderId,
            appId,
            senderId
        )
    )

    /**
     * Example: default language "en", display name "de", specificLocale false and locale ["de"]
     * give "de"; display name "en", or one missing from locale, gives null.
     */
    suspend fun resolveLanguage(language: String, appSlug: String, displayName: String, locale: List<String>, specificLocale: Boolean): String? {
        val localProfile = appsDao.observeAppsByIdOrSlug(appSlug, language).flowOn(coroutineCtx).firstOrNull()
        // When the let block does not return, it yields Unit rather than null, so the remote
        // lookup runs only when no local profile was found.
        localProfile?.let {
            val defaultLanguage = it.defaultLanguage
            if (defaultLanguage != null && defaultLanguage != displayName) {
                return when (specificLocale) {
                    true -> {
                        if(it.settings?.translatedContent?.contains(displayName) == true) displayName else null
                    }
                    false -> {
                        if(locale.contains(displayName)) displayName else null
                    }
                }
            }
        } ?: run {
            val remoteAppProfile = flow(
                PageLoadFlow2(
                    this,
                    language,
                    appSlug
                )
            ).flowOn(coroutineCtx).firstOrNull()
            // If the result is not a Response, or its body is not an AppResponse, remoteApp is
            // null and the method returns null.
            val remoteApp = (remoteAppProfile as? Response<*>)?.body() as? AppResponse
            remoteApp?.let {
                val defaultLanguage = it.defaultLanguage
                if (defaultLanguage != null && defaultLanguage != displayName) {
                    return when (specificLocale) {
                        true -> {
                            if(it.settings?.translatedContent?.contains(displayName) == true) displayName else null
                        }
                        false -> {
                            if(locale.contains(displayName)) displayName else null
                        }
                    }
                }
            }
        }
        return null
    }

}

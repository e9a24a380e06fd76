/*
 * Fetches the apps for one page or community, keeps those named in its stored navigation entries,
 * saves them and emits them. invoke picks the owner by mode and passes each navigation list to
 * addNavigation, which fills the newApps list that is later saved and emitted. A success response
 * is emitted even when the request failed or nothing matched.
 */
package app.content

import kotlin.collections.toList as toResultList
import app.content.AppLanguageResolver as AppRepository
import app.news.FeedType
import com.quaranix.messenger.android.io.model.receive.AppNavigation
import com.quaranix.messenger.android.io.model.receive.AppResponse
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal class AppsByPageFlow(
    private val repository: AppRepository,
    private val id: String,
    private val collector: FlowCollector<Any?>,
    private val mode: FeedType,
) {
    suspend operator fun invoke() {
        val response = repository.apiInterface.getApps(id, "createPost")
        val newApps = ArrayList<AppResponse>()
        val apps = if (response.isSuccessful) response.body() else null
        if (apps != null) {
            when (mode) {
                FeedType.PAGE_TIMELINE -> {
                    val page = repository.pageDao.getPageById(id)
                    page?.appNavigation?.let { navigations -> addNavigation(navigations, apps, newApps) }
                    repository.appsDao.saveApps(newApps)
                }
                FeedType.COMMUNITY_TIMELINE -> {
                    val community = repository.communityDao.getCommunityByIdOrSlug(id)
                    // A missing or hidden community skips both the merge and the save.
                    if (community != null && !community.isHidden()) {
                        community.appNavigation?.let { navigations -> addNavigation(navigations, apps, newApps) }
                        repository.appsDao.saveApps(newApps)
                    }
                }
                else -> {
                }
            }
        }

        collector.emit(Response.success(newApps.toResultList()))
    }

    // Each navigation entry takes over the matching apps, renamed to the navigation's name
    private fun addNavigation(
        navigations: Iterable<AppNavigation>,
        more: List<AppResponse>,
        newApps: MutableList<AppResponse>
    ) {
        for (navigation in navigations) {
            // Ids with no matching app are dropped, and an id listed under two entries is added
            // twice, once per name. For example, entry "Tools" with ids [a, x] and apps [a, b]
            // adds one copy of a, named "Tools".
            navigation.apps.mapNotNull { id ->
                more.firstOrNull { it.id == id }?.copy(displayName = navigation.name)
            }
                .forEach { newApps.add(it) }
        }
    }
}

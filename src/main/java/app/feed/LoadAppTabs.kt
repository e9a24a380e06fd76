package app.feed

import app.content.PageAppsFlow
import com.quaranix.messenger.android.feature.home.news.FeedsViewModel
import com.quaranix.messenger.android.io.model.receive.AppResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow
import retrofit2.Response
import kotlin.coroutines.Continuation

/**
 * The tabs of a page's or community's feed: its apps as PageAppsFlow loads and stores them, the
 * active ones (at most 30) after an "all apps" tab, then the page's or community's info tab.
 */
class LoadAppTabs(
    private val viewModel: FeedsViewModel,
    continuation: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow(PageAppsFlow(viewModel.appsRepository, viewModel.senderId, viewModel.feedType)).collect { response ->
            val apps = (response as Response<*>).body() as List<AppResponse>? ?: return@collect
            val list = apps.filter { it.active }.take(30).toMutableList()
            if (apps.isNotEmpty()) {
                list.add(0, AppResponse(key = "all_apps", senderId = viewModel.senderId))
            }
            when (viewModel.feedType.ordinal) {
                1 -> list.add(AppResponse(key = AppKeyName.PAGE_INFO.key, senderId = viewModel.senderId))
                3 -> list.add(AppResponse(key = AppKeyName.COMMUNITY_INFO.key, senderId = viewModel.senderId))
                else -> {}
            }
            viewModel.tabsAvailable.postValue(list.size >= 2)
            viewModel.tabs.postValue(list)
        }
    }
}

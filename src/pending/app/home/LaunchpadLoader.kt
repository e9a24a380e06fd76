/*
 * Fetches the launchpad categories; a null or empty result leaves all state unchanged. Otherwise
 * the category from getFirst gets links merged in and is published to the launchpad state if it
 * holds any links. If it holds none, the section whose order is 6 is removed.
 */
package app.home

import com.quaranix.messenger.android.feature.home.dashboard.DashboardViewModel

import kotlinx.coroutines.flow.update

suspend fun loadLaunchpad(ui: DashboardViewModel) {
    val all = ui.launchpadRepository.fetchLaunchpadCategories()
    ui.showLoading.i(false)
    if (!all.isNullOrEmpty()) {
        val first = ui.getFirst(all)
        // Captured before merging. Example: first holds ids {1, 2} and the next usable category
        // holds {2, 3}, so only 3 is added.
        val firstLinkIds =
            first.content
                ?.content
                ?.map { it.id }
                ?.toSet()
                .orEmpty()

        // Adds the links of the first non-personal category after the first one,
        // skipping links the first category already has.
        for (i in 1 until all.size) {
            val tile = all[i]
            val tileLinks = tile?.content?.content.orEmpty()
            // A null entry is not named "personal", so it ends the loop with nothing added.
            if (tile?.name == "personal") {
                continue
            }
            first.content?.content?.addAll(tileLinks.filterNot { firstLinkIds.contains(it.id) })
            break
        }

        val links = first.content?.content
        if (!links.isNullOrEmpty()) {
            ui.launchpadMutableState.update {
                it.copy(data = first, isLoading = false)
            }
        } else {
            ui.sectionsMutableState.emit(ui.sectionsMutableState.value.filter { it.order != 6 })
        }
    }
}

/*
 * Routes each value a global search source emits to the fragment, by the kind fixed at
 * construction: 0 rebuilds the filter chips, 1 flattens grouped results into the adapter, 2 shows
 * suggestions, 3 runs a query over every type, and any other kind hands a picked result to
 * handleEvent. Each branch casts the untyped value, so a kind must be paired with a source of the
 * matching type.
 */
package app.globalsearch

import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.feature.globalsearch.GlobalSearchViewModel
import com.quaranix.messenger.android.repository.Resource
import search2.GlobalSearchEntityUiModel
import search2.GlobalSearchGroupedUiModel
import search2.GlobalSearchItemType

/**
 * The global search screen's observers, chosen by kind: 0 the result types (one filter chip each),
 * 1 the grouped results, 2 the suggestion texts, any other kind a picked result.
 */
class GlobalSearchObserver(
    private val fragment: GlobalSearchFragment,
    private val kind: Int
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> showSearchTypes(value as List<GlobalSearchItemType>?)
            // A null Resource or null data clears the list and hides the results, since showGroups
            // treats it as empty.
            1 -> showGroups((value as Resource<List<GlobalSearchGroupedUiModel>>?)?.data)
            2 -> {
                // Null or empty suggestions are still passed on, with the visibility flag false.
                val suggestions = value as List<String>?
                fragment.showSuggestions(suggestions, !suggestions.isNullOrEmpty())
            }
            // Null or empty text starts no search; any other text searches every type, whatever
            // chip is checked.
            3 -> (value as String?)?.takeIf { it.isNotEmpty() }?.let { fragment.viewModel.getResults(it, GlobalSearchItemType.EVERYTHING) }
            else -> fragment.handleEvent(value as GlobalSearchEntityUiModel?)
        }
    }

    /** The "everything" chip first, then one chip per type the results hold; the current filter is checked. */
    private fun showSearchTypes(types: List<GlobalSearchItemType>?) {
        val translations = fragment.viewModel.liveData.value
        // With no filter chosen yet, EVERYTHING counts as the selection, so that chip is checked.
        val selected = fragment.viewModel.filterType.value ?: GlobalSearchItemType.EVERYTHING
        // Old chips are removed first; otherwise each emission would add a second set.
        fragment.binding.chips.removeAllViews()
        // EVERYTHING appears once and first, and other types keep their order: [FILE, EVERYTHING,
        // EVENT] becomes [EVERYTHING, FILE, EVENT].
        val shown = listOf(GlobalSearchItemType.EVERYTHING) + types.orEmpty().filter { it != GlobalSearchItemType.EVERYTHING }
        for (type in shown) {
            // With no else branch this when must cover every type, so a new type needs its label
            // here; missing translations give null labels.
            val label = when (type) {
                GlobalSearchItemType.EVERYTHING -> translations?.everything
                GlobalSearchItemType.TIMELINE_ITEM -> translations?.timelinePosts
                GlobalSearchItemType.BLOGARTICLE -> translations?.blogArticles
                GlobalSearchItemType.WIKIPAGE -> translations?.wikiArticles
                GlobalSearchItemType.PAGE -> translations?.pages
                GlobalSearchItemType.CHANNEL -> translations?.communities
                GlobalSearchItemType.EVENT -> translations?.events
                GlobalSearchItemType.FILE -> translations?.files
            }
            fragment.addChip(fragment.getSearchTypeIcon(type), label, type, type == selected)
        }
        // With no types the row is hidden even though the EVERYTHING chip was added.
        fragment.setChipsVisible(!types.isNullOrEmpty())
    }

    /** Each group as header, results and (past three) a "show all" footer, in one flat list. */
    private fun showGroups(groups: List<GlobalSearchGroupedUiModel>?) {
        val rows = ArrayList<Any>()
        groups.orEmpty().forEach { group ->
            val type = group.globalSearchResultType ?: return@forEach
            val results = group.result.orEmpty().filterNotNull()
            if (results.isNotEmpty()) {
                rows.addAll(GlobalSearchViewModel.buildSection(headerLabel(type), group.count, results, type))
            }
        }
        // The whole list is replaced and redrawn on each emission.
        fragment.resultsAdapter.items.clear()
        fragment.resultsAdapter.items.addAll(rows)
        fragment.resultsAdapter.notifyDataSetChanged()
        if (rows.isNotEmpty()) {
            fragment.showResults()
        }
        fragment.setResultsVisible(rows.isNotEmpty())
    }

    /**
     * EVERYTHING and EVENT have no header string of their own and get the screen title.
     */
    private fun headerLabel(type: GlobalSearchItemType): Int = when (type) {
        GlobalSearchItemType.TIMELINE_ITEM -> R.string.global_search_chip_posts
        GlobalSearchItemType.BLOGARTICLE -> R.string.global_search_chip_blogs
        GlobalSearchItemType.WIKIPAGE -> R.string.global_search_chip_wikis
        GlobalSearchItemType.PAGE -> R.string.global_search_chip_pages
        GlobalSearchItemType.CHANNEL -> R.string.global_search_chip_communities
        GlobalSearchItemType.FILE -> R.string.global_search_chip_files
        else -> R.string.global_search_title
    }
}

package app.globalsearch

import collectors.SearchCollector
import com.quaranix.messenger.android.feature.globalsearch.GlobalSearchViewModel

/**
 * Runs a repository search for the query and suspends while a SearchCollector with mode 9 consumes
 * each emitted value.
 */
suspend fun GlobalSearchViewModel.collectSearchResults(query: String) {
    searchRepository.search(query)
        .collect(SearchCollector(this, 9))
}

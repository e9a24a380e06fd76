/*
 * Turns text in queryInput into search results. Each value is debounced by 300, then switchMap
 * starts an IO liveData block. That block searches communities or pages according to domain, using
 * the selected filter ids. It then clears the repository's stored search results and emits the
 * list. Any failure of the search call yields an empty list instead of an error.
 */
package com.quaranix.messenger.android.feature.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.io.persistence.data.SearchFilter
import app.community.CommunityRepositoryBundle
import app.community.FeedDataSource
import app.error.ErrorHandler
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import app.actions2.TranslatedViewModel
import app.image.debounce
import app.search.ui.SearchableItem

class SearchViewModel(
    private val coroutineCtx: CoroutineContext,
    val searchRepository: CommunityRepositoryBundle,
    val errorHandler: ErrorHandler,
    translationsRepository: FeedDataSource,
    savedStateHandle: SavedStateHandle
) : TranslatedViewModel(translationsRepository), CoroutineScope {

    private val job = Job()
    /**
     * Coroutines launched on this view model run in the injected context joined with its own job.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineCtx + job

    /**
     * Read once from the saved-state key "searchDomain"; when the key is absent, searches go to
     * pages.
     */
    val domain = savedStateHandle.get<SearchDomain>("searchDomain") ?: SearchDomain.PAGE

    @JvmField val queryInput = MutableLiveData<String>().apply { value = "" }
    val communityResults = MutableLiveData<MutableList<SearchFilter>>()
    val filterSelection = MutableLiveData<ArrayList<SearchFilter>>().apply { value = arrayListOf() }

    val searchResults: LiveData<List<SearchableItem>>

    init {
        queryInput.postValue("")
        // Each new debounced query replaces the previous result source, so observers only receive
        // emissions from the latest query.
        searchResults = queryInput.debounce(300)
            .switchMap { query ->
                liveData(Dispatchers.IO) {
                    val domain = domain
                    if (domain == SearchDomain.COMMUNITY) {
                        val result = kotlin.runCatching {
                            // The query is wrapped for a substring match: typing "ab" searches
                            // "%ab%", and an empty query becomes "%%".
                            searchRepository.searchCommunitiesByName("%${query}%", filterIds())
                        }.getOrElse { listOf() }
                        // The stored results are cleared after the search whether it succeeded or
                        // fell back to the empty list, and before the result is emitted.
                        searchRepository.nukeSearchResults()
                        emit(result)
                    } else {
                        val pageResult = kotlin.runCatching {
                            searchRepository.searchPagesByTitle("%${query}%", filterIds())
                        }.getOrElse { emptyList() }
                        searchRepository.nukeSearchResults()
                        emit(pageResult)
                    }
                }
            }
    }

    val noPermissionMessage = liveString(R.string.shared_no_permission_subtitle)

    /**
     * Null means no filter at all. With exactly one selection the "ALL" id is removed, so [ALL]
     * gives an empty list and [A] gives [A]. With two or more selections every id passes
     * unchanged, so [ALL, B] gives [ALL, B].
     */
    private fun filterIds(): ArrayList<String>? {
        return if (filterSelection.value.isNullOrEmpty()) {
            null
        } else {
            if (filterSelection.value?.size == 1) {
                filterSelection.value
                    ?.filter { item -> item.id != "ALL" }
                    ?.map { filter ->
                        filter.id
                    }
                    ?.let { ArrayList(it) }
            } else filterSelection.value
                ?.map { filter ->
                    filter.id
                }
                ?.let { ArrayList(it) }
        }
    }
}

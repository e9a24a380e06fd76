/*
 * Runs the global search and publishes its results, filter and screen labels as LiveData.
 * getResults cancels the previous search, calls the grouped search API in the view model's scope,
 * and writes one group per counted type into resultsLiveData, or a single untyped group of
 * suggestions when no type is counted. groupedResults, searchTypes and suggestions are all derived
 * from resultsLiveData, and groupedResults also reads filterType, which selectSearchType sets.
 * loadTranslations fills the labels, and buildSection lays out one list section.
 */
package com.quaranix.messenger.android.feature.globalsearch

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import com.quaranix.hhla.engage.android.R
import search2.GlobalSearchGroupedUiModel
import com.quaranix.messenger.android.repository.Resource
import app.image.AnalyticsTracker as MixpanelManager
import app.image.ObservableLiveData
import app.actions2.TranslatedViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import search2.GlobalSearchItemType
import search2.SearchFooterItem
import search2.SearchHeaderItem
import search2.Suggestion
import app.globalsearch.GlobalSearchTranslationsUiModel
import androidx.lifecycle.viewModelScope
import app.community.CommunityMarker as GlobalSearchRepository
import app.community.FeedDataSource as TranslationsRepository
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import app.feed.CoyoFeedRepository as GlobalSearchRepositoryImpl
import java.util.ArrayList
import kotlin.coroutines.CoroutineContext

class GlobalSearchViewModel constructor(
    private val translationsRepository: TranslationsRepository,
    globalSearchRepository: GlobalSearchRepositoryImpl,
    val mixpanelManager: MixpanelManager
) : TranslatedViewModel(translationsRepository), CoroutineScope {

    /**
     * Tied to viewModelScope, so a running search is cancelled when the view model is cleared.
     */
    override val coroutineContext: CoroutineContext
        get() = viewModelScope.coroutineContext

    private val globalSearchRepository: GlobalSearchRepository = globalSearchRepository
    /**
     * The API is read from the repository once, at construction.
     */
    private val api = globalSearchRepository.coyoApiInterface

    val resultsLiveData = MutableLiveData<Resource<List<GlobalSearchGroupedUiModel>>>()
    val filterType = MutableLiveData(GlobalSearchItemType.EVERYTHING)
    /**
     * Emits only when the type actually changes, so selecting the current type again sends nothing
     * downstream.
     */
    val filterLiveData = filterType.distinctUntilChanged()
    val queryLiveData = MutableLiveData<String>()
    val searchEvents = ObservableLiveData<Any?>()
    private var job: Job? = null

    /** The running search, cancelled when the search view closes. */
    val searchJob: Job?
        get() = job

    /**
     * Keeps every group when the filter is EVERYTHING and otherwise only groups of that type; a
     * null data list stays null.
     */
    val groupedResults =
        resultsLiveData.map { resource ->
            resource.data?.filter { group ->
                filterType.value == GlobalSearchItemType.EVERYTHING || group.globalSearchResultType == filterType.value
            }
        }

    val searchTitle: String = translationsRepository.getFormatted(
        R.string.global_search_title
    )

    /** The screen's labels; loadTranslations fills them (the layout binds them). */
    @JvmField
    val liveData = MutableLiveData<GlobalSearchTranslationsUiModel>()

    /** The types the last results hold, one filter chip each. */
    val searchTypes = resultsLiveData.map { resource ->
        resource.data?.mapNotNull { group -> group.globalSearchResultType }
    }

    /** The suggestion texts the last results hold (shown when nothing matched). */
    val suggestions = resultsLiveData.map { resource ->
        resource.data?.flatMap { group -> group.result.orEmpty() }?.filterIsInstance<Suggestion>()?.map { it.text }
    }

    /** The query searched last, shown as the toolbar title. */
    val currentSearch: String?
        get() = queryLiveData.value

    fun loadTranslations() {
        // Reuses the current model when there is one, fills every label, then sets it again so
        // observers are notified.
        val translations = liveData.value ?: GlobalSearchTranslationsUiModel()
        translations.searchHint = searchTitle
        translations.seeAll = translationsRepository.getFormatted(R.string.global_search_show_all_button)
        translations.everything = translationsRepository.getFormatted(R.string.global_search_chip_everything)
        translations.timelinePosts = translationsRepository.getFormatted(R.string.global_search_chip_posts)
        translations.pages = translationsRepository.getFormatted(R.string.global_search_chip_pages)
        translations.communities = translationsRepository.getFormatted(R.string.global_search_chip_communities)
        translations.events = translationsRepository.getFormatted(R.string.global_search_chip_events)
        translations.files = translationsRepository.getFormatted(R.string.global_search_chip_files)
        translations.wikiArticles = translationsRepository.getFormatted(R.string.global_search_chip_wikis)
        translations.blogArticles = translationsRepository.getFormatted(R.string.global_search_chip_blogs)
        liveData.value = translations
    }

    /** Searches every type for the query (the grouped search) into resultsLiveData: one group per type the backend counts. */
    fun getResults(query: String, type: GlobalSearchItemType) {
        // Cancelling first means an older, slower search cannot overwrite the results of a newer
        // query.
        job?.cancel()
        job = launch {
            val response = try {
                api.getGroupedGlobalSearchResult(source = "author=100&modified&sender=100&type=27&filters", query = query, sort = "SCORE")
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                return@launch
            }
            val body = response.body() ?: return@launch
            // For example, aggregations that fromKey turns into PAGE with 4, EVENT with 2 and
            // EVERYTHING with 6 become two groups, PAGE then EVENT, in the backend's order;
            // EVERYTHING is dropped because it has no group of its own.
            val groups = body.aggregations.type.orEmpty().map { GlobalSearchItemType.fromKey(it.key) to it.count }
                .filter { it.first != GlobalSearchItemType.EVERYTHING }.map { (t, count) ->
                    val items = when (t) {
                        // FILE and any type not listed here take the file group; a missing group
                        // becomes an empty list.
                        GlobalSearchItemType.PAGE -> body.groups.page
                        GlobalSearchItemType.CHANNEL -> body.groups.communities
                        GlobalSearchItemType.EVENT -> body.groups.event
                        GlobalSearchItemType.TIMELINE_ITEM -> body.groups.timelineItem
                        GlobalSearchItemType.BLOGARTICLE -> body.groups.blogArticle
                        GlobalSearchItemType.WIKIPAGE -> body.groups.wikiArticle
                        else -> body.groups.file
                    }.orEmpty()
                    // The count comes from the aggregation, not from the number of items mapped.
                    GlobalSearchGroupedUiModel(t, count, mapping.ViewBindings.mapContent(items, t))
                }
            // With no counted type, one group of null type and count 0 carries the suggestion
            // texts, with a null text becoming empty; searchTypes then gives an empty list because
            // mapNotNull drops the null type.
            resultsLiveData.value = Resource(groups.ifEmpty { listOf(GlobalSearchGroupedUiModel(null, 0, body.suggestions.orEmpty().map { Suggestion(it.text.orEmpty()) })) })
        }
    }

    fun selectSearchType(type: GlobalSearchItemType) {
        // Observers of filterLiveData hear of this only when it differs from the current type.
        filterType.value = type
    }

    companion object {
        /**
         * Builds one section as a flat list: a header with the label and count, then the results,
         * then optionally a footer for the type.
         */
        @JvmStatic
        fun buildSection(@StringRes headerLabel: Int, count: Int, results: List<Any>, searchType: GlobalSearchItemType): ArrayList<Any> {
            val list = arrayListOf<Any>()
            list.add(SearchHeaderItem(headerLabel, count))
            list.addAll(elements = results)
            // For example, count 5 with 3 results gives header, 3 items and footer, while count 3
            // gives no footer.
            if (count > 3)
                list.add(SearchFooterItem(searchType))
            return list
        }
    }

}

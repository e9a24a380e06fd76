/*
 * Runs a grouped global search for one query and emits the outcome to a collector. Each collection
 * first emits an ExceptionResult with null arguments, then makes one request with a fixed source
 * filter sorted by score. On success the type aggregations become grouped UI models in server
 * order, or a single suggestions group when nothing matched. On failure the response message is
 * emitted.
 */
package app.feed

import app.community.ErrorMessageResult
import app.community.ExceptionResult
import app.community.SuccessResult
import app.flow.GlobalSearchFlowCollector
import com.quaranix.messenger.android.io.model.receive.SearchGroupResponse
import search2.GlobalSearchGroupedUiModel
import search2.GlobalSearchItemType
import search2.Suggestion
import kotlinx.coroutines.flow.FlowCollector

internal class GlobalSearchFlow(
    private val repository: GlobalSearchRepository,
    private val query: String,
) : GlobalSearchFlowCollector {

    override suspend fun collect(collector: FlowCollector<globalSearchApiResult>) {
        collector.emit(ExceptionResult(null, null))
        val sourceListFilter =
            "author=100&modified&sender=100&type=27&filters"
        val groupedResponse = repository
            .api
            .getGroupedGlobalSearchResult(
                source = sourceListFilter,
                query = query,
                sort = "SCORE"
            )
        if (groupedResponse.isSuccessful) {
            val groups = groupedResponse.body()?.let { response ->
                val results = mutableListOf<GlobalSearchGroupedUiModel>()
                // Only type aggregations are read, and a null type list yields no groups; the
                // EVERYTHING bucket is skipped, so it never becomes a group.
                response.aggregations.type?.forEach {
                    val type = GlobalSearchItemType.fromKey(it.key)
                    if (type != GlobalSearchItemType.EVERYTHING) {
                        // itemsCount is taken from the aggregation, not from the size of the
                        // mapped list.
                        val itemsCount = it.count
                        val groups: SearchGroupResponse = response.groups

                        // Types without a branch, and groups absent from the response, map to an
                        // empty item list, e.g. a FILE bucket whose file list is null still yields
                        // a group with the aggregated count and no items.
                        val items = when (type) {
                            GlobalSearchItemType.PAGE -> groups.page?.map { it.toPageItem() }
                            GlobalSearchItemType.CHANNEL -> groups.communities?.map { it.toPageItem() }
                            GlobalSearchItemType.EVENT -> groups.event?.map { it.toEventItem() }
                            GlobalSearchItemType.TIMELINE_ITEM -> groups.timelineItem?.map { it.toTimelineItem() }
                            GlobalSearchItemType.BLOGARTICLE -> groups.blogArticle?.map { it.toBlogArticleItem() }
                            GlobalSearchItemType.WIKIPAGE -> groups.wikiArticle?.map { it.toWikiArticleItem() }
                            GlobalSearchItemType.FILE -> groups.file?.map { it.toFileItem() }
                            else -> null
                        } ?: emptyList()

                        results.add(
                            GlobalSearchGroupedUiModel(
                                type = type,
                                itemsCount = itemsCount,
                                items = items
                            )
                        )
                    }
                }

                // The suggestions group has a null type and a zero count; with no groups and no
                // suggestions the success result carries an empty list.
                if (results.isEmpty()) {
                    if (response.suggestions.isNullOrEmpty().not()) {
                        //NO RESULT
                        results.add(
                            GlobalSearchGroupedUiModel(
                                type = null,
                                itemsCount = 0,
                                items = response.suggestions?.map { Suggestion(it.text.orEmpty()) }
                            )
                        )
                    }
                }
                results
            } ?: emptyList()
            // A successful response with no body also reaches this emit, carrying an empty list.
            collector.emit(
                SuccessResult(groups)
            )
        } else {
            collector.emit(
                ErrorMessageResult(
                    groupedResponse.message()
                )
            )
        }
    }
}

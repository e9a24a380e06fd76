/*
 * Emits an empty result, waits for one DAO value for stField and emits another empty result. It
 * then collects a CommunityFlowCollector flow on the repository's IO dispatcher through a
 * FeedItemFlowCollector that wraps the same collector.
 */
package app.community

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal class SettingsFlowCollector(
    private val cr: CommunityRepository,
    private val stField: String,
    private val encodedId: String
) {

    suspend operator fun invoke(collector: FlowCollector<CommunityResult>) {
        collector.emit(CommunityResult(null, null))
        // Suspends until one value arrives; a flow that completes empty makes first() throw.
        cr.dao.observe(stField).first()
        collector.emit(CommunityResult(null, null))

        flow(CommunityFlowCollector(cr, encodedId, null))
            .flowOn(cr.ioDispatcher)
            .collect(FeedItemFlowCollector(collector, cr, stField, 0))
    }
}

package app.report.ui

import app.content.AppLanguageResolver
import app.content.SearchFlowCollector
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

/**
 * Takes the successful app response of SearchFlowCollector's second variant: with a body, the
 * stored app of that id and sender goes on to the collector.
 */
class ReportSearchEmitter(
    private val response: Response<*>,
    private val collector: FlowCollector<Any?>,
    private val resolver: AppLanguageResolver,
    private val appId: String,
    private val senderId: String,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (response.body() != null) {
            SearchFlowCollector(collector, resolver, appId, senderId).emit(value)
        }
    }
}

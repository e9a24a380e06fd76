package app.flow

import app.community.SuccessResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on each value of the upstream flow (a stored row) as a SuccessResult; the index names
 * the caller.
 */
class FlowEmitAdapter(private val upstream: Flow<*>, private val index: Int) : Flow<SuccessResult> {
    override suspend fun collect(collector: FlowCollector<SuccessResult>) {
        upstream.collect { collector.emit(SuccessResult(it)) }
    }
}

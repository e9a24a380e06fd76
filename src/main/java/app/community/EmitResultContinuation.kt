/*
 * Suspends until the given flow collector accepts one Retrofit response.
 */
package app.community

import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal suspend fun emitResultContinuation(
    collector: FlowCollector<Response<*>>,
    result: Response<*>,
 ): Unit = collector.emit(result)

package app.feed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import retrofit2.Response

/**
 * Base for remote data sources: wraps a suspending API call block in a cold flow of Responses.
 * Exceptions thrown by the block reach the collector unchanged.
 */
abstract class BaseRemoteDataSource {

    protected fun <T> flowWidget(block: suspend FlowCollector<Response<T>>.() -> Unit): Flow<Response<T>> =
        flow(block)
}

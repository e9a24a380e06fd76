package app.actions2

import app.community.ErrorMessageResult
import app.community.Result
import app.community.SuccessResult
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

/**
 * The flow's values as results, each a SuccessResult; a failure ends it with one
 * ErrorMessageResult once onError has seen it. Cancellation passes through.
 */
fun <T> Flow<T>.asSafeFlow(onError: (Throwable) -> Unit): Flow<Result> =
    map<T, Result> { SuccessResult(it) }.catch { error ->
        if (error is CancellationException) throw error
        onError(error)
        emit(ErrorMessageResult(error.message ?: error.toString()))
    }

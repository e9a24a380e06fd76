/*
 * Wraps a network call in retry and turns failure into a null result. Exceptions and unsuccessful
 * responses are reported to the error handler, while cancellation is rethrown.
 */
package app.community

import com.quaranix.messenger.android.io.network.UnsuccessfulRequestException
import app.error.ErrorHandler
import retrofit2.Response
import util.retry
import java.util.concurrent.CancellationException

abstract class SafeRequestHandler(private val errorHandler: ErrorHandler) {

    /**
     * Returns the response that retry yields if it is successful, or null otherwise. A non-2xx
     * response becomes UnsuccessfulRequestException, so it reaches the same handler.
     */
    suspend fun safeCall(block: suspend () -> Response<*>) = try {
        retry {
            block()
        }.also {
            if (it.isSuccessful.not()) {
                throw UnsuccessfulRequestException
            }
        }
    } catch (error: Exception) {
        // Cancellation is not reported; it propagates to the caller.
        if (error is CancellationException) {
            throw error
        }
        errorHandler.handle(error)

        null
    }

    /**
     * A successful response is passed to then, and its result is returned. Exceptions thrown
     * inside then are also reported and yield null.
     */
    suspend fun <T> safeCallThen(block: suspend () -> Response<*>, then: suspend (Response<*>) -> T) = try {
        retry {
            block()
        }.let {
            if (it.isSuccessful) {
                then(it)
            } else {
                throw UnsuccessfulRequestException
            }
        }
    } catch (error: Exception) {
        if (error is CancellationException) {
            throw error
        }
        errorHandler.handle(error)

        null
    }
}

/*
 * Requests an app by id or key with the "createPost" argument and stores the body in appsDao when
 * the request succeeds. The response is emitted whether or not it succeeded.
 */
package app.content

import com.quaranix.messenger.android.io.model.receive.AppResponse
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response
import app.content.AppLanguageResolver as AppRepository

class CreateAppFlow(
    private val repository: AppRepository,
    private val appId: String?,
    private val appKey: String?,
    private val collector: FlowCollector<Response<AppResponse>>
) : suspend () -> Unit {
    override suspend fun invoke() {
        val response = repository.apiInterface.getApp(appId, appKey, "createPost")

        if (response.isSuccessful) {
            // A successful response with no body is still emitted, but nothing is stored.
            response.bodyOrNull()?.let { repository.appsDao.insert(it) }
        }

        collector.emit(response)
    }
}

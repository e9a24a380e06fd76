/*
 * Loads the homepage into homepageDao, refreshes landing pages through LandingPagesFetch and
 * fetches single senders from the backend. The class is its own CoroutineScope, joining the
 * injected context with a SupervisorJob so that a failed child coroutine does not cancel its
 * siblings. loadHomepage and refreshHomepages catch exceptions and pass them to errorHandler.
 * fetchSender lets exceptions propagate and returns null on an unsuccessful status.
 */
package app.content

import app.error.ErrorHandler
import app.persistence.dao.HomepageDao
import app.persistence.dao.NewsSourceDao
import app.persistence.dao.PollAnswerDao
import app.persistence.dao.VideoPreviewDaoImpl
import app.util.retryIO
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.receive.SenderItemResponse
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

class SenderRepository(val coyoApiInterface: CoyoApiInterface,
                       private val errorHandler: ErrorHandler,
                       val homepageDao: HomepageDao,
                       widgetDao: PollAnswerDao,
                       latestBlogArticleDao: NewsSourceDao,
                       videoPreviewDataDao: VideoPreviewDaoImpl,
                       private val coroutineCtx: CoroutineContext) : CoroutineScope {

    private val job: CompletableJob = SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = coroutineCtx + job

    suspend fun loadHomepage() {
        try {
            retryIO {
                val response = coyoApiInterface.getHomepage()
                val data = response.body()

                // A null body leaves the stored homepage untouched; otherwise the table is
                // truncated first and then refilled with the new data.
                if(data != null){
                    homepageDao.truncate()
                    homepageDao.insert(data)
                }
            }
        } catch (e: Exception) {
            errorHandler.handle(e)
        }
    }

    /**
     * The landing pages (the homepages of the mobile app) fetched and stored again; a failure goes
     * to errorHandler and the stored ones stay.
     */
    suspend fun refreshHomepages() {
        try {
            LandingPagesFetch(this).fetch()
        } catch (e: Exception) {
            errorHandler.handle(e)
        }
    }

    suspend fun fetchSender(senderId: String): SenderItemResponse? {


        val response = coyoApiInterface.getSenderById(id = senderId, include = "manage,createFile")

        // A non-2xx status yields null, so extractBody is only reached on a successful response.
        if (response.raw().isSuccessful)
            return response.extractBody()

        return null
    }

}

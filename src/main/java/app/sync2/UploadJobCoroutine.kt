/*
 * Runs FileUploadCoroutine under retry and rethrows cancellation. Any other error goes to the
 * error handler. In every case, the job is then removed from uploadJobs and the updated map is
 * posted.
 */
package app.sync2

import util.retry
import app.model.FileUpload
import java.util.concurrent.CancellationException

internal suspend fun UploadJobCoroutine(repository: FileRepository, fileUpload: FileUpload) {
    try {
        retry {
            FileUploadCoroutine(repository, fileUpload)
        }
    } catch (ce: CancellationException) {
        throw ce
    } catch (t: Throwable) {
        repository.errorHandler.handle(t)
    } finally {
        repository.uploadJobs.remove(fileUpload.id)
        repository.uploadJobsLiveData.postValue(repository.uploadJobs)
    }
}

/*
 * Uploads the given time tracking entries for the stored user and clears the local table only
 * after a successful response. An empty user id or a failed response throws IOException instead.
 */
package app.community

import java.io.IOException

class TimeTrackingSaveJob (
    private val repository: TimeTrackingSync,
    private val entries: List<PageDataset>
) {
    suspend fun run() {
        val userId = repository.tokenRepository.loadUserId()
        if (userId.isNotEmpty()) {
            val remoteResponse = repository.coyoApiInterface.saveTimeTracking(userId, entries)
            if (remoteResponse.raw().isSuccessful) {
                repository.timeTrackingDao.clearAll()
            } else {
                throw IOException()
            }
        } else {
            throw IOException()
        }
    }
}

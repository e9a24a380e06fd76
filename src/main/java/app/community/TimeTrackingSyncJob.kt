/*
 * Has the time tracking DAO delete the entries older than the given timestamp.
 */
package app.community

class TimeTrackingSyncJob (
    private val repository: TimeTrackingSync,
    private val timestamp: Long
) {
    suspend fun run() {
        repository.timeTrackingDao.deleteOlderThan(timestamp)
    }
}

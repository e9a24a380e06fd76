package app.sync2

/**
 * Which way a paged sync walks the server's update ids: FORWARD fetches what changed after the
 * newest synced id, BACKWARD what lies before the oldest one. [sort] is the matching sort query.
 */
enum class FetchDirection(val sort: String) {
    FORWARD("updatedId,ASC"),
    BACKWARD("updatedId,DESC")
}

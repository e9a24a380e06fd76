package app.cleanup

/**
 * What SessionChecker.validateSession found: the session holds, is gone, or could not be checked
 * (offline) and is to be checked again.
 */
enum class SessionCheckResult {
    SUCCESS,
    FAILED,
    RETRY,
}

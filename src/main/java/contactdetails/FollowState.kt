package contactdetails

/**
 * Whether the current user follows the shown contact; ME when it is the current user. No file of
 * the first commit holds it: written from its callers (ContactDetailsViewModel, the follow coroutines).
 */
enum class FollowState {
    UNKNOWN,
    ME,
    FOLLOWING,
    NOT_FOLLOWING
}

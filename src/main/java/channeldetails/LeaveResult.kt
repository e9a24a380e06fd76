package channeldetails

/**
 * The state of a group members update on the manage contacts screen: NONE until it is done.
 */
enum class LeaveResult {
    NONE,
    DONE
}

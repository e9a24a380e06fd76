package details

/**
 * The state of a channel details screen; it starts as NONE.
 */
enum class ChannelDetailsAction {
    NONE
}

package details

/**
 * The state of a group channel details screen; it starts as NONE.
 */
enum class ChannelGroupAction {
    NONE
}

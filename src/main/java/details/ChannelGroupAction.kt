package details

/**
 * The state of a group channel details screen; it starts as NONE, and goes back to EDITING when a
 * rename fails.
 */
enum class ChannelGroupAction {
    NONE,
    EDITING
}

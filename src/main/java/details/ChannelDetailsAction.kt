package details

/**
 * The state of a channel details screen's leave (or archive) request; it starts as NONE. The
 * screen reads it by ordinal: LOADING shows the loading dialog, LEFT hides it and reopens the
 * channels tab, FAILED only hides it; NONE shows nothing.
 */
enum class ChannelDetailsAction {
    LOADING,
    LEFT,
    FAILED,
    NONE
}

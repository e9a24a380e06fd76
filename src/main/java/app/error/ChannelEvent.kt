package app.error

/**
 * Events the ErrorHandler hands to the screens, which show the matching message or screen.
 */
enum class ChannelEvent {
    UNAUTHORIZED,
    SERVER_MAINTENANCE,
    SOMETHING_WENT_WRONG
}

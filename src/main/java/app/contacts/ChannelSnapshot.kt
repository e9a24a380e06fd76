package app.contacts

/**
 * Whether a loaded list holds items.
 */
enum class ChannelSnapshot {
    FILLED,
    EMPTY
}

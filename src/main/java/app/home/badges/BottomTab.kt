package app.home.badges

/**
 * The tabs of the home screen's bottom navigation that can carry a badge or be selected from
 * outside the home screen.
 */
enum class BottomTab {
    TIMELINE,
    FEEDS,
    CHANNELS,
    CONTACTS
}

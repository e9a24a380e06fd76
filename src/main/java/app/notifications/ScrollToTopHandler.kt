package app.notifications

/**
 * A list screen that can go back to its first row and load it again (NotificationsFragment).
 */
interface ScrollToTopHandler {
    fun scrollToTopAndReload()
}

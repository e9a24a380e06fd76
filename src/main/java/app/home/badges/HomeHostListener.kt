package app.home.badges

/**
 * The activity hosting the feeds: tells whether the notifications need a refresh.
 */
interface HomeHostListener {
    fun isShouldRefreshNotifications(): Boolean
}

package app.home.badges

/**
 * The home screen's host as the menu sees it: each menu entry routes its click to one of these.
 */
interface HomeNavigationListener {
    fun navigateToPages()
    fun navigateToCommunities()
    fun navigateToStars()
    fun navigateToEvents()
    fun navigateToSettings()
    fun navigateToAbout()
    fun navigateToLogout()
}

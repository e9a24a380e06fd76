package app.home.badges

/**
 * Where the home screen sends the user: HomeViewModelHandler sets it on the home view model's navigation, and
 * HomeEventHandler opens the screen. Written from those callers: no file of the first commit holds it.
 */
enum class HomeNavigation {
    /** The terms, required again while the user is signed in. */
    ACCEPT_TERMS
}

package home

/** The tab selected on the home screen. */
enum class HomeTab {
    HOME
}

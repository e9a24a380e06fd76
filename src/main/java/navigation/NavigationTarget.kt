package navigation

/**
 * Where a details screen goes next once its community action is done.
 */
enum class NavigationTarget {
    FINISH
}

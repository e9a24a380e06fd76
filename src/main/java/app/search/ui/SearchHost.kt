package app.search.ui

/**
 * The activity hosting the search screens: it runs the search, opens a picked result, and shows
 * more results.
 */
interface SearchHost {
    fun performSearch()

    fun onSearchResultSelected(item: SearchableItem)

    fun onSearchMoreResultsSelected()
}

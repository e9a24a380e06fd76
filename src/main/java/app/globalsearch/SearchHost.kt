package app.globalsearch

import search2.SearchFooterItem

/**
 * Receives the click on a search section's "show all" footer: the adapters hold it as
 * onClickShowAll.
 */
interface SearchHost {
    fun onFooterClicked(type: SearchFooterItem)
}

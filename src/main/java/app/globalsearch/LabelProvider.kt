package app.globalsearch

import search2.GlobalSearchEntityUiModel

/**
 * Receives the click on one global search result row: the adapters hold it as onClickSearchResult
 * and hand it the row's ui model (null while the row is a placeholder).
 */
interface LabelProvider {
    fun handleEvent(item: GlobalSearchEntityUiModel?)
}

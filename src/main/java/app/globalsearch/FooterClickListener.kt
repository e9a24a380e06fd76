/*
 * Forwards a click on a "show all" footer to the adapter's onClickShowAll handler as a
 * SearchFooterItem. The two public constructors differ only in argument order, and that order
 * selects the mode. Mode 0 casts the footer's uiModel directly; mode 1 type-checks it first.
 */
package app.globalsearch

import android.view.View
import search2.SearchFooterItem
import app.chat.ui.ShowAllHolder

class FooterClickListener private constructor(
    private val mode: Int,
    private val itemViewModel: SearchResultsAdapter,
    private val footer: ShowAllHolder
) : View.OnClickListener {

    constructor(itemViewModel: SearchResultsAdapter, footer: ShowAllHolder) : this(0, itemViewModel, footer)

    constructor(footer: ShowAllHolder, itemViewModel: SearchResultsAdapter) : this(1, itemViewModel, footer)

    override fun onClick(v: View) {
        when (mode) {
            // Mode 0 requires uiModel to be a SearchFooterItem; any other value makes this cast
            // throw ClassCastException.
            0 -> itemViewModel.onClickShowAll.onFooterClicked(
                footer.uiModel as SearchFooterItem
            )
            else -> {
                // Only footers are forwarded; other entities are ignored.
                val entity = footer.uiModel
                if (entity is SearchFooterItem) {
                    itemViewModel.onClickShowAll.onFooterClicked(entity)
                }
            }
        }
    }
}

/*
 * Passes a tap on a show-all footer row to GlobalSearchFragment.onFooterClicked with the row's
 * bound SearchFooterItem; the adapter's onClickShowAll must be that fragment, and both kind
 * branches do the same thing.
 */
package app.globalsearch

import android.view.View
import app.chat.ui.ShowAllHolder
import search2.SearchFooterItem

class GlobalSearchFooterClickListener(private val fragment: GlobalSearchAdapter, private val item: ShowAllHolder, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> (fragment.onClickShowAll as GlobalSearchFragment).onFooterClicked(item.uiModel as SearchFooterItem)
            else -> (fragment.onClickShowAll as GlobalSearchFragment).onFooterClicked(item.uiModel as SearchFooterItem)
        }
    }

}

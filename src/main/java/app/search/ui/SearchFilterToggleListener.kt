package app.search.ui

import android.view.View
import com.quaranix.messenger.android.io.persistence.data.SearchFilter

/**
 * A tap on a filter row (branch 5 of the merged app.onboard.ClickActionListener): toggles the
 * filter; "ALL" deselects the others, any other filter deselects "ALL".
 */
class SearchFilterToggleListener(
    private val adapter: SearchFilterAdapter,
    private val holder: SearchFilterViewHolder
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val searchFilter = adapter.filters[holder.bindingAdapterPosition] as SearchFilter
        searchFilter.selected = !searchFilter.selected
        if (searchFilter.id == "ALL") {
            adapter.deselectOthers(searchFilter.id)
        } else {
            adapter.notifyItemChanged(holder.bindingAdapterPosition)
            // The list always holds an "ALL" filter.
            adapter.filters.map { it as SearchFilter }.first { it.id == "ALL" }.selected = false
            adapter.notifyDataSetChanged()
        }
    }
}

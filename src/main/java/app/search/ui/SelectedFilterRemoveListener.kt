package app.search.ui

import android.view.View
import com.quaranix.messenger.android.io.persistence.data.SearchFilter

/**
 * A tap on a selected filter's icon (branch 7 of the merged app.onboard.ClickActionListener):
 * hands that filter to the adapter's listener.
 */
class SelectedFilterRemoveListener(
    private val adapter: SelectedFilterAdapter,
    private val holder: SelectedFilterViewHolder
) : View.OnClickListener {

    override fun onClick(view: View?) {
        adapter.listener.onFilterSelected(adapter.filters[holder.bindingAdapterPosition] as SearchFilter)
    }
}

package app.contacts3

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Swiping a row of the new-colleagues strip (up or down; the strip scrolls sideways) removes that
 * colleague from it: the mark is cancelled as [ContactsUiObserver] branch 0 does. Rows are not
 * dragged.
 */
class NewColleagueSwipeCallback(
    private val fragment: ContactsFragment
) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.UP or ItemTouchHelper.DOWN) {

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // A row that has no colleague bound yet is left alone.
        (viewHolder as ContactViewHolder).contact?.let { ContactsUiObserver(fragment, 0).invoke(it) }
    }
}

package app.recycler

import androidx.recyclerview.widget.RecyclerView

/**
 * True when the list is no longer at its top, that is when it can still scroll up.
 */
fun RecyclerView.isScrolledAwayFromTop(): Boolean = canScrollVertically(-1)

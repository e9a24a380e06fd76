package app.views

import androidx.recyclerview.widget.RecyclerView

/**
 * True while the list can scroll up or down, false when all its items fit on screen (the
 * notification list checks this before queueing its post-animation action).
 */
fun RecyclerView.canScrollVertically(): Boolean = canScrollVertically(-1) || canScrollVertically(1)

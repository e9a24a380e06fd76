/*
 * Vertical linear layout manager that reports no scrolling on either axis, so the RecyclerView
 * lays out its items but never scrolls them.
 */
package com.quaranix.messenger.android.ui.recyclerview

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

/**
 * recyclerview is non-scrollable when using this manager
 */
class NonScrollingLinearLayoutManager(context: Context) : LinearLayoutManager(context, VERTICAL, false) {
    override fun canScrollHorizontally() : Boolean = false
    override fun canScrollVertically() : Boolean = false
}

package com.quaranix.messenger.android.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import app.attachments.ui.LoadState as ListState

class RecyclerViewSupportingEmptyState(context: Context, attrs: AttributeSet?) :
    RecyclerView(context, attrs, 0) {

    /**
     * A change, and also an insert or removal of items (how a paged list's pages arrive), rechecks emptiness.
     */
    private val adapterObserver = object : AdapterDataObserver() {
        override fun onChanged() {
            checkIfEmpty()
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            checkIfEmpty()
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            checkIfEmpty()
        }
    }

    var stateView: ListState = ListState.LOADING
        set(value) {
            field = value
            // Each state shows exactly one of the progress bar, this list, or emptyView; the other
            // two become GONE. Null emptyView or progressBar is skipped.
            when (stateView) {
                ListState.LOADING -> {
                    progressBar?.visibility = View.VISIBLE
                    visibility = View.GONE
                    emptyView?.visibility = View.GONE
                }
                ListState.NORMAL -> {
                    progressBar?.visibility = View.GONE
                    visibility = View.VISIBLE
                    emptyView?.visibility = View.GONE
                }
                ListState.EMPTY_STATE -> {
                    progressBar?.visibility = View.GONE
                    visibility = View.GONE
                    emptyView?.visibility = View.VISIBLE
                }
            }
        }

    var emptyView: View? = null
    var progressBar: ProgressBar? = null

    private var observedAdapter: Adapter<*>? = null

    fun checkIfEmpty() {
        val adapter = adapter
        // A null adapter counts as NORMAL, not empty, so the list stays visible with no adapter
        // set.
        stateView = if (adapter != null && adapter.itemCount == 0) ListState.EMPTY_STATE else ListState.NORMAL
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        observedAdapter?.unregisterAdapterDataObserver(adapterObserver)
        super.setAdapter(adapter)
        // The observer is moved from the previously set adapter to the new one.
        adapter?.registerAdapterDataObserver(adapterObserver)
        observedAdapter = adapter
        // Runs the check at once so the initial state matches the new adapter's item count before
        // any change notice.
        adapterObserver.onChanged()
    }
}

/** Sets the view shown in place of the list while it is empty (the name the list's callers use). */
fun RecyclerViewSupportingEmptyState.setEmptyView(view: View?) {
    emptyView = view
}

/** Sets the progress bar shown while the list loads (the name the list's callers use). */
fun RecyclerViewSupportingEmptyState.setProgressBar(view: ProgressBar?) {
    progressBar = view
}

/** Sets what the list shows: the loader, its items or the empty view (the name the list's callers use). */
fun RecyclerViewSupportingEmptyState.setStateView(state: ListState) {
    stateView = state
}

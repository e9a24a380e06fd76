package com.quaranix.messenger.android.paging

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** What a paged list screen shows: the loading view, the empty view or the list. */
enum class UIPagedListState { LOADING, EMPTY, FILLED }

/**
 * Holds a screen's [UIPagedListState]; setting it runs the screen's show function for that state
 * (showLoadingState, showEmptyState, showFilledState).
 */
class PagedListUIStateDelegate(
    private val showLoading: () -> Any?,
    private val showEmpty: () -> Any?,
    private val showFilled: () -> Any?
) : ReadWriteProperty<Any?, UIPagedListState> {
    private var state = UIPagedListState.LOADING

    override fun getValue(thisRef: Any?, property: KProperty<*>): UIPagedListState = state

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: UIPagedListState) {
        state = value
        when (value) {
            UIPagedListState.LOADING -> showLoading()
            UIPagedListState.EMPTY -> showEmpty()
            UIPagedListState.FILLED -> showFilled()
        }
    }
}

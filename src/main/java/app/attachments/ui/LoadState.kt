package app.attachments.ui

/**
 * What a list that supports an empty state shows: a loader, its items, or the empty view.
 */
enum class LoadState {
    LOADING,
    NORMAL,
    EMPTY_STATE
}

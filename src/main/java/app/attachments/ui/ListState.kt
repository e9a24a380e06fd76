package app.attachments.ui

/** What a list shows: its progress bar while loading, its items, or its empty-state view. */
enum class ListState { LOADING, NORMAL, EMPTY_STATE }

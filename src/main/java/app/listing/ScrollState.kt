package app.listing

/**
 * What a list does when a new page of items arrives (ScrollStateObserver): SCROLL_TO_FIRST_POSITION
 * brings it back to its first row. The observers of the list (DispatchingObserver 23, DispatchLambda
 * 21) read the same value under the name ScrollBehavior.
 */
enum class ScrollState {
    SCROLL_TO_FIRST_POSITION
}

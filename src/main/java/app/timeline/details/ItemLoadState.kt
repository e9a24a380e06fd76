package app.timeline.details

/**
 * The load state of a timeline item's details; anything other than NONE is shown as an error.
 */
enum class ItemLoadState {
    NONE
}

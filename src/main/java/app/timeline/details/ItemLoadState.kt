package app.timeline.details

/**
 * The load state of a timeline item's details; anything other than NONE is shown as an error
 * (the details screen's fragments read an [Error]'s message).
 */
sealed class ItemLoadState {
    object NONE : ItemLoadState()

    class Error(val message: String?) : ItemLoadState()
}

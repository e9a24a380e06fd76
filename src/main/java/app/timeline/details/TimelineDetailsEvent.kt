package app.timeline.details

/** What the timeline details page is told to do through its view model's pageState. */
enum class TimelineDetailsEvent {
    /** The item is gone (deleted), so the page closes. */
    FINISH
}

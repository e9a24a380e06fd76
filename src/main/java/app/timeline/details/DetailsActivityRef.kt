package app.timeline.details

/**
 * The host of the timeline detail fragments (TimelineDetailsActivity), told when the shared
 * content of the shown item is tapped. Written from its callers (the shared wiki, page and event
 * fragments, whose attach message calls it OnClickDetailsTimelineItem), as no file holds it.
 */
interface DetailsActivityRef {
    fun onClickDetailsTimelineItem(timelineItem: TimelineItemWithMentions)

    /** [onClickDetailsTimelineItem] under the name the shared page fragment calls it by. */
    fun onClickItem(timelineItem: TimelineItemWithMentions) = onClickDetailsTimelineItem(timelineItem)
}

/*
 * Named event whose shared TIMELINE_ITEM_CREATED instance carries the name
 * "timeline.item.created".
 */
package app.feed2;

public final class TimelineItemCreatedEvent extends NamedEvent {
    public static final TimelineItemCreatedEvent TIMELINE_ITEM_CREATED = new TimelineItemCreatedEvent("timeline.item.created");

    public TimelineItemCreatedEvent(String str) {
        super(str);
    }
}

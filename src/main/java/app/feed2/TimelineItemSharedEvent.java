/*
 * Named event whose shared TIMELINE_ITEM_SHARED instance carries the name "timeline.item.shared".
 */
package app.feed2;

public final class TimelineItemSharedEvent extends NamedEvent {
    public static final TimelineItemSharedEvent TIMELINE_ITEM_SHARED = new TimelineItemSharedEvent("timeline.item.shared");

    public TimelineItemSharedEvent(String str) {
        super(str);
    }
}

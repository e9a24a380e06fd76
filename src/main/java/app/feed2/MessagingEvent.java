/*
 * Named event type with two shared instances, named "messaging" and "timeline.item".
 */
package app.feed2;

public final class MessagingEvent extends NamedEvent {
    public static final MessagingEvent MESSAGING = new MessagingEvent("messaging");
    public static final MessagingEvent TIMELINE_ITEM = new MessagingEvent("timeline.item");

    public MessagingEvent(String str) {
        super(str);
    }
}

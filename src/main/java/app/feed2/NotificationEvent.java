/*
 * Named event whose shared NOTIFICATION instance carries the name "notification".
 */
package app.feed2;

public final class NotificationEvent extends NamedEvent {
    public static final NotificationEvent NOTIFICATION = new NotificationEvent("notification");

    public NotificationEvent(String str) {
        super(str);
    }
}

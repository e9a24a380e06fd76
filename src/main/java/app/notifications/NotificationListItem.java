/*
 * Value type pairing one notification with an optional list of mentioned contacts, used as a row
 * in the notifications list. Equality and the hash cover both fields, and the row id is the
 * notification's id.
 */
package app.notifications;

import java.util.ArrayList;
import java.util.List;

import app.contacts.ListItem;
import app.model.Contact;
import app.model.Notification2;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationListItem extends ListItem {

    public final Notification2 notification;

    /**
     * May be null; equals and hashCode treat null as a value of its own.
     */
    public final List<Contact> mentions;

    public NotificationListItem(Notification2 notification2, ArrayList list) {
        Intrinsics.checkNotNullParameter(notification2, "notification");
        this.notification = notification2;
        this.mentions = list;
    }

    @Override // app.communities.ui.IdentifiableListItem
    public final Object getId() {
        // Row identity is the notification id, the same key NotificationDiffCallback compares.
        return this.notification.id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationListItem)) {
            return false;
        }
        NotificationListItem notificationListItem = (NotificationListItem) obj;
        if (!Intrinsics.areEqual(this.notification, notificationListItem.notification) || !Intrinsics.areEqual(this.mentions, notificationListItem.mentions)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The notification hash times 31 plus the mentions hash, or plus 0 when mentions is null;
        // a notification hash of 2 with null mentions gives 2 * 31 + 0 = 62.
        int hashCode = this.notification.hashCode() * 31;
        List list = this.mentions;
        return hashCode + (list == null ? 0 : list.hashCode());
    }

    @Override
    public final String toString() {
        return "NotificationUIListItem(notification=" + this.notification + ", mentions=" + this.mentions + ")";
    }
}

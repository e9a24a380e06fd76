/*
 * Tells list diffing how to match notification rows. Two items are the same row when their
 * notifications share an id. They have the same content only when the whole NotificationListItem
 * is equal, mentions list included. The Object-typed and ListItem-typed method pairs apply
 * identical rules, so either entry point gives the same answer.
 */
package app.notifications;

import app.contacts.DiffCallbackBase;
import app.contacts.ListItem;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationDiffCallback extends DiffCallbackBase {
    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        NotificationListItem notificationListItem = (NotificationListItem) obj;
        NotificationListItem notificationListItem2 = (NotificationListItem) obj2;
        Intrinsics.checkNotNullParameter(notificationListItem, "oldItem");
        Intrinsics.checkNotNullParameter(notificationListItem2, "newItem");
        // Relies on NotificationListItem.equals, so an item with an unchanged notification but a
        // different mentions list counts as changed.
        return Intrinsics.areEqual(notificationListItem, notificationListItem2);
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        NotificationListItem notificationListItem = (NotificationListItem) obj;
        NotificationListItem notificationListItem2 = (NotificationListItem) obj2;
        Intrinsics.checkNotNullParameter(notificationListItem, "oldItem");
        Intrinsics.checkNotNullParameter(notificationListItem2, "newItem");
        // Matches rows by notification id only: an edited notification that keeps its id is
        // treated as the same row and then checked for content changes.
        return Intrinsics.areEqual(notificationListItem.notification.id, notificationListItem2.notification.id);
    }

    @Override // app.contacts.DiffCallbackBase
    public final boolean isSameContent(ListItem listItem, ListItem listItem2) {
        // These casts throw ClassCastException if any other ListItem type is passed in.
        NotificationListItem notificationListItem = (NotificationListItem) listItem;
        NotificationListItem notificationListItem2 = (NotificationListItem) listItem2;
        Intrinsics.checkNotNullParameter(notificationListItem, "oldItem");
        Intrinsics.checkNotNullParameter(notificationListItem2, "newItem");
        return Intrinsics.areEqual(notificationListItem, notificationListItem2);
    }

    @Override // app.contacts.DiffCallbackBase
    public final boolean isSameItem(ListItem listItem, ListItem listItem2) {
        NotificationListItem notificationListItem = (NotificationListItem) listItem;
        NotificationListItem notificationListItem2 = (NotificationListItem) listItem2;
        Intrinsics.checkNotNullParameter(notificationListItem, "oldItem");
        Intrinsics.checkNotNullParameter(notificationListItem2, "newItem");
        return Intrinsics.areEqual(notificationListItem.notification.id, notificationListItem2.notification.id);
    }
}

/*
 * Turns a raw notification type string into a NotificationType by comparing it, in order, with the
 * type string of each known singleton. If none matches, it falls back to an
 * UnknownNotificationType that keeps the raw text.
 */
package com.quaranix.messenger.android.io.model;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationTypesKt {
    /** Maps a raw type string to its known notification type, or wraps it as an unknown type. */
    public static NotificationType parseNotificationType(String typeName) {
        NotificationType notificationType;
        // Intrinsics.areEqual compares with equals and accepts null on either side, so a null
        // input does not throw in any of these checks.
        NotificationType notificationType2 = NotificationType.MemberJoin.INSTANCE;
        if (Intrinsics.areEqual(typeName, notificationType2.getType())) {
            return notificationType2;
        }
        NotificationType notificationType3 = NotificationType.MemberLeave.INSTANCE;
        if (Intrinsics.areEqual(typeName, notificationType3.getType())) {
            notificationType = notificationType3;
        } else {
            NotificationType notificationType4 = NotificationType.MemberDisabled.INSTANCE;
            if (Intrinsics.areEqual(typeName, notificationType4.getType())) {
                notificationType = notificationType4;
            } else {
                NotificationType notificationType5 = NotificationType.NameChange.INSTANCE;
                if (Intrinsics.areEqual(typeName, notificationType5.getType())) {
                    notificationType = notificationType5;
                } else {
                    // This branch runs only when no known type matched. A null input is replaced
                    // by an empty string so the unknown type is built with a non-null value; for
                    // example, null yields UnknownNotificationType("").
                    if (typeName == null) {
                        typeName = "";
                    }
                    notificationType = new NotificationType.UnknownNotificationType(typeName);
                }
            }
        }
        return notificationType;
    }
}

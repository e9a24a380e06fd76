/*
 * Models notification kinds as a sealed hierarchy: fixed objects carry known type strings, and
 * UnknownNotificationType keeps any other string exactly as given.
 */
package com.quaranix.messenger.android.io.model

import androidx.annotation.Keep

@Keep
sealed class NotificationType(open val type: String) {
    @Keep
    object MemberJoin : NotificationType("MODULE.MESSAGING.NOTIFICATION.MEMBER_JOIN")
    @Keep
    object MemberLeave : NotificationType("MODULE.MESSAGING.NOTIFICATION.MEMBER_LEAVE")
    @Keep
    object NameChange : NotificationType("MODULE.MESSAGING.NOTIFICATION.NAME_CHANGE")
    @Keep
    data class UnknownNotificationType(override val type: String) : NotificationType(type)
    @Keep
    object MemberDisabled : NotificationType("MODULE.MESSAGING.CHANNELS.MEMBER.DISABLED")

    /**
     * Returns the raw type string, so MemberJoin prints as
     * MODULE.MESSAGING.NOTIFICATION.MEMBER_JOIN and an unknown type prints its original text.
     */
    override fun toString(): String {
        return type
    }

    /**
     * The empty companion exists only as the receiver for the parseNotificationType extension
     * below.
     */
    companion object
}

/** The notification type whose raw type string is [typeName], as NotificationTypesKt maps it. */
fun NotificationType.Companion.parseNotificationType(typeName: String?): NotificationType =
    NotificationTypesKt.parseNotificationType(typeName)

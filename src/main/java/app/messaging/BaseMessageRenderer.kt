package app.messaging

import android.content.res.Resources
import app.model.Message
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.io.model.NotificationType

/**
 * Text of a chat message as the list and the channel preview show it: a user's message is its own
 * text; a channel notification (member joined or left, name changed, member disabled) is written
 * out from its two arguments. Unknown notifications fall back to the message text (empty when none).
 */
class BaseMessageRenderer(private val resources: Resources) {

    fun render(message: Message): String {
        val arg1 = message.notificationArg1 ?: ""
        val arg2 = message.notificationArg2 ?: ""
        return when (message.notificationType) {
            NotificationType.MemberJoin -> resources.getString(R.string.messaging_notification_member_join, arg1, arg2)
            NotificationType.MemberLeave -> resources.getString(R.string.messaging_notification_member_leave, arg1, arg2)
            NotificationType.NameChange -> resources.getString(R.string.messaging_notification_name_change, arg1, arg2)
            NotificationType.MemberDisabled -> resources.getString(R.string.messaging_notification_member_disabled, arg1, arg2)
            else -> message.message ?: ""
        }
    }
}

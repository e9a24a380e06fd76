/*
 * Shows a notification message as rendered text in a TextRelativeLayout row. A null item or a null
 * render result leaves the text empty.
 */
package app.channel

import android.content.Context
import app.attachments.ui.TextRelativeLayout
import app.contacts.ListItem
import app.contacts.PageViewHolder
import app.database.converter.NotificationMessage
import app.messaging.BaseMessageRenderer

class NotificationMessageViewHolder(
    context: Context,
    val messageRenderer: BaseMessageRenderer
) : PageViewHolder(TextRelativeLayout(context)) {

    override fun bind(listItem: ListItem?) {
        // The nullable cast accepts null but throws for a non-null item of another type.
        val notification = listItem as NotificationMessage?
        var content = ""
        if (notification != null) {
            content = messageRenderer.render(notification.message) ?: ""
        }
        (itemView as TextRelativeLayout).text = content
    }
}

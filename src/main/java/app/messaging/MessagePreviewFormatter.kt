/*
 * Builds the one-line preview of a conversation's latest message. Deleted messages get a fixed
 * incoming or outgoing string, attachment messages become a spannable with an inline icon, and all
 * others are rendered by baseRenderer. A sender prefix ("You" or the contact's first name, plus a
 * separator) is added except for deleted and notification-type messages.
 */
package app.messaging

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import androidx.core.content.ContextCompat
import app.model.Contact
import app.model.Message
import app.image.ColorParser as ContactUtils
import app.image.dpToPx
import com.quaranix.hhla.engage.android.R
import javax.inject.Inject

/**
 * Helper class to format messages nicely.
 */
class MessagePreviewFormatter @Inject constructor(
    private val baseRenderer: BaseMessageRenderer,
    private val application: Context,
    private val contactUtils: ContactUtils
) {

    /**
     * Builds a correctly formatted string to preview the latest message in a conversation.
     *
     * @param message The [Message].
     * @param contact The [Contact] who sent the message.
     * @return The nicely formatted string.
     */
    fun buildPreview(message: Message, contact: Contact?): CharSequence {
        // Deleted messages return early, with no prefix or body. The wording depends only on
        // whether contactUtils.isCurrentUser matches the message's contact.
        if (message.deleted) {
            return application.getString(
                if (contactUtils.isCurrentUser(message.contact)) {
                    R.string.messaging_outgoing_deleted_message
                } else {
                    R.string.messaging_incoming_deleted_message
                }
            )
        }

        val contactFirstName = if (contactUtils.isCurrentUser(message.contact)) {
            "${application.getString(R.string.shared_you)}${application.getString(R.string.colon_with_space)}"
        } else {
            // A null contact, a null first name or a blank name gives an empty prefix, so the
            // preview starts with the body.
            contact?.firstName?.let {
                if (it.isBlank()) {
                    ""
                } else {
                    "$it${application.getString(R.string.colon_with_space)}"
                }
            } ?: ""
        }

        // A null hasAttachments is treated as no attachments.
        return if (message.hasAttachments == true) {
            val attachmentIcon = ContextCompat.getDrawable(application, R.drawable.ic_attachment)
            // Null or blank text falls back to the generic attachment label.
            val messageWithoutValue = message.message?.takeIf { it.isNotBlank() } ?: application.getString(R.string.shared_attachment)
            val messageText = "$contactFirstName:paperclip: $messageWithoutValue"
            // The placeholder is 11 characters long, and the span below covers exactly it. For
            // example, the prefix "Ann: " puts it at index 5, so the span runs from 5 to 16.
            val iconIndex = messageText.indexOf(":paperclip:")
            val spannableStringBuilder = SpannableStringBuilder(messageText)

            // If the drawable fails to load, the placeholder stays visible as plain text.
            attachmentIcon?.apply {
                setBounds(0, 0, application.dpToPx(12), application.dpToPx(12))
                spannableStringBuilder.setSpan(ImageSpan(attachmentIcon, ImageSpan.ALIGN_BASELINE), iconIndex, iconIndex + 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            spannableStringBuilder
        } else {
            val messageText = baseRenderer.render(message)

            // Notification-type messages are shown without the sender prefix.
            if (message.notificationType != null) {
                messageText
            } else {
                "$contactFirstName$messageText"
            }
        }
    }
}

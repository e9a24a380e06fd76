/*
 * Holds small conversions for the channel screen as plain functions. Each companion constant wraps
 * one case index, and invoke casts the argument to the type that index expects, then returns the
 * mapped value, or Unit for the error cases. Apart from the index there is no state, so one shared
 * instance per case can serve every caller.
 */
package app.channel

import app.logging.Logger as AppLog
import app.model.AttachmentFileUpload
import app.model.Contact
import app.model.FileUpload
import app.model.UnreadMessageCount
import app.image.dpToPx as toPx
import com.quaranix.messenger.android.feature.channel.ExpandableImageButtonLayout
import com.quaranix.messenger.android.feature.channel.ExpandableImageButtonLayout2

/**
 * Stateless mappers of the channel screen; [caseIndex] selects which mapper this instance runs.
 */
class ChannelItemMappers(val caseIndex: Int) : Function1<Any?, Any?> {

    override fun invoke(p: Any?): Any? {
        return when (caseIndex) {
            0, 4, 9 -> {
                // Indices 0, 9 and every unlisted index log the throwable; index 4 reaches the
                // same call, but logError skips it.
                logError(p as Throwable)
                Unit
            }

            // Non-audio attachments filter
            1 -> {
                val rawList = p as List<AttachmentFileUpload>
                // An upload is dropped only when its content type starts with "audio/" and its
                // filename matches voiceMessagePattern. A null type or filename keeps it, and so
                // does "audio/mpeg" with a filename that does not match.
                rawList.filter { attachmentFileUpload ->
                    val isAudio = attachmentFileUpload.fileUpload.contentType?.startsWith("audio/") == true &&
                            attachmentFileUpload.fileUpload.filename?.matches(FileUpload.voiceMessagePattern) == true
                    !isAudio
                }
            }

            // The count is converted with toInt.
            2 -> (p as UnreadMessageCount).count.toInt()

            // Returns the contact's display name.
            3 -> (p as Contact).displayName

            5, 6 -> measureButtons(p as ExpandableImageButtonLayout)

            7 -> (p as ExpandableImageButtonLayout2).expandedWidth

            8 -> (p as ExpandableImageButtonLayout2).collapsedWidth

            // The argument is ignored.
            10 -> Unit

            else -> {
                logError(p as Throwable)
                Unit
            }
        }
    }

    fun logError(e: Throwable) {
        // Instance 4 ignores the error
        if (caseIndex != 4) {
            AppLog.logger.log(e)
        }
    }

    fun measureButtons(layout: ExpandableImageButtonLayout): Int {
        return when (caseIndex) {
            // Index 5 ignores the layout and gives 40dp in pixels. For the other index, three
            // buttons give 3×36 + 2×8 = 124dp, with each part converted separately.
            5 -> 36.toPx() + 4.toPx()
            else -> {
                val buttons = layout.buttons
                buttons.size * 36.toPx() + (buttons.size - 1) * 8.toPx()
            }
        }
    }

    companion object {
        @JvmField
        val LOG_ERROR_HANDLER = ChannelItemMappers(0)
        /** Drops voice message uploads from a list of attachment uploads */
        @JvmField
        val NON_AUDIO_FILTER = ChannelItemMappers(1)
        @JvmField
        val UNREAD_COUNT_MAPPER = ChannelItemMappers(2)
        @JvmField
        val CONTACT_ID_MAPPER = ChannelItemMappers(3)
        /** Ignores the error */
        @JvmField
        val LOG_ERROR_SILENT = ChannelItemMappers(4)
        /** Collapsed width: one 36dp button plus 4dp */
        @JvmField
        val SINGLE_BUTTON_WIDTH = ChannelItemMappers(5)
        /** Expanded width: all 36dp buttons with 8dp gaps */
        @JvmField
        val DOUBLE_BUTTON_WIDTH = ChannelItemMappers(6)
        /**
         * Reads expandedWidth.
         */
        @JvmField
        val CONTAINER_SIZE = ChannelItemMappers(7)
        /**
         * Reads collapsedWidth.
         */
        @JvmField
        val CONTAINER_GRAVITY = ChannelItemMappers(8)
        @JvmField
        val LOG_ERROR_FALLBACK = ChannelItemMappers(9)
        @JvmField
        val LOG_ERROR_LATE: ChannelItemMappers

        init {
            ChannelItemMappers(10)
            // Index 11 reaches the else branch in invoke, so it logs the throwable like index 0.
            LOG_ERROR_LATE = ChannelItemMappers(11)
        }
    }
}

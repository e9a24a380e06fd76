/*
 * Applies a changed chat box text after a 50 ms pause. It passes the text to the box's handler and
 * enables sending when there is text or an attachment. When the voice messaging flag is on, it
 * swaps the voice and text send buttons, then slides a view out or in by text length.
 */
package app.attachments.ui

import android.view.View
import com.quaranix.messenger.android.views.ChatBoxView
import kotlinx.coroutines.delay
import app.channel.SlideInLeftTransition
import app.channel.SlideOutRightTransition

class ChatBoxTextUpdate(
    private val view: ChatBoxView,
    private val text: String
) {
    suspend operator fun invoke() {
        // `delay` is cancellable, so if the calling coroutine is cancelled during these 50 ms,
        // none of the updates below run.
        delay(50)
        view.messageTextChangedHandler.invoke(text)
        view.updateSendButton(text.isNotBlank() || view.attachmentsAvailable)
        val featureManager = view.featureManager
        // A missing flag counts as false. A stored value that is not a Boolean makes the cast
        // throw.
        if ((featureManager.settings.flags.get("engage_voice_messaging_enabled", false) as Boolean)) {
            if (text.isBlank() && !view.attachmentsAvailable) {
                // With empty text and no attachments, the voice button shows only while sending is
                // disabled.
                view.binding.sendButtonVoice.visibility =
                    if (view.sendEnabled) View.GONE else View.VISIBLE
                view.binding.sendButtonText.visibility = View.GONE
            } else {
                view.binding.sendButtonVoice.visibility = View.GONE
                view.binding.sendButtonText.visibility = View.VISIBLE
            }
        }

        // For example, "hello" (5 characters) slides in, and any text longer than 15 characters
        // slides out.
        if (text.length > 15) {
            view.binding.slideInRight.animateToState(SlideOutRightTransition)
        } else {
            view.binding.slideInRight.animateToState(SlideInLeftTransition)
        }
    }
}

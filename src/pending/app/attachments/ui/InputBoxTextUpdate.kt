/*
 * Applies a changed input box text after a cancellable 50 ms pause, then slides a view in or out
 * by text length.
 */
package app.attachments.ui

import com.quaranix.messenger.android.views.InputBox
import kotlinx.coroutines.delay
import app.channel.SlideInState
import app.channel.SlideOutState

class InputBoxTextUpdate(
    private val box: InputBox,
    private val text: String
) {
    suspend operator fun invoke() {
        delay(50)
        box.onMessageTextChanged.invoke(text)
        // Unlike the chat box, sending needs non-blank text and no upload in progress.
        box.updateSendButton(text.isNotBlank() && !box.uploadingAttachments)
        if (text.length > 15) {
            box.binding.slideInRight.animateToState(SlideOutState)
        } else {
            box.binding.slideInRight.animateToState(SlideInState)
        }
    }
}

package com.quaranix.messenger.android.views

import android.content.Context
import android.text.TextUtils
import android.net.Uri
import android.util.AttributeSet
import app.attachments.ui.StopRecordingClickListener
import app.channel.StopRecordingCallback
import app.chat.DelegatingCallbacks
import androidx.core.widget.doAfterTextChanged
import app.attachments.ui.MessageContent
import app.channel.ClickListener
import io.noties.markwon.editor.MarkwonEditor
import app.channel.ChatBoxCallback as ChatCallbacks
import com.quaranix.hhla.engage.android.R
import app.databinding.ChatBoxViewBinding
import extensions.animateColor
import app.actions2.FeatureFlags
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.attachments.ui.InjectableLinearLayout as HiltFrameLayout
import viewbinding.inflateViewBinding

/**
 * Message input box for chat: keeps hint, line limits and send-button state in step with the typed
 * text.
 */
class ChatBoxView(
    context: Context,
    attributeSet: AttributeSet
) : HiltFrameLayout(context, attributeSet) {
    val binding = inflateViewBinding<ChatBoxViewBinding>()

    private var sendEnabled: Boolean = binding.sendButton.isEnabled

    lateinit var featureManager: FeatureFlags

    lateinit var scope: CoroutineScope

    /**
     * Re-runs the text check on change so an attachment alone can enable sending with empty text.
     */
    var attachmentsAvailable = false
        set(value) {
            field = value
            onMessageChanged(binding.messageInput.text.toString())
        }

    var sendAction: ChatCallbacks? = null
    private var messageTextChangedHandler: (String) -> Unit = {}

    lateinit var markwonEditor: MarkwonEditor


    private var sendJob: Job? = null

    /**
     * Only animates on an actual change; the wanted state is recorded at once and isEnabled follows
     * it when the colour animation completes, so repeated calls in the same state do nothing.
     */
    private fun setSendButtonState(isEnabled: Boolean) {
        with(binding) {
            when {
                isEnabled && !sendEnabled -> {
                    sendEnabled = true
                    sendButton.animateColor(
                        R.color.n75,
                        R.color.action_color
                    ) { binding.sendButton.isEnabled = sendEnabled }
                }
                !isEnabled && sendEnabled -> {
                    sendEnabled = false
                    sendButton.animateColor(
                        R.color.action_color,
                        R.color.n75
                    ) { binding.sendButton.isEnabled = sendEnabled }
                }
                else -> {
                    //no - op
                }
            }
        }
    }

    /**
     * The setter never stores into the backing field, so reading message always returns the empty
     * string; the EditText holds the real text.
     */
    var message: String = ""
        set(value) {
            binding.messageInput.setText(value)
        }

    /**
     * Changing the name updates the hint at once, without waiting for the next text change.
     */
    var chatPartnerName: String = ""
        set(value) {
            field = value
            updateHint(binding.messageInput.text.toString())
        }


    /**
     * Cancels the previous pending state update so only the latest text decides the button state.
     */
    fun onMessageChanged(newText: String) {
        updateTextLayout(newText)

        sendJob?.cancel()

        // Requires scope to be set before the first text change, since it is lateinit.
        sendJob = scope.launch(Dispatchers.Main) {
            // Posting defers the check until after the input view's pending layout work.
            binding.messageInput.post {
                val text = newText.trim()
                // Whitespace-only text counts as empty: "  " disables sending unless attachments
                // are available.
                setSendButtonState((text.isNotEmpty() || attachmentsAvailable) && !isInputDisabled)
            }
        }
    }


    private fun updateHint(newText: String) {
        with(binding) {

            if (newText.isBlank()) {
                if (chatPartnerName.isBlank()) {
                    messageInput.setHint(R.string.shared_write_comment)
                } else {
                    messageInput.hint =
                        context.getString(R.string.shared_message_to_format, chatPartnerName)
                }
            } else {
                messageInput.hint = ""
            }
        }
    }

    private fun updateTextLayout(newText: String) {
        with(binding) {
            // Show hint only when input is empty
            with(messageInput) {
                // Empty input shows one ellipsized line so a long hint is cut off instead of
                // wrapping; typed text may grow to 5 lines.
                maxLines = if (newText.isBlank()) 1 else 5

                ellipsize = if (newText.isBlank()) TextUtils.TruncateAt.END else null

                updateHint(newText)
            }
        }
    }

    /**
     * Wires the box to the screen's handlers: the send button passes the typed text (and whether
     * attachments wait), the voice button starts a recording that cancel (true, discarded) or send
     * (false) stops, the attach buttons open the gallery, the files or the camera, and content the
     * keyboard commits arrives as a uri.
     */
    fun setup(
        sendButtonClickHandler: (MessageContent, Boolean) -> Any?,
        startRecordingClickHandler: () -> Any?,
        stopRecordingClickHandler: (Boolean) -> Any?,
        onMessageTextChanged: (String) -> Any?,
        chooseFromGalleryClickHandler: () -> Any?,
        chooseFromFilesClickHandler: () -> Any?,
        chooseFileFromKeyboardHandler: (Uri) -> Any?,
        takePictureHandler: () -> Any?,
        scope: CoroutineScope
    ) {
        this.scope = scope
        messageTextChangedHandler = { onMessageTextChanged(it) }
        with(binding) {
            sendButton.setOnClickListener(ClickListener(6, binding, sendButtonClickHandler, this@ChatBoxView))
            val stopRecording = object : StopRecordingCallback {
                override fun invoke(p1: Boolean) {
                    stopRecordingClickHandler(p1)
                }
            }
            // While recording the voice button sends the clip (kind 1: false); cancel discards it
            // (kind 0: true).
            val sendRecording = StopRecordingClickListener(1, stopRecording)
            sendVoiceButton.setOnClickListener {
                if (recordingContainer.visibility == VISIBLE) sendRecording.onClick(it)
                else startRecordingClickHandler()
            }
            cancelRecordingButton.setOnClickListener(StopRecordingClickListener(0, stopRecording))
            attachButtonLayout.binding.galleryButton.setOnClickListener { chooseFromGalleryClickHandler() }
            attachButtonLayout.binding.fileButton.setOnClickListener { chooseFromFilesClickHandler() }
            attachButtonLayout.binding.cameraButton.setOnClickListener { takePictureHandler() }
            // Content the keyboard commits (a GIF, a sticker) arrives as a readable uri.
            messageInput.commitContentListener = DelegatingCallbacks(0, chooseFileFromKeyboardHandler)
            messageInput.doAfterTextChanged {
                val text = it?.toString().orEmpty()
                onMessageChanged(text)
                messageTextChangedHandler(text)
            }
        }
        updateHint("")
    }

    companion object {
        /** Flags the send click reads along with the box (none set). */
        const val DEFAULT_FLAGS = 0
    }

    /**
     * Blocks typing and sending while set (a channel member who cannot be reached); clearing it
     * lets the text decide the send button again.
     */
    var isInputDisabled: Boolean = false
        set(value) {
            field = value
            binding.messageInput.isEnabled = !value
            binding.sendVoiceButton.isEnabled = !value
            if (value) setSendButtonState(false) else onMessageChanged(binding.messageInput.text.toString())
        }

    /** Back from recording to typing: the recording row hides, the text input shows again. */
    fun showMessageInput() {
        with(binding) {
            recordingTimer.stop()
            recordingTimer.clearAnimation()
            recordingContainer.visibility = GONE
            messageInput.visibility = VISIBLE
            attachButton.visibility = VISIBLE
            emojiButton.visibility = VISIBLE
            sendButton.visibility = VISIBLE
        }
    }

}

/*
 * A message input box whose send button is enabled only while the trimmed text is non-empty or
 * uploadingAttachments is true. Every text change resizes the input, picks the hint and schedules
 * a send-state check on the main thread, with only the latest check kept. The state changes
 * animate the button colour, and isEnabled follows once the animation ends. A send click empties
 * the input and passes the text and the upload flag to sendButtonClickHandler. Coroutines run on a
 * SupervisorJob that is cancelled and replaced on detach, and the attach buttons forward to
 * onInputBoxListener.
 */
package com.quaranix.messenger.android.views

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.inputmethod.InputConnectionCompat
import io.noties.markwon.editor.MarkwonEditor
import io.noties.markwon.editor.MarkwonEditorTextWatcher
import com.quaranix.hhla.engage.android.R
import app.databinding.CustomInputBoxBinding
import extensions.animateColor
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import androidx.core.widget.doAfterTextChanged
import app.attachments.ui.InjectableLinearLayout as HiltFrameLayout
import app.attachments.ui.MessageActions
import app.attachments.ui.regularTypeface
import io.noties.markwon.Markwon
import java.util.concurrent.Executors

class InputBox(context: Context, attrs: AttributeSet?) : HiltFrameLayout(context, attrs, 0, 0, 2),
    View.OnClickListener,
    CoroutineScope {

    val binding: CustomInputBoxBinding = CustomInputBoxBinding.inflate(LayoutInflater.from(context), this, true)

    private var textJob: Job? = null

    /**
     * A supervisor keeps one failed child from cancelling the rest; it is swapped for a new one in
     * onDetachedFromWindow.
     */
    private var job: CompletableJob = SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    lateinit var markwon: Markwon

    /**
     * Re-evaluates the send button against the current text, so an upload can enable sending with
     * an empty input.
     */
    var uploadingAttachments = false
        set(value) {
            field = value
            onMessageChanged(binding.messageInputView.text.toString())
        }

    lateinit var markwonEditor: MarkwonEditor

    var sendButtonClickHandler: (String, Boolean) -> Unit = { _, _ -> }

    var onInputBoxListener : MessageActions? = null

    var onMessageTextChanged: (String) -> Unit = {}

    init
    {

        // In the layout editor preview the listeners and styling are skipped.
        if (!isInEditMode)
        {
            // Declines every keyboard commit by reporting it as not handled.
            val commitContentListher = InputConnectionCompat.OnCommitContentListener { _, _, _ -> false }

            with(binding){
                sendButton.setOnClickListener(this@InputBox)
                //Disabled by default
                sendButton.isEnabled = false
                with(messageInputView) {
                    commitContentListener = commitContentListher

                    //Change button state/hint
                    doAfterTextChanged { onMessageChanged(it.toString()) }

                    //Text styling with Markwon
                    addTextChangedListener(
                        MarkwonEditorTextWatcher.withPreRender(
                            markwonEditor,
                            Executors.newCachedThreadPool(),
                            this
                        )
                    )

                    typeface = regularTypeface(this)

                }

                // The lambdas read onInputBoxListener at click time, so it may be set after
                // construction; while it is null, these clicks do nothing.
                expandableButtons.apply {
                    chooseFromFilesClickHandler = { onInputBoxListener?.onFileClick() }
                    chooseFromGalleryClickHandler = { onInputBoxListener?.onGalleryClick() }
                    takePictureHandler = { onInputBoxListener?.onCameraClick() }
                }
            }
        }

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        job.cancel()
        // A cancelled job cannot start new children, so a fresh one lets launch work again after
        // the view is reattached.
        job = SupervisorJob()
    }

    fun onMessageChanged(newText: String) {
        with(binding) {
            // Show hint only when input is empty
            with(messageInputView) {
                // Blank text gives a single ellipsized line; any text allows up to five lines
                // without ellipsis.
                maxLines = if (newText.isBlank()) 1 else 5

                ellipsize = if (newText.isBlank()) TextUtils.TruncateAt.END else null

                updateHint(newText)
            }
        }
        // Cancelling the pending check means that, when typing fast, only the most recent text
        // decides the send state.
        textJob?.cancel()

        textJob = launch {
            with(binding) {
                // Posting runs the check on the UI thread after the pending layout work.
                sendButton.post {
                    val text = newText.trim()
                   setSendButtonState(text.isNotEmpty() || uploadingAttachments)
                }
            }
        }
    }

    /**
     * Setting replaces the input's text, which fires the text watchers and so updates the hint and
     * the send button.
     */
    var message: String = ""
        set(value) {
            binding.messageInputView.setText(value)
        }

    var chatPartnerName: String = ""
        set(value) {
            field = value
            // Refreshes the hint against the current text, so a name set while the input holds
            // text stays hidden.
            updateHint(binding.messageInputView.text.toString())
        }

    private fun updateHint(newText: String) {
        with(binding) {

            // For example, blank text with the name "Ann" shows the formatted message-to hint,
            // blank text with no name shows the write-comment hint, and any text clears the hint.
            if (newText.isBlank()) {
                if (chatPartnerName.isBlank()) {
                    messageInputView.hint = context.getString(R.string.shared_write_comment)
                } else {
                    messageInputView.hint =
                        context.getString(R.string.shared_message_to_format, chatPartnerName)
                }
            } else {
                messageInputView.hint = ""
            }
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.sendButton -> {
                // The text is captured before clearing, because setText("") triggers the watcher
                // that turns the send button off.
                binding.messageInputView.text.toString().let {
                    binding.messageInputView.setText("")

                    sendButtonClickHandler(it, uploadingAttachments)

                }

            }
        }
    }


    /**
     * A muted input (read-only thread, commenting locked) is taken out of the layout.
     */
    fun setMuted(muted: Boolean) {
        visibility = if (muted) View.GONE else View.VISIBLE
    }

    /** Shows whether the user follows the thread, with the bell icons of the social components. */
    fun setSubscribed(subscribed: Boolean) {
        binding.subscribeButton?.setImageResource(if (subscribed) R.drawable.ic_bell_filled_action_colour else R.drawable.ic_bell_outlined)
    }

    /** The state last asked for; sendButton.isEnabled follows it when the colour animation ends. */
    private var sendEnabled = false

    /**
     * Only a real change animates. For example, calling true twice runs one animation from n75 to
     * action_color, and the second call falls to the no-op branch.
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

}

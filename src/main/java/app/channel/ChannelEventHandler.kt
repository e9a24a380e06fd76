/*
 * Runs the channel screen's callbacks from one class: each instance is built with a case index,
 * and invoke casts its argument to the type that index expects before it updates the owning
 * activity's views, view model or adapters. Indices that share a helper (dialog, text, flag,
 * count) are split again inside that helper by the same index. An argument of the wrong type for
 * the index throws ClassCastException. The handler also creates an instance with index 4 for
 * itself, which shows the dialog built for an upload that is too large.
 */
package app.channel

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.SystemClock
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Chronometer
import android.widget.ImageButton
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder as DialogBuilder
import channel.ChannelWithContactsModel
import androidx.core.content.ContextCompat
import app.databinding.ChatBoxViewBinding
import app.session.DialogUiModel
import app.session.FormattedText
import app.error.ChannelEvent
import androidx.lifecycle.asLiveData
import app.content.ui.DismissListener as DialogButtonListener
import app.messages.showMessage
import app.messages.showMessageRes
import app.messages.toPreviewModel
import app.model.AttachmentFileUpload
import app.actions2.IntentNavigator.Companion.openUrl
import activitybase.ObserverWrapper as ObserverFunctionWrapper
import androidx.paging.PagedList
import app.channel.details.AttachmentLambda as AttachmentFileTask
import app.channel.AttachmentResultCallback as ShareResultCallback
import app.attachments.ui.postAfterAnimation
import app.attachments.ui.showAlertDialog
import app.util.showAlertDialogData
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.feature.channel.ChannelViewModel
import com.quaranix.messenger.android.io.persistence.data.Attachment
import com.quaranix.messenger.android.views.ChatBoxView
import kotlinx.coroutines.launch
import app.channel.ChannelDialogClickListener as ChannelDialogListener
import app.channel.ScreenTransition as ViewTransition
import app.channel.ViewTransition as OpenTransition

/**
 * Callbacks of the channel screen; [caseIndex] selects which callback this instance runs.
 */
class ChannelEventHandler(
    val owner: ChannelBaseActivity,
    val caseIndex: Int
) : (Any?) -> Unit {

    override fun invoke(item: Any?) {
        when (caseIndex) {
            0 -> {
                // The uri is added only when the shared preferences do not block chat uploads;
                // otherwise it is dropped without any message.
                val uri = item as Uri
                if (!owner.sharedPrefs.isChatFileUploadBlocked()) {
                    owner.viewModel.addAttachment(true, uri)
                }
            }
            // Index 1 builds a two-button dialog in the helper, while index 4 hands the model to
            // showAlertDialog.
            1, 4 -> onDialogRequested(item as DialogUiModel)
            // Index 6 starts voice recording for non-blank text; indices 2, 3 and 16 show the text
            // as a message.
            2, 3, 6, 16 -> onTextChanged(item as String)
            // Index 5 toggles the chat box, and index 8 shows the upload size error dialog when
            // the flag is true.
            5, 8 -> onFlagChanged(item as Boolean)
            // Index 7 treats the value as a string resource for a message; index 11 sets the
            // unread badge.
            7, 11 -> onCountChanged(item as Int?)
            9 -> handleViewTransition(item as ViewTransition)
            10 -> {
                // The page may be null and is passed on unchanged. The preview state is then
                // rebuilt from the current contact, not from the page.
                val page = item as PagedList<*>?
                owner.contactAdapter.update(page)
                val attachments = owner.viewModel.currentContact.value.toPreviewModel()
                owner.pagedListUIState = attachments
            }
            12 -> {
                (item as ChannelWithContactsModel?)?.let { owner.onChannelUpdated(it) }
            }
            13 -> {
                // The argument must be a ChannelEvent; it goes to the current value of the lazily
                // held dispatcher.
                owner.channelEventDispatcher.value.dispatch(item as ChannelEvent)
            }
            14 -> {
                // Both null and an empty list take the else branch below, which hides the uploads
                // list and clears attachmentsAvailable.
                val uploads = item as List<*>?
                if (!uploads.isNullOrEmpty()) {
                    owner.binding.chatBox.attachmentsAvailable = true
                    owner.binding.attachmentUploadsRecyclerView.visibility = View.VISIBLE

                    // Every element must be an AttachmentFileUpload, or the map throws.
                    val fileUploads = uploads.map { (it as AttachmentFileUpload).fileUpload }
                    // The adapter takes the new list and gives the index of the first added upload,
                    // or NO_POSITION (-1) when the list did not grow; scrolling then is skipped.
                    val index = owner.pendingUploadAdapter.setAttachments(fileUploads)
                    if (index != RecyclerView.NO_POSITION) {
                        val recyclerView: RecyclerView = owner.binding.attachmentUploadsRecyclerView
                        // The scroll runs in the block given to postAfterAnimation rather than at
                        // once, after the adapter already holds the new list.
                        recyclerView.postAfterAnimation {
                            owner.scrollTo(index)
                        }
                    }
                } else {
                    owner.binding.chatBox.attachmentsAvailable = false
                    owner.binding.attachmentUploadsRecyclerView.visibility = View.GONE
                }
            }
            15 -> {
                // The loading indicator follows the flag directly.
                val value = item as Boolean
                if (value) {
                    owner.binding.loadingIndicator.visible = true
                } else {
                    owner.binding.loadingIndicator.visible = false
                }
            }
            else -> {
                // Every index not listed above lands here, and the argument must be a Boolean.
                val value = item as Boolean
                owner.resetRecordingUi(value)
            }
        }
    }

    /**
     * Index 5 acts on both values. Any other index, which is 8 from invoke, does nothing for
     * false.
     */
    fun onFlagChanged(visible: Boolean) {
        when (caseIndex) {
            5 -> {
                // Hide the chat box while the flag is set
                if (visible) {
                    owner.binding.chatBox.visibility = View.GONE
                } else {
                    owner.binding.chatBox.visibility = View.VISIBLE
                }
            }
            else -> {
                if (visible) {
                    // Attachment size error dialog
                    val model: ChannelViewModel = owner.viewModel
                    // The dialog gets a title, a description, an OK button and FormattedText(0) as
                    // the second text. Its data is observed as LiveData tied to the owner's
                    // lifecycle, and each emitted model goes to a new handler with index 4, which
                    // shows it through onDialogRequested.
                    showAlertDialogData(
                        FormattedText(R.string.file_upload_size_error_title),
                        FormattedText(R.string.file_upload_size_error_description),
                        FormattedText(R.string.shared_ok),
                        FormattedText(0),
                        model.translationsRepository
                    )
                        .asLiveData()
                        .observe(owner, ObserverFunctionWrapper(ChannelEventHandler(owner, 4)))
                }
            }
        }
    }

    fun onCountChanged(count: Int?) {
        when (caseIndex) {
            7 -> {
                // For index 7, any non-zero value is passed to showMessageRes as a resource id;
                // zero shows nothing.
                if (count != 0) {
                    owner.showMessageRes(count!!)
                }
            }
            else -> {
                // For index 11, a null count leaves the badge as it was.
                if (count != null) {
                    owner.binding.scrollToUnread.count = count
                }
            }
        }
    }

    fun onTextChanged(text: String) {
        when (caseIndex) {
            6 -> {
                // Blank or empty text leaves the chat box unchanged.
                if (!text.isBlank()) {
                    // Switch the chat box into recording mode
                    val chatBox: ChatBoxView = owner.binding.chatBox
                    val chatBoxBinding: ChatBoxViewBinding = chatBox.binding
                    chatBoxBinding.recordingContainer.visibility = View.VISIBLE
                    chatBoxBinding.messageInput.visibility = View.GONE
                    chatBoxBinding.attachButton.visibility = View.GONE
                    chatBoxBinding.sendButton.visibility = View.GONE
                    val stopButton: ImageButton = chatBoxBinding.sendVoiceButton
                    stopButton.visibility = View.VISIBLE
                    // The drawable is mutated before the tint is set, so other users of the same
                    // drawable keep their own look.
                    val drawable: Drawable = stopButton.drawable.mutate()
                    val context: Context = stopButton.context
                    drawable.setTint(ContextCompat.getColor(context, R.color.action_color))
                    stopButton.drawable.mutate()
                    chatBoxBinding.recordingContainer.visibility = View.VISIBLE
                    chatBoxBinding.emojiButton.visibility = View.GONE
                    // The chronometer base is set to the current elapsed time, so the timer starts
                    // from zero at this moment.
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val chronometer: Chronometer = chatBoxBinding.recordingTimer
                    chronometer.base = elapsedRealtime
                    chronometer.start()
                    val animation: Animation = AnimationUtils.loadAnimation(chatBox.context, R.anim.blink_effect)
                    chatBoxBinding.recordingTimer.startAnimation(animation)
                    // The UI switches to recording mode first. The coroutine then receives the
                    // owner and the same non-blank text, and its invokeSuspend is called directly
                    // within the launched block.
                    owner.launch {
                        StartVoiceRecordingCoroutine(owner, text, null).invokeSuspend(Unit)
                    }
                }
            }
            else -> owner.showMessage(text)
        }
    }

    fun onDialogRequested(dialog: DialogUiModel) {
        when (caseIndex) {
            1 -> {
                // The positive button goes to ChannelDialogListener with index 1. The negative
                // button goes to DismissListener with index 2.
                val builder = DialogBuilder(owner, R.style.Coyo_Theme_MaterialComponents_Light_Dialog_Alert_Destroying)
                    .setTitle(dialog.title)
                builder.setMessage(dialog.message)
                builder.setPositiveButton(dialog.positiveButtonText, ChannelDialogListener(owner, 1))
                builder.setNegativeButton(dialog.negativeButtonText, DialogButtonListener(2))
                builder.show()
            }
            else -> dialog.showAlertDialog(owner)
        }
    }

    /**
     * Shares a locally stored attachment, otherwise opens its link.
     */
    private fun handleViewTransition(item: ViewTransition) {
        // Only SendTransition and OpenTransition are handled; any other transition does nothing.
        when (item) {
            is SendTransition -> {
                val attachment: Attachment = item.attachment
                if (attachment.isStoredLocally) {
                    val sharingManager = owner.sharingManager
                    // This branch passes index 0 to both the file task and the result callback.
                    // The open branch below passes 1 to both, and otherwise does the same steps.
                    sharingManager.loadFile(attachment, AttachmentFileTask(sharingManager, attachment, 0))
                        .observe(owner, ShareResultCallback(owner, 0))
                } else {
                    val url = attachment.webViewLink
                    // A null or blank link shows an error instead of opening a browser.
                    if (url.isNullOrBlank()) {
                        owner.showErrorMessage(R.string.file_not_downloaded_yet)
                    } else {
                        openUrl(owner, url)
                    }
                }
            }
            is OpenTransition -> {
                val attachment: Attachment = item.attachment
                if (attachment.isStoredLocally) {
                    val sharingManager = owner.sharingManager
                    sharingManager.loadFile(attachment, AttachmentFileTask(sharingManager, attachment, 1))
                        .observe(owner, ShareResultCallback(owner, 1))
                } else {
                    val url = attachment.webViewLink
                    if (url.isNullOrBlank()) {
                        owner.showErrorMessage(R.string.file_not_downloaded_yet)
                    } else {
                        openUrl(owner, url)
                    }
                }
            }
        }
    }
}

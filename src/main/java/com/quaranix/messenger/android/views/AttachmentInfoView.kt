/*
 * Compact view that shows an attachment's name and size line and switches its download controls to
 * match a transfer state. Setting attachment rewrites the two texts. Setting fileTransferStatus
 * toggles the progress bar, the view, download and failed buttons and the info text, then stores
 * the state. The two setters are independent, so callers set each one whenever its value changes.
 */
package com.quaranix.messenger.android.views

import android.annotation.SuppressLint
import android.content.Context
import android.text.format.Formatter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.ProgressBar

import androidx.constraintlayout.widget.ConstraintLayout

import app.sync2.IdleState.instance as LOADED
import app.sync2.LoadingState.instance as LOADING
import app.sync2.PendingState.instance as PENDING
import app.sync2.ProgressState as PROGRESS
import app.sync2.RunningState.instance as RUNNING
import app.sync2.HostFragment as STARTED
import app.sync2.ErrorState
import app.sync2.UploadState2 as UploadState

import com.quaranix.messenger.android.io.persistence.data.Attachment
import com.google.android.material.textview.MaterialTextView

import app.databinding.MessagingAttachmentInfoBinding

import java.util.Locale

@SuppressLint("WrongConstant")
class AttachmentInfoView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    var binding = MessagingAttachmentInfoBinding.inflate(LayoutInflater.from(context), this, true)

    val nameView: MaterialTextView = binding.nameView
    val fileInfoView: MaterialTextView = binding.fileInfoView
    val viewAttachmentButton: ImageButton = binding.viewAttachmentButton
    val downloadAttachmentButton: ImageButton = binding.downloadAttachmentButton
    val downloadFailedButton: ImageButton = binding.downloadFailedButton
    val downloadProgress: ProgressBar = binding.downloadProgress
    var downloadControl: View = binding.downloadControl

    /**
     * The initial EMPTY value does not pass through the setter, so the text views keep the
     * layout's text until the first assignment.
     */
    var attachment: Attachment = Attachment.EMPTY
        set(value) {
            field = value
            val name = value.name
            // With a null name, the name and info text are cleared.
            if(name != null)  {
                nameView.text = name
                val extension = (value.name?.substringAfterLast('.', "") ?: "bin").uppercase(Locale.US)
                // The size joins the extension with a bullet padded by two spaces; a null or
                // non-positive length leaves only the extension.
                val info = value.length.let { if((it ?: 0L) > 0L) "%s  \u2022  %s".format(Formatter.formatFileSize(context, it ?: 0L), extension) else extension }
                fileInfoView.text = info
            } else {
                nameView.text = ""
                fileInfoView.text = ""
            }
        }

    /**
     * The initial ErrorState.second is stored without running the setter, so the views start with
     * the layout's visibilities, not with that branch's.
     */
    var fileTransferStatus: UploadState = ErrorState.second
        set(value) {
            // Each branch sets only some views, so what shows depends on the previous state as
            // well. For example, after FAILED, the RUNNING branch hides the failed button.
            when(value) {
                is STARTED -> {
                    downloadAttachmentButton.visibility = GONE
                    downloadFailedButton.visibility = GONE
                    downloadProgress.visibility = VISIBLE
                    // STARTED resets the bar to 0 before any PROGRESS value arrives.
                    downloadProgress.progress = 0
                }
                is PROGRESS -> {
                    downloadProgress.visibility = VISIBLE
                    // PROGRESS touches only the bar, so the buttons keep whatever the previous
                    // state set; a value of 40 shows the bar at 40 of its maximum.
                    downloadProgress.progress = value.currentProgress
                }
                LOADING -> {
                    downloadProgress.visibility = GONE
                    downloadAttachmentButton.visibility = GONE
                    viewAttachmentButton.visibility = VISIBLE
                    fileInfoView.visibility = VISIBLE
                }
                // LOADING and LOADED set the same views to the same values, and neither touches
                // the failed button.
                LOADED -> {
                    downloadProgress.visibility = GONE
                    viewAttachmentButton.visibility = VISIBLE
                    downloadAttachmentButton.visibility = GONE
                    fileInfoView.visibility = VISIBLE
                }
                // RUNNING leaves the view and download buttons as they were.
                RUNNING -> {
                    downloadProgress.visibility = GONE
                    downloadFailedButton.visibility = GONE
                    fileInfoView.visibility = VISIBLE
                }
                // This error state shows the failed button in place of the download button.
                ErrorState.first -> {
                    fileInfoView.visibility = VISIBLE
                    downloadProgress.visibility = GONE
                    downloadFailedButton.visibility = VISIBLE
                    downloadAttachmentButton.visibility = GONE
                }
                // PENDING shows the bar but leaves its progress value unchanged.
                PENDING -> {
                    downloadFailedButton.visibility = GONE
                    downloadAttachmentButton.visibility = GONE
                    downloadProgress.visibility = VISIBLE
                }
                // This error state offers download instead of view and is the only branch that
                // sets all five views.
                ErrorState.second -> {
                    downloadAttachmentButton.visibility = VISIBLE
                    downloadProgress.visibility = GONE
                    viewAttachmentButton.visibility = GONE
                    downloadFailedButton.visibility = GONE
                    fileInfoView.visibility = VISIBLE
                }
                else -> {}
            }
            // States that match no branch change no view but are still stored.
            field = value
        }
}

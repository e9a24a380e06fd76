/*
 * Builds a bottom sheet dialog offering delete and report options for a comment. Each option's
 * view is shown only when its flag allows it, and a tap on it runs the callback passed in for that
 * option; nothing here dismisses the sheet after a tap.
 */
package app.news

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.view.isVisible
import app.databinding.BottomSheetEditCommentBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class CommentOptionsDialog(
    private val canDelete: Boolean,
    private val canReport: Boolean,
    private val deleteCommentClickListener: () -> Unit,
    private val reportCommentClickListener: () -> Unit,
) : BottomSheetDialogFragment() {
    // The fragment manager recreates the sheet through this constructor; every option is hidden then.
    constructor() : this(false, false, {}, {})

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The binding is inflated with no parent; setContentView below attaches its root to the
        // dialog.
        val layout = BottomSheetEditCommentBinding.inflate(LayoutInflater.from(context), null, false)
        layout.actionBar.isVisible = canDelete
        layout.actionBar.setOnClickListener { deleteCommentClickListener() }
        layout.textBlock.isVisible = canReport
        layout.textBlock.setOnClickListener { reportCommentClickListener() }
        dialog.setContentView(layout.root)
        return dialog
    }
}

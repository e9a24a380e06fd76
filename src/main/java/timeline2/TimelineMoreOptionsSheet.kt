/*
 * Presents a bottom sheet of actions for one item: setupAndShow stores the item, callback and
 * which optional rows to show, then shows the dialog, and onCreateDialog builds the content from
 * those stored values. Tapping any shown row reports the item and a MoreOptionType to the callback
 * and dismisses the sheet; rows not requested are set GONE.
 */
package timeline2

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import app.databinding.BottomSheetTimelineItemBinding
import app.moreoptions.MoreOptionItem
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/*

Timeline More Options Sheet

 */

class TimelineMoreOptionsSheet : BottomSheetDialogFragment() {

    /**
     * Set by setupAndShow before the dialog exists, and read in onCreateDialog, so they must be
     * assigned before show.
     */
    private var moreOptionItem: MoreOptionItem? = null
    private var callback: MoreOptionsCallback? = null
    private var showShareAction: Boolean = false
    private var showEditAction: Boolean = false
    private var showDeleteAction: Boolean = false
    /**
     * Inflated in onCreateDialog; reading it earlier throws.
     */
    private lateinit var binding: BottomSheetTimelineItemBinding

    companion object {

        /**
         * Passes false for the share and delete rows, so sheets opened here show the body row and,
         * when requested, the edit row.
         */
        fun show(
            instance: TimelineMoreOptionsSheet,
            fm: FragmentManager,
            moreOptionItem: MoreOptionItem,
            showEditAction: Boolean = false,
            callback: MoreOptionsCallback
        ) {
            instance.setupAndShow(
                fragmentManager = fm,
                moreOptionItem = moreOptionItem,
                showShareAction = false,
                showEditAction = showEditAction,
                showDeleteAction = false,
                callback = callback
            )
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The superclass dialog is cast to BottomSheetDialog and its content replaced by the
        // inflated binding root.
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            binding = BottomSheetTimelineItemBinding.inflate(this@TimelineMoreOptionsSheet.layoutInflater, null, false)
            setContentView(binding.root)
            binding.bodyLayout.setOnClickListener {
                // With no item stored the callback is skipped, but the sheet still dismisses.
                moreOptionItem?.let {
                    callback?.onClick(it, MoreOptionType.NORMAL)
                }
                this@TimelineMoreOptionsSheet.dismiss()
            }

            if (showEditAction) {
                binding.actionsLayout.setOnClickListener {
                    moreOptionItem?.let {
                        callback?.onClick(it, MoreOptionType.EDIT_COMMENT)
                    }
                    this@TimelineMoreOptionsSheet.dismiss()
                }
            } else {
                binding.actionsLayout.visibility = View.GONE
            }

            if (showDeleteAction) {
                binding.headerLayout.setOnClickListener {
                    moreOptionItem?.let {
                        callback?.onClick(it, MoreOptionType.SHARE_COMMENT)
                    }
                    this@TimelineMoreOptionsSheet.dismiss()
                }
            } else {
                binding.headerLayout.visibility = View.GONE
            }

            if (showShareAction) {
                binding.footerLayout.setOnClickListener {
                    moreOptionItem?.let {
                        callback?.onClick(it, MoreOptionType.DELETE_COMMENT)
                    }
                    this@TimelineMoreOptionsSheet.dismiss()
                }
            } else {
                binding.footerLayout.visibility = View.GONE
            }
        }
    }

    fun setupAndShow(
        fragmentManager: FragmentManager,
        moreOptionItem: MoreOptionItem,
        showShareAction: Boolean,
        showEditAction: Boolean,
        showDeleteAction: Boolean,
        callback: MoreOptionsCallback
    ) {
        this.callback = callback
        this.moreOptionItem = moreOptionItem
        this.showShareAction = showShareAction
        this.showEditAction = showEditAction
        this.showDeleteAction = showDeleteAction
        // Fields are assigned first because the fragment manager creates the dialog later, when
        // the show transaction runs, and onCreateDialog reads them then.
        show(fragmentManager, "TimelineBottomSheet")
    }
}

package timeline2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.databinding.BottomSheetTimelineItemBinding
import app.moreoptions.MoreOptionItem
import com.quaranix.hhla.engage.android.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet of share, delete, comment and like actions on [item]; its rows click through
 * [TimelineItemActionListener] to [callback].
 */
class MoreOptionsBottomSheet : BottomSheetDialogFragment() {
    lateinit var callback: TimelineItemCallback
    lateinit var item: MoreOptionItem

    /** Only the link row is shown (an article's sheet, whose listener handles no other row). */
    var linkOnly = false

    /**
     * The sheet's rows (the timeline item sheet's layout): header shares (the timeline reports the item), footer
     * deletes, body comments, actions likes (the timeline copies the item's link), each through
     * [TimelineItemActionListener], which hands [item] on to [callback] and dismisses.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = BottomSheetTimelineItemBinding.inflate(inflater, container, false)
        binding.headerLayout.setOnClickListener(TimelineItemActionListener(this, 0))
        binding.footerLayout.setOnClickListener(TimelineItemActionListener(this, 1))
        binding.bodyLayout.setOnClickListener(TimelineItemActionListener(this, 2))
        binding.actionsLayout.setOnClickListener(TimelineItemActionListener(this, 3))
        // Each row is labelled with what the timeline does on its click.
        listOf(binding.headerLayout to R.string.shared_report, binding.footerLayout to R.string.shared_delete,
            binding.bodyLayout to R.string.shared_comment, binding.actionsLayout to R.string.timeline_copy_link).forEach { (row, label) ->
            row.addView(TextView(row.context).apply { setText(label); setPadding(48, 32, 48, 32) })
        }
        if (linkOnly) listOf(binding.headerLayout, binding.footerLayout, binding.bodyLayout).forEach { it.visibility = View.GONE }
        return binding.root
    }
}

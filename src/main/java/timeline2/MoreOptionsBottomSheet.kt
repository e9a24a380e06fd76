package timeline2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.BottomSheetTimelineItemBinding
import app.moreoptions.MoreOptionItem
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet of share, delete, comment and like actions on [item]; its rows click through
 * [TimelineItemActionListener] to [callback].
 */
class MoreOptionsBottomSheet : BottomSheetDialogFragment() {
    lateinit var callback: TimelineItemCallback
    lateinit var item: MoreOptionItem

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
        return binding.root
    }
}

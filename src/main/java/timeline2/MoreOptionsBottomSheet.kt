package timeline2

import app.moreoptions.MoreOptionItem
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet of share, delete, comment and like actions on [item]; its rows click through
 * [TimelineItemActionListener] to [callback].
 */
class MoreOptionsBottomSheet : BottomSheetDialogFragment() {
    lateinit var callback: TimelineItemCallback
    lateinit var item: MoreOptionItem
}

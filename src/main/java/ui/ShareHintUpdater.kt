package ui

import androidx.lifecycle.Observer
import app.databinding.ActivityCreateTimelineItemBinding

/**
 * Shows the new post screen's prompt ("share something") as the post field's hint. [kind] names
 * the caller (1: the new timeline post screen). Written from its caller, CreateTimelineItemActivity.
 */
class ShareHintUpdater(private val binding: ActivityCreateTimelineItemBinding, private val kind: Int) : Observer<String> {

    override fun onChanged(value: String) {
        binding.postText.hint = value
    }
}

/*
 * Watches the selection tracker and ties the action mode's life to it: going from zero to any
 * selected channel starts the mode, dropping back to zero ends it, and every change refreshes the
 * badge count and re-runs the menu's preparation. lastCount holds the previous size so those edges
 * can be detected.
 */
package app.channellist

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.actions2.FeatureFlags
import com.quaranix.messenger.android.feature.home.channellist.ChannelsAdapter
import androidx.recyclerview.selection.SelectionTracker

class ChannelActionModeController(
	channelsAdapter: ChannelsAdapter,
	channelListFragment: ChannelsFragment,
		featureManager: FeatureFlags,
) : SelectionTracker.SelectionObserver<String>() {

	val adapter = channelsAdapter
	val fragment: ChannelListFragment = channelListFragment
	var badgeView: TextView? = null
	val canMute = featureManager.isBackendAtLeast20
    val canPin = featureManager.isAllowedHost
    var lastCount = 0
	override fun onSelectionChanged() {
		val selection = adapter.selectionState?.selection
		val selected = selection?.size ?: 0
		badgeView?.text = if (selected > 0) "$selected" else ""
		if (selected > 0 && lastCount == 0) {
			val callback = ChannelActionModeCallback(this@ChannelActionModeController, selection)
			fragment.actionMode =
					(fragment.requireActivity() as AppCompatActivity).delegate.startSupportActionMode(callback)
		} else if (selected == 0 && lastCount > 0) {
			dismissActionMode()
		}
		fragment.actionMode?.invalidate()
		lastCount = selected
	}

    fun dismissActionMode() {
		fragment.actionMode?.finish()
		fragment.actionMode = null
		// Also ends the selection when called from an action click rather than from a selection
		// change.
		adapter.selectionState?.clearSelection()
    }
}

/*
 * Drives the contextual action bar for selected channels: creation installs a count badge,
 * preparation picks which of mute, unmute, pin and unpin show, clicks act on the selection, and
 * teardown clears it. Mute and pin state are read from the adapter's current list, matched by id
 * against the selection given at construction. The badge is handed to the controller, which
 * updates its count, and every handled action ends through the controller's dismissActionMode.
 */
package app.channellist

import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import androidx.appcompat.view.ActionMode
import app.image.getColorCompat
import com.quaranix.hhla.engage.android.R
import androidx.recyclerview.selection.Selection

class ChannelActionModeCallback(
    private val controller: ChannelActionModeController,
    private val selection: Selection<String>?,
) : ActionMode.Callback {
    override fun onCreateActionMode(mode: ActionMode, menu: Menu?): Boolean {
        mode.menuInflater?.inflate(R.menu.action_menu_channel_list, menu)
        val badge = TextView(
            controller.fragment.requireContext(),
            null,
            0,
            R.style.TextStyle_Engage_ScreenTitle_Inverted,
        ).apply {
            // Shown until the controller's next selection change writes the real count.
            text = "1"
            setTextColor(getColorCompat(controller.fragment.requireActivity(), R.color.text_color_white))
        }
        controller.badgeView = badge
        mode.setCustomView(badge)
        return true
    }

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu?): Boolean {
        val items = controller.adapter.currentList
        // True when at least one selected channel is unpinned (missing pin data counts as
        // unpinned), so a mixed selection offers Pin, not Unpin; for example, one pinned and one
        // unpinned channel selected gives true and hides Unpin.
        val selectedChannelsAreNotPinned: Boolean = items?.any {
            it.channelId in (selection?.toList() ?: emptyList())
                && (it.channel.channelPinned?.pinned ?: 0) == 0
        } == true
        // Same rule for mute: any selected channel whose muted is false or null makes this true,
        // showing Mute and hiding Unmute.
        val selectedChannelsAreNotMuted: Boolean = items?.any {
            it.channelId in (selection?.toList() ?: emptyList())
                && it.channel.channel.muted != true
        } == true
        // These flags hide both buttons of a pair whatever the selection holds.
        val canMute = controller.canMute
        val canPin = controller.canPin
        menu?.findItem(R.id.channelActionMute)?.setVisible(selectedChannelsAreNotMuted && canMute)
        menu?.findItem(R.id.channelActionUnmute)?.setVisible(!selectedChannelsAreNotMuted && canMute)
        menu?.findItem(R.id.channelActionPin)?.setVisible(selectedChannelsAreNotPinned && canPin)
        menu?.findItem(R.id.channelActionUnpin)?.setVisible(!selectedChannelsAreNotPinned && canPin)
        return false
    }

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.channelActionMute -> {
                // Mute and unmute both pass to removeChannels only the selected channels whose
                // state differs from the target.
                val channelsToMute =
                    controller.adapter.filterChannelIds(selection) { it.channel.channel.muted != true }
                controller.fragment.removeChannels(channelsToMute)
                controller.dismissActionMode()
            }
            R.id.channelActionUnmute -> {
                val channelsToUnmute =
                    controller.adapter.filterChannelIds(selection) { it.channel.channel.muted == true }
                controller.fragment.removeChannels(channelsToUnmute)
                controller.dismissActionMode()
            }
            R.id.channelActionPin -> {
                controller.fragment.viewModel.pinChannels(selection?.toList())
                controller.dismissActionMode()
            }
            R.id.channelActionUnpin -> {
                controller.fragment.viewModel.unpinChannels(selection?.toList())
                controller.dismissActionMode()
            }
        }
        return true
    }

    override fun onDestroyActionMode(mode: ActionMode) {
        // Runs however the mode ends, so closing the bar by any path also drops the selection.
        controller.adapter.selectionState?.clearSelection()
    }
}

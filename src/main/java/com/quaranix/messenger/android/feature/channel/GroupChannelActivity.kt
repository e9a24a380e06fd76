/*
 * Shows a group channel. Each channel update refreshes the title, the chat box partner name and a
 * subtitle that summarises as many leading recipients as fit the subtitle's width. Toolbar clicks
 * and menu items lead to the details or attachments screens, leaving, muting or unmuting, and
 * pinning or unpinning. onPrepareOptionsMenu shows each toggle pair according to isSharedChannel,
 * isPrivateChannel and feature availability.
 */
package com.quaranix.messenger.android.feature.channel

import android.content.Intent
import android.graphics.Rect
import android.view.Menu
import android.view.MenuItem
import app.attachments.ui.hideKeyboard
import app.attachments.ui.setupMenu
import app.channel.ChannelItemMappers
import app.channel.GroupChannelInjector
import app.channel.GroupChannelMenuBuilder
import app.channel.GroupChannelMenuItem
import app.channel.RecipientSummary
import app.contacts.FunctionWrapper
import channel.ChannelWithContactsModel
import com.quaranix.messenger.android.feature.channel.details.group.ChannelGroupDetailsActivity
import com.quaranix.messenger.android.feature.channel.media.ChannelAttachmentsActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows a group channel
 */
@AndroidEntryPoint
class GroupChannelActivity : GroupChannelInjector() {

    /**
     * Created on first use and reused for every subtitle measurement and for the final summary.
     */
    private val contactLabelFormatter by lazy { RecipientSummary() }

    override fun onChannelUpdated(channelWithContacts: ChannelWithContactsModel) {
        super.onChannelUpdated(channelWithContacts)
        val channelName = channelWithContacts.channel.name
        binding.channelName.text = channelName
        // A null channel name becomes an empty chat partner name.
        binding.chatBox.chatPartnerName = channelName ?: ""

        // With no contacts the subtitle is empty, which also keeps the fallback below from
        // indexing element 0 of an empty list.
        binding.channelSubtitle.text = if (channelWithContacts.channelContacts.isEmpty()) {
            ""
        } else {
            // Available width in pixels; it is 0 before the first layout pass, so then a non-empty
            // summary cannot fit and the fallback applies.
            val availablePixels = binding.channelSubtitle.width
            val paint = binding.channelSubtitle.paint

            // candidate recipient prefixes, tried from the longest to the shortest
            val candidateViewModels = (channelWithContacts.channelContacts.indices).map { index ->
                channelWithContacts.channelContacts.subList(0, index + 1)
            }.asReversed().firstOrNull { candidateModels ->
                val summary = contactLabelFormatter.summarizeRecipients(
                    candidateModels,
                    channelWithContacts.channelContacts
                )

                val bounds = Rect()
                paint.getTextBounds(summary, 0, summary.length, bounds)

                val width = bounds.right - bounds.left

                // For example, with three contacts and 200 px available, if the 3- and 2-contact
                // summaries measure 260 and 180 px, the 2-contact prefix is picked.
                width <= availablePixels
            }

            // If even the one-contact summary overflows, the first contact alone is summarised
            // anyway, so the text may be clipped.
            contactLabelFormatter.summarizeRecipients(
                candidateViewModels ?: listOf(
                    channelWithContacts.channelContacts[0]
                ),
                channelWithContacts.channelContacts
            )
        }
    }

    override fun onToolbarClicked() {
        with(navigator) {
            val intent = Intent(activity, ChannelGroupDetailsActivity::class.java)
            intent.putExtra("channelId", channelId)
            navigate(intent)
        }
    }

    /**
     * Provide and configure Appbar-Actions
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menu.setupMenu(GroupChannelMenuBuilder(this, 0))
        return super.onCreateOptionsMenu(menu)
    }

    //region channel nav bar actions

    override fun onOptionsItemSelected(item: MenuItem) = try {
        // Any IllegalArgumentException thrown while mapping or handling the item falls through to
        // the superclass handler below.
        when (GroupChannelMenuItem.mapper.stateAt(item.itemId)) {
            GroupChannelMenuItem.DETAILS -> {
                with(navigator) {
                    val intent = Intent(activity, ChannelGroupDetailsActivity::class.java)
                    intent.putExtra("channelId", channelId)
                    navigate(intent)
                }
            }
            GroupChannelMenuItem.LEAVE_CHANNEL -> showLeaveOrArchiveDialog(true)
            GroupChannelMenuItem.MUTE_CHANNEL, GroupChannelMenuItem.UNMUTE_CHANNEL -> with(
                binding
            ) {
                // The keyboard is hidden before the channel's contacts are loaded; the result and
                // any error go to the two wrapped handlers.
                chatBox.hideKeyboard()
                viewModel.loadChannelContacts(channelId).subscribe(
                    FunctionWrapper(0, GroupChannelMenuBuilder(this@GroupChannelActivity, 1)),
                    FunctionWrapper(0, ChannelItemMappers.LOG_ERROR_FALLBACK)
                )
            }
            GroupChannelMenuItem.PIN_CHANNEL -> viewModel.pinChannel()
            GroupChannelMenuItem.UNPIN_CHANNEL -> viewModel.unpinChannel()
            GroupChannelMenuItem.CHANNEL_ATTACHMENTS -> with(binding) {
                chatBox.hideKeyboard()

                with(navigator) {
                    val intent = Intent(activity, ChannelAttachmentsActivity::class.java)
                    intent.putExtra("channelId", channelId)
                    navigate(intent)
                }
            }
        }

        // Returning true reports the item as handled.
        true
    } catch (e: IllegalArgumentException) {
        super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        menu?.let {
            val menuMapper = GroupChannelMenuItem.mapper

            with(menu) {
                // Mute and unmute are complementary on isSharedChannel, so when mute is available
                // exactly one of them shows; otherwise both are hidden.
                findItem(menuMapper.indexOfState(GroupChannelMenuItem.MUTE_CHANNEL)).isVisible =
                    !isSharedChannel && viewModel.featureManager.isMuteAvailable()

                findItem(menuMapper.indexOfState(GroupChannelMenuItem.UNMUTE_CHANNEL)).isVisible =
                    isSharedChannel && viewModel.featureManager.isMuteAvailable()

                // Pin and unpin follow the same pattern, based on isPrivateChannel and pin
                // availability.
                findItem(menuMapper.indexOfState(GroupChannelMenuItem.PIN_CHANNEL)).isVisible =
                    !isPrivateChannel && viewModel.featureManager.isPinAvailable()

                findItem(menuMapper.indexOfState(GroupChannelMenuItem.UNPIN_CHANNEL)).isVisible =
                    isPrivateChannel && viewModel.featureManager.isPinAvailable()
            }
        }

        // Returns true so the menu is displayed, even when menu is null.
        return true
    }

    //endregion

}

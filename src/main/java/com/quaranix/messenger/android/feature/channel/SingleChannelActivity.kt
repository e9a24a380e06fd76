/*
 * Runs the one-to-one channel screen on top of SingleChannelInjector. Each channel update puts the
 * first contact's display name into both the toolbar title and the chat box. The toolbar and the
 * options menu lead to the details, attachments, mute, pin and archive actions. Details and
 * attachments open through openChannelScreen, which passes the channel id as the "channelId"
 * extra. onPrepareOptionsMenu chooses which item of each mute/unmute and pin/unpin pair is
 * visible.
 */
package com.quaranix.messenger.android.feature.channel

import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import app.attachments.ui.hideKeyboard
import app.attachments.ui.setupMenu
import app.channel.ChannelItemMappers
import app.channel.ChannelMenuInvoker
import app.channel.ChannelMenuItem
import app.channel.SingleChannelInjector
import channel.ChannelWithContactsModel
import app.model.Contact
import com.quaranix.messenger.android.feature.channel.details.single.ChannelSingleDetailsActivity
import com.quaranix.messenger.android.feature.channel.media.ChannelAttachmentsActivity
import com.quaranix.messenger.android.io.persistence.data.ChannelType
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows a single (one-to-one) channel. Written from its readers: SingleChannelInjector injects it,
 * ChannelMenuInvoker builds its
 * options menu and confirms a mute change, IntentNavigator.openChannel starts it for a channel
 * that is not a group; the rest as GroupChannelActivity does it.
 */
@AndroidEntryPoint
class SingleChannelActivity : SingleChannelInjector() {

    override val channelType: ChannelType = ChannelType.SINGLE

    override fun onChannelUpdated(channelWithContacts: ChannelWithContactsModel) {
        super.onChannelUpdated(channelWithContacts)
        // The chat partner is the channel's one other contact.
        val partnerName = (channelWithContacts.channelContacts.firstOrNull() as Contact?)?.displayName ?: ""
        binding.channelName.text = partnerName
        binding.chatBox.chatPartnerName = partnerName
    }

    override fun onToolbarClicked() {
        openChannelScreen(ChannelSingleDetailsActivity::class.java)
    }

    /**
     * Builds an explicit intent for the given screen class and hands it to the navigator's
     * navigate, so each destination receives the same "channelId" extra.
     */
    private fun openChannelScreen(screen: Class<*>) {
        with(navigator) {
            val intent = Intent(activity, screen)
            intent.putExtra("channelId", channelId)
            navigate(intent)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menu.setupMenu(ChannelMenuInvoker(this, 0))
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Each handled kind returns true. Any IllegalArgumentException thrown while the item is
     * matched or handled leaves the result to the superclass handler.
     */
    override fun onOptionsItemSelected(item: MenuItem) = try {
        when (ChannelMenuItem.kindAt(item.itemId)) {
            ChannelMenuItem.CHAT_DETAILS -> openChannelScreen(ChannelSingleDetailsActivity::class.java)
            ChannelMenuItem.FILES -> {
                binding.chatBox.hideKeyboard()
                openChannelScreen(ChannelAttachmentsActivity::class.java)
            }
            // Mute and unmute take the same path: the channel's contacts are loaded first, and
            // ChannelMenuInvoker kind 1 then acts on them. A loading error goes only to the
            // logging fallback.
            ChannelMenuItem.MUTE_CHANNEL, ChannelMenuItem.UNMUTE_CHANNEL -> {
                binding.chatBox.hideKeyboard()
                viewModel.loadChannelContacts(channelId).subscribe(
                    { ChannelMenuInvoker(this, 1).invoke(it) },
                    { ChannelItemMappers.LOG_ERROR_FALLBACK.invoke(it) }
                )
            }
            ChannelMenuItem.PIN_CHANNEL -> viewModel.pinChannel()
            ChannelMenuItem.UNPIN_CHANNEL -> viewModel.unpinChannel()
            ChannelMenuItem.ARCHIVE_CHAT -> showLeaveOrArchiveDialog(false)
        }
        true
    } catch (e: IllegalArgumentException) {
        super.onOptionsItemSelected(item)
    }

    /**
     * Each pair shows at most one item. For example, with isSharedChannel true and mute available,
     * unmute is shown and mute is hidden; with mute unavailable, both are hidden. Items not in the
     * menu are skipped through the null-safe findItem.
     */
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        menu?.let {
            val muteAvailable = viewModel.featureManager.isMuteAvailable()
            val pinAvailable = viewModel.featureManager.isPinAvailable()
            it.findItem(ChannelMenuItem.indexOfKind(ChannelMenuItem.MUTE_CHANNEL))?.isVisible = !isSharedChannel && muteAvailable
            it.findItem(ChannelMenuItem.indexOfKind(ChannelMenuItem.UNMUTE_CHANNEL))?.isVisible = isSharedChannel && muteAvailable
            it.findItem(ChannelMenuItem.indexOfKind(ChannelMenuItem.PIN_CHANNEL))?.isVisible = !isPrivateChannel && pinAvailable
            it.findItem(ChannelMenuItem.indexOfKind(ChannelMenuItem.UNPIN_CHANNEL))?.isVisible = isPrivateChannel && pinAvailable
        }
        return true
    }
}

package app.channel

/**
 * The options menu items of a group channel, in the order GroupChannelMenuBuilder adds them.
 */
enum class GroupChannelMenuItem {
    DETAILS,
    CHANNEL_ATTACHMENTS,
    MUTE_CHANNEL,
    UNMUTE_CHANNEL,
    PIN_CHANNEL,
    UNPIN_CHANNEL,
    LEAVE_CHANNEL;

    companion object {
        @JvmField
        val mapper = ChannelMenuItemMapper(entries.toTypedArray())
    }
}

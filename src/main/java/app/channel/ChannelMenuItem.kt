package app.channel

/**
 * The options menu items of a single (one-to-one) channel, in the order ChannelMenuInvoker adds
 * them; an item's id is its position.
 */
enum class ChannelMenuItem {
    CHAT_DETAILS,
    FILES,
    MUTE_CHANNEL,
    UNMUTE_CHANNEL,
    PIN_CHANNEL,
    UNPIN_CHANNEL,
    ARCHIVE_CHAT;

    companion object {
        private val mapper = ChannelMenuItemMapper(entries.toTypedArray())

        fun indexOfKind(kind: ChannelMenuItem): Int = mapper.indexOfState(kind)

        /** Throws IllegalArgumentException for an id that no item of this menu has. */
        fun kindAt(id: Int): ChannelMenuItem = mapper.stateAt(id)
    }
}

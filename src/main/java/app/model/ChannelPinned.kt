/*
 * Pairs a channel id with an int pinned value; EMPTY holds an empty id and 0.
 */
package app.model

data class ChannelPinned(
    @JvmField val channelId: String,
    @JvmField val pinned: Int,
) {

    companion object {
        @JvmField
        val EMPTY = ChannelPinned("", 0)
    }
}

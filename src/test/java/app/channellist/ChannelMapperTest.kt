/*
 * Builds Channel2 rows through small helpers and runs them through ChannelMapper's function values
 * TO_CHANNEL_ITEM, IS_PINNED and IS_NOT_PINNED, each invoked untyped and cast back.
 */
package app.channellist

import app.model.Channel2
import app.model.ChannelItem
import app.model.ChannelPinned
import app.model.Contact
import app.model.Message
import app.model.UnreadMessageCount
import channel.ChannelListItemModelRoom
import channel.GroupChannelListItemModel
import channel.SingleChannelListItemModel
import com.quaranix.messenger.android.io.persistence.data.ChannelType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Channel list rows: the database row becomes a single or group item, with its unread count and mute state. */
class ChannelMapperTest {

    /**
     * muted is the last constructor argument and defaults to null, so a test can also cover a
     * channel whose mute state is unknown.
     */
    private fun channel(id: String, type: ChannelType, muted: Boolean? = null) =
        Channel2(id, type, "name", 1L, 1L, null, emptyList(), false, muted)

    /**
     * All other related parts of the row are null; only the unread count varies.
     */
    private fun row(channel: Channel2, unread: UnreadMessageCount?) =
        ChannelListItemModelRoom(channel, null, null, null, null, unread)

    private fun item(row: ChannelListItemModelRoom) = ChannelMapper.TO_CHANNEL_ITEM.invoke(row) as ChannelItem

    /**
     * A single channel with 3 unread keeps 3 and its id. A group with a null unread count gets 0,
     * and its missing last message, pinned entry and last-message contact become the EMPTY values.
     */
    @Test
    fun unreadCountIsKeptAndAMissingOneCountsAsZero() {
        val single = item(row(channel("c1", ChannelType.SINGLE), UnreadMessageCount(3L, "c1", "me")))
        assertTrue(single.channel is SingleChannelListItemModel)
        assertEquals(3L, single.channel.meUnreadMessageCount.count)
        assertEquals("c1", single.id)

        val group = item(row(channel("g1", ChannelType.GROUP), null))
        assertTrue(group.channel is GroupChannelListItemModel)
        assertEquals(0L, group.channel.meUnreadMessageCount.count)
        assertEquals(Message.EMPTY, group.channel.lastMessage)
        assertEquals(ChannelPinned.EMPTY, group.channel.channelPinned)
        assertEquals(Contact.EMPTY, (group.channel as GroupChannelListItemModel).lastMessageContact)
    }

    /**
     * IS_PINNED keeps only the channel with muted true, and IS_NOT_PINNED keeps both false and
     * null, so null reads as not muted.
     */
    @Test
    fun onlyAMutedValueOfTrueCountsAsMuted() {
        val muted = item(row(channel("a", ChannelType.GROUP, true), null))
        val unmuted = item(row(channel("b", ChannelType.GROUP, false), null))
        val unknown = item(row(channel("c", ChannelType.SINGLE, null), null))
        assertEquals(listOf(muted), listOf(muted, unmuted, unknown).filter { ChannelMapper.IS_PINNED.invoke(it) as Boolean })
        assertEquals(listOf(unmuted, unknown), listOf(muted, unmuted, unknown).filter { ChannelMapper.IS_NOT_PINNED.invoke(it) as Boolean })
    }
}

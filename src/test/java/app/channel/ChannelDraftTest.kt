package app.channel

import app.contact.sync.UploadStateMapper
import app.model.ChannelDraft
import org.junit.Assert.assertEquals
import org.junit.Test

/** Drafts: the channel_draft rows read for a channel become the draft shown in its chat box. */
class ChannelDraftTest {

    private fun read(rows: List<ChannelDraft>) = UploadStateMapper.FIRST_FILTER.invoke(rows) as ChannelDraft

    @Test
    fun noStoredDraftReadsAsTheEmptyDraftAndAStoredOneIsKept() {
        assertEquals(ChannelDraft.EMPTY, read(emptyList()))
        assertEquals("", read(emptyList()).draft)
        val kept = ChannelDraft("c1", "see you at 10")
        assertEquals(kept, read(listOf(kept, ChannelDraft("c1", "older"))))
    }
}

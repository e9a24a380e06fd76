/*
 * Tests reading and writing TimelineItemResponse with Moshi, and mapping it to a stored item
 * through toTimelineItem. One author JSON string serves as the author and, in one test, as the
 * only recipient. The tests cover defaults for absent keys, nested link previews, attachments,
 * permissions and like counts, a round trip through toJson, and the JSON shape of
 * LinkPreviewsPostRequest.
 */
package com.quaranix.messenger.android.io.model.receive

import com.quaranix.messenger.android.io.model.AttachmentType
import com.quaranix.messenger.android.io.model.LinkPreviewResponse
import com.quaranix.messenger.android.io.model.LinkPreviewsPostRequest
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

class TimelineItemResponseJsonTest {

    private val moshi = Moshi.Builder().build()
    private val adapter = moshi.adapter(TimelineItemResponse::class.java)

    /**
     * Spliced into each item by string templates, so every item shares the same author.
     */
    private val author = """{"id":"s1","slug":"ada","created":1,"modified":2,"displayName":"Ada",
        "displayNameInitials":"A","color":"#fff","public":true,"imageUrls":{"avatar":"a.png"},
        "typeName":"user","externalWorkspaceMember":false}"""

    @Test
    fun aBareItemKeepsTheDefaultsOfTheAbsentKeys() {
        val item = adapter.fromJson(
            """{"id":"t1","author":$author,"typeName":"timeline-item","itemType":"post",
               "created":10,"modified":11,"data":{"message":"hi"},"x":1}"""
        )!!
        assertEquals("t1", item.id)
        assertEquals("ada", item.author.slug)
        // The wire value post maps to TimelineItemType.POST.
        assertEquals(TimelineItemType.POST, item.itemType)
        assertEquals("hi", item.data?.message)
        assertNull(item.remoteReference)
        assertEquals(emptyList<LinkPreviewResponse>(), item.linkPreviews)
        assertEquals(emptyList<AttachmentResponse>(), item.attachments)
        // An absent likeCountResponse still yields an object, with count 0.
        assertEquals(0, item.likeCountResponse.count)
        // An item that has only an id is refused.
        assertThrows(JsonDataException::class.java) { adapter.fromJson("""{"id":"t2"}""") }
    }

    @Test
    fun linkPreviewsAttachmentsAndPermissionsAreReadAndWrittenBack() {
        val item = adapter.fromJson(
            """{"id":"t1","author":$author,"typeName":"timeline-item","itemType":"blog",
               "created":10,"modified":11,"remoteReference":"r1","_permissions":{"edit":true},
               "linkPreviews":[{"url":"https://example.org","title":"ignored"}],
               "attachments":[{"id":"a1","name":"doc.pdf","contentType":"PDF","length":5}],
               "likeCountResponse":{"count":3,"likedBySender":true}}"""
        )!!
        assertEquals("r1", item.remoteReference)
        assertEquals(true, item.permissions?.edit)
        // The expected preview carries only the URL; the title given in the JSON does not appear
        // in it.
        assertEquals(listOf(LinkPreviewResponse("https://example.org")), item.linkPreviews)
        // The wire value PDF maps to AttachmentType.PDF, and the length is read as a Long.
        assertEquals(AttachmentType.PDF, item.attachments!![0].contentType)
        assertEquals(5L, item.attachments!![0].length)
        assertNull(item.attachments!![0].downloadUrl)
        assertEquals(3, item.likeCountResponse.count)
        // Everything read here, nested objects included, survives a write and a re-read.
        assertEquals(item, adapter.fromJson(adapter.toJson(item)))
    }

    @Test
    fun theStoredItemCarriesTheResponsesFields() {
        val item = adapter.fromJson(
            """{"id":"t1","author":$author,"recipients":[$author],"typeName":"timeline-item",
               "itemType":"post","created":10,"modified":11,"remoteReference":"r1",
               "subscriptionInfo":{"token":"tok"},"_permissions":{"like":true},
               "linkPreviews":[{"url":"https://example.org"}]}"""
        )!!.toTimelineItem()
        assertEquals("t1", item.id)
        // Nothing in the JSON sets the sender id, so it stays empty.
        assertEquals("", item.timelineSenderId)
        // The only recipient has the same slug as the author.
        assertEquals("ada", item.recipient.slug)
        assertEquals(TimelineItemType.POST, item.itemType)
        assertEquals(10L, item.created)
        assertEquals("r1", item.remoteReference)
        // The nested subscriptionInfo token becomes the flat subscriptionToken.
        assertEquals("tok", item.subscriptionToken)
        assertEquals(true, item.permissions.like)
        assertEquals(listOf(LinkPreviewResponse("https://example.org")), item.linkPreviews)
    }

    @Test
    fun aLinkPreviewRequestIsWrittenAsItsUrls() {
        // The request is written as an object whose urls field is an array.
        assertEquals(
            """{"urls":["https://example.org"]}""",
            moshi.adapter(LinkPreviewsPostRequest::class.java).toJson(LinkPreviewsPostRequest(listOf("https://example.org")))
        )
    }
}

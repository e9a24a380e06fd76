/*
 * Round-trips a message request through Moshi's adapter for it. It also checks that JSON missing
 * the nested message data, or holding a null message inside it, is refused with JsonDataException.
 */
package com.quaranix.messenger.android.io.model.send

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class CreateMessageRequestJsonTest {

    private val adapter = Moshi.Builder().build().adapter(CreateMessageRequest::class.java)

    @Test
    fun messageRoundTripsThroughItsGeneratedAdapter() {
        val json = adapter.toJson(CreateMessageRequest("c1", CreateMessageRequest.MessageData("hi")))
        // The expected string fixes the output: the id first, then messageData as its own nested
        // object.
        assertEquals("""{"clientMessageId":"c1","messageData":{"message":"hi"}}""", json)
        val back = adapter.fromJson(json)!!
        assertEquals("c1", back.clientMessageId)
        assertEquals("hi", back.messageData.message)
    }

    @Test
    fun missingOrNullRequiredPartsFail() {
        // Leaving out messageData entirely must fail, so that property has no default to fall back
        // on.
        assertThrows(JsonDataException::class.java) { adapter.fromJson("""{"clientMessageId":"c1"}""") }
        assertThrows(JsonDataException::class.java) {
            // The nested message being null must fail as well, since the message is required.
            adapter.fromJson("""{"clientMessageId":"c1","messageData":{"message":null}}""")
        }
    }
}

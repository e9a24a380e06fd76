/*
 * Checks how Moshi's adapter for ContactResponse maps JSON. Wire names such as firstname,
 * lastname, updatedId and isTemporaryPassword land in differently named properties, and the
 * unknown key x is skipped. A toJson round trip gives an equal value. Absent keys take defaults,
 * and a null id throws JsonDataException.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

class ContactResponseJsonTest {

    private val adapter = Moshi.Builder().build().adapter(ContactResponse::class.java)

    @Test
    fun aUserIsReadUnderItsWireNamesAndWrittenBack() {
        val user = adapter.fromJson(
            """{"id":"u1","displayName":"Ada Lovelace","displayNameInitials":"AL","firstname":"Ada",
               "lastname":"Lovelace","updatedId":7,"isTemporaryPassword":true,"language":"en",
               "imageUrls":{"avatar":"a.png"},"globalPermissions":["CREATE_CHANNEL"],"x":1}"""
        )!!
        assertEquals("Ada", user.firstName)
        assertEquals("Lovelace", user.lastName)
        assertEquals(7L, user._updatedId)
        assertEquals(true, user.temporaryPassword)
        assertEquals("a.png", user.imageUrls?.avatar)
        assertNull(user.imageUrls?.cover)
        assertEquals(listOf("CREATE_CHANNEL"), user.globalPermissions)
        assertEquals(user, adapter.fromJson(adapter.toJson(user)))
    }

    @Test
    fun absentKeysTakeTheirDefaultsButANullIdIsRefused() {
        val bare = adapter.fromJson("""{"id":"u2"}""")!!
        assertEquals("", bare.displayName)
        assertEquals(emptyList<String>(), bare.globalPermissions)
        // hasMessagingPermission is true when its key is absent.
        assertEquals(true, bare.hasMessagingPermission)
        // An explicit null for id is refused, while a missing displayName only takes its default.
        assertThrows(JsonDataException::class.java) { adapter.fromJson("""{"id":null}""") }
    }
}

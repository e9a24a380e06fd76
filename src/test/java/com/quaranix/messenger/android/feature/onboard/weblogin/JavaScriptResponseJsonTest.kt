/*
 * Checks how Moshi's generated adapter reads and writes JavaScriptResponse: unknown keys are
 * ignored, an absent name defaults to empty, and an explicit null name is rejected.
 */
package com.quaranix.messenger.android.feature.onboard.weblogin

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

class JavaScriptResponseJsonTest {

    private val adapter = Moshi.Builder().build().adapter(JavaScriptResponse::class.java)

    @Test
    fun aWebLoginMessageIsReadWithItsDefaults() {
        // The "extra" key has no matching property and is skipped without error.
        val full = adapter.fromJson("""{"name":"login","data":{"x":1},"extra":true}""")!!
        assertEquals("login", full.name)
        assertNotNull(full.data)

        val bare = adapter.fromJson("""{"data":null}""")!!
        assertEquals("", bare.name)
        assertNull(bare.data)
        // serializeNulls writes the null data field out instead of omitting it.
        assertEquals("""{"name":"","data":null}""", adapter.serializeNulls().toJson(bare))
    }

    @Test
    fun aNullNameIsRefused() {
        assertThrows(JsonDataException::class.java) { adapter.fromJson("""{"name":null}""") }
    }
}

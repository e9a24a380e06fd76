/*
 * Checks Moshi's adapter for TermsResponse. A full object with an unknown key reads into the
 * expected value and survives a round trip, while missing keys or a null id throw
 * JsonDataException.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class TermsResponseJsonTest {

    private val adapter = Moshi.Builder().build().adapter(TermsResponse::class.java)

    @Test
    fun termsRoundTripThroughTheirGeneratedAdapter() {
        val terms = adapter.fromJson("""{"id":"t1","language":"de","title":"AGB","text":null,"url":"u","x":1}""")
        // text may be null, unlike id.
        assertEquals(TermsResponse("t1", "de", "AGB", null, "u"), terms)
        assertEquals(terms, adapter.fromJson(adapter.toJson(terms)))
    }

    @Test
    fun requiredKeysAreChecked() {
        // With only id given, the absent keys make reading fail.
        assertThrows(JsonDataException::class.java) { adapter.fromJson("""{"id":"t1"}""") }
        assertThrows(JsonDataException::class.java) { adapter.fromJson("""{"id":null,"language":"de"}""") }
    }
}

/*
 * Reads web-login page messages into WebLoginEvent through JavaScriptResponseScriptMessageAdapter
 * and checks that MoshiConverters can be constructed.
 */
package com.quaranix.messenger.android.feature.onboard.weblogin

import app.database.converter.MoshiConverters
import app.navigation.AuthServiceLogin
import app.navigation.AuthServiceLogout
import app.navigation.WebLoginEvent
import com.serjltt.moshi.adapters.DefaultOnDataMismatchAdapter
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test

class JavaScriptResponseScriptMessageAdapterTest {

    /**
     * With DefaultOnDataMismatchAdapter, JsData that fails to parse reads as null instead of
     * throwing.
     */
    private val adapter = Moshi.Builder()
        .add(DefaultOnDataMismatchAdapter.newFactory(JsData::class.java, null))
        .add(JavaScriptResponseScriptMessageAdapter())
        .build()
        .adapter(WebLoginEvent::class.java)

    @Test
    fun theWebLoginPageMessagesAreReadAsTheirEvents() {
        // "login" maps to AuthServiceLogin and "logout" to AuthServiceLogout, with the flags
        // shown.
        assertEquals(AuthServiceLogin(true, false, false), adapter.fromJson("""{"name":"login","data":{"x":1}}"""))
        assertEquals(AuthServiceLogout(true), adapter.fromJson("""{"name":"logout"}"""))
        // An unknown message name yields null rather than an event.
        assertNull(adapter.fromJson("""{"name":"other","data":null}"""))
    }

    @Test
    fun theRoomConvertersBuildTheirMoshi() {
        assertNotNull(MoshiConverters())
    }
}

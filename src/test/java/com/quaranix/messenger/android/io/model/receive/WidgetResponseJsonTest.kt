/*
 * Checks that a Moshi polymorphic adapter picks the widget subtype from the JSON field "key". Here
 * a divider is read with its nested settings object.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import org.junit.Assert.assertEquals
import org.junit.Test

class WidgetResponseJsonTest {

    // Registered the way the app's Moshi registers widgets: the subtype is picked by "key".
    private val adapter = Moshi.Builder()
        .add(
            PolymorphicJsonAdapterFactory.of(WidgetResponse::class.java, "key")
                .withSubtype(DividerWidgetResponse::class.java, "divider")
                .withSubtype(TextWidgetResponse::class.java, "text")
        )
        .build()
        .adapter(WidgetResponse::class.java)

    @Test
    fun widgetKindFollowsItsKey() {
        // The "key" value "divider" selects DividerWidgetResponse. The expected value also carries
        // "divider" as its second argument, so the key is read into the object too.
        val widget = adapter.fromJson(
            """{"id":"w1","key":"divider","slot":"main","priority":2,"settings":{"_hideMobile":true,"text":"--"}}"""
        )
        assertEquals(
            DividerWidgetResponse("w1", "divider", "main", 2, DividerWidgetSettingsResponse(true, "--")),
            widget
        )
    }
}

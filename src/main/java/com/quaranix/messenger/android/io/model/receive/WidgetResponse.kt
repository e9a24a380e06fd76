package com.quaranix.messenger.android.io.model.receive

/**
 * Base of the widget responses; the "key" names the widget kind when the app's Moshi picks a subtype.
 */
abstract class WidgetResponse(
    open val id: String,
    open val key: String,
    open val slot: String,
    open val priority: Int,
    open val settings: WidgetSettingsResponse
)

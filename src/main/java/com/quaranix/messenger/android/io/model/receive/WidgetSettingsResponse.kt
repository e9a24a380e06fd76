package com.quaranix.messenger.android.io.model.receive

/**
 * Base of the widget settings; every kind carries whether the widget is hidden on mobile.
 */
abstract class WidgetSettingsResponse(
    open val _hideMobile: Boolean?
)

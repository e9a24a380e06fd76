/*
 * Holds one shared placeholder settings response built with true; the private constructor allows
 * no other instance.
 */
package app.feed2

import com.quaranix.messenger.android.io.model.receive.WidgetSettingsResponse

class EmptyWidgetSettingsResponse private constructor(selfJID: Boolean?): WidgetSettingsResponse(selfJID) {
    companion object {
        val EMPTY: EmptyWidgetSettingsResponse = EmptyWidgetSettingsResponse(true)
    }
}

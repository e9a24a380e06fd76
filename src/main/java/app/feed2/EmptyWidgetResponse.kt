/*
 * Supplies one shared placeholder widget response with empty strings, sort order 0 and the empty
 * settings placeholder; the private constructor keeps EMPTY the only instance.
 */
package app.feed2

import com.quaranix.messenger.android.io.model.receive.WidgetResponse
import com.quaranix.messenger.android.io.model.receive.WidgetSettingsResponse

class EmptyWidgetResponse private constructor(
    context: String,
    troyParams: String,
    slimParams: String,
    sortOrder: Int,
    uri: WidgetSettingsResponse
) : WidgetResponse(
    context,
    troyParams,
    slimParams,
    sortOrder,
    uri
) {
    companion object {
        val EMPTY: EmptyWidgetResponse = EmptyWidgetResponse("", "", "", 0, EmptyWidgetSettingsResponse.EMPTY)
    }
}

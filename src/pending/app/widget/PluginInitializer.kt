package app.widget

import com.quaranix.messenger.android.feature.widgets.viewholders.PostMessageResponse
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.PluginWidgetSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Initializes the plugin at the backend and applies a successful result on the main thread.
 */

class PluginInitializer(
    private val holder: PluginWidgetViewHolder,
    private val pluginId: String,
    private val response: PostMessageResponse,
    private val settings: PluginWidgetSettings,
    private val widgetTitle: String,
) {
    suspend fun initialize() {
        val result = holder.coyoApiInterface.initPlugin(
            pluginId,
            response.iss ?: "",
            response.jti,
            holder.moshi.adapter(Map::class.java).toJson(settings.data)
                .toRequestBody("application/json; charset=utf-8".toMediaType()),
        )

        if (result.isSuccessful) {
            withContext(Dispatchers.Main) {
                result.applyInitResult(holder, widgetTitle)
            }
        }
    }
}

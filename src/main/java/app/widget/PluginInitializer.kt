package app.widget

import app.databinding.HomepageWidgetWebViewBinding
import com.quaranix.messenger.android.feature.widgets.viewholders.PostMessageResponse
import com.quaranix.messenger.android.io.model.receive.InitPluginResponse
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.PluginWidgetSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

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

/**
 * Hands the plugin token from the backend to the page PluginWidgetViewHolder loaded: its script
 * reads a string message as JSON and posts the token to the plugin frame at [origin]. A response
 * without a body posts nothing.
 */
internal fun Response<InitPluginResponse>.applyInitResult(
    holder: PluginWidgetViewHolder,
    origin: String,
) {
    val token = body()?.token ?: return
    val message = JSONObject().put("token", token).put("origin", origin).toString()
    (holder.binding as HomepageWidgetWebViewBinding).webView
        .evaluateJavascript("window.postMessage(${JSONObject.quote(message)}, '*');", null)
}

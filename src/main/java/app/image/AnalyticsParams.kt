package app.image

import org.json.JSONObject

/**
 * The properties of one analytics event, as [AnalyticsTracker.track] sends them: a JSON object of the
 * given names and values.
 */
class AnalyticsParams(properties: Map<String, String>) : JSONObject(properties) {
    companion object {
        @JvmStatic
        fun fromMap(properties: Map<String, String>) = AnalyticsParams(properties)

        @JvmStatic
        fun toProperties(properties: Map<String, String>) = AnalyticsParams(properties)

        @JvmStatic
        fun toJson(properties: Map<String, String>) = AnalyticsParams(properties)
    }
}

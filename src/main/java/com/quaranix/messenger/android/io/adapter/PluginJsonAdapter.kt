/*
 * Streams one widget JSON object into a PluginWidgetResponse. It reads id, key, slot and priority,
 * and splits the nested settings object into three known fields plus a free-form config map.
 * Unknown top-level names are skipped. The choice between plugin response and empty widget is made
 * only after the whole object is consumed, so the reader always ends past it.
 */
package com.quaranix.messenger.android.io.adapter

import com.quaranix.messenger.android.io.model.receive.PluginWidgetResponse
import com.quaranix.messenger.android.io.model.receive.PluginWidgetSettingsResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import app.feed2.EmptyWidgetResponse

/**
 * Parses a plugin widget; widgets whose key does not start with "plugin" become [EmptyWidgetResponse.EMPTY].
 */
class PluginJsonAdapter : JsonAdapter<Any>() {
    override fun fromJson(json: JsonReader): Any? {
        json.beginObject()
        var id = ""
        var key = ""
        var slot = ""
        var priority = 0
        // Default used when the object has no "settings" entry: hideMobile false and no entry
        // point, source or config.
        var settings = PluginWidgetSettingsResponse(false, null, null, null)

        while (json.hasNext()) {
            when (json.nextName()) {
                "id" -> id = json.nextString()
                "key" -> key = json.nextString()
                "slot" -> slot = json.nextString()
                "priority" -> priority = json.nextInt()
                "settings" -> {
                    // entryPointId and srcId are copied into this map as well, under names without
                    // the leading underscore, so the config holds them alongside the other
                    // settings.
                    val configMap = hashMapOf<String, Any?>()
                    var entryPointId: String? = null
                    var srcId: String? = null
                    var hideMobile: Boolean = false

                    json.beginObject()
                    while (json.hasNext()) {
                        when (val name = json.nextName()) {
                            "_entryPointId" -> {
                                entryPointId =
                                    if (json.peek() != JsonReader.Token.NULL) json.nextString() else json.nextNull()
                                configMap["entryPointId"] = entryPointId
                            }
                            "_srcId" -> {
                                srcId = if (json.peek() != JsonReader.Token.NULL) json.nextString() else json.nextNull()
                                configMap["srcId"] = srcId
                            }
                            "_hideMobile" -> hideMobile = json.nextBoolean()
                            else -> {
                                // remaining settings keys lose the "_config_" prefix and all underscores
                                val key = name.replace("_config_", "").replace("_", "")
                                // readJsonValue returns nested objects as maps, arrays as lists
                                // and numbers as Double, whatever the JSON type. For example,
                                // "_config_max_items" is stored under "maxitems".
                                val value = json.readJsonValue()
                                configMap[key] = value
                            }
                        }
                    }
                    json.endObject()

                    // settings is rebuilt wholesale, so if "settings" appears more than once, the
                    // last one wins.
                    settings = PluginWidgetSettingsResponse(hideMobile, entryPointId, srcId, configMap)
                } else -> json.skipValue()
            }
        }
        json.endObject()

        return when {
            // A missing key stays "", which fails this check and yields the empty widget.
            key.startsWith("plugin") -> {
                PluginWidgetResponse(
                    id = id,
                    key = key,
                    slot = slot,
                    priority = priority,
                    settings = settings
                )
            }
            else -> EmptyWidgetResponse.EMPTY
        }
    }

    override fun toJson(writer: JsonWriter, value: Any?) {
        throw UnsupportedOperationException()
    }
}

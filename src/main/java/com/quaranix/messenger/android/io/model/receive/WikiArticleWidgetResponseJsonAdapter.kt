/*
 * Moshi adapter for WikiArticleWidgetResponse, where all five properties are required and
 * non-null. Reading collects each matched field into a nullable local, and every local is checked
 * when the object is built. A JSON null and an absent key both end in a JsonDataException, but
 * each comes from a different check.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class WikiArticleWidgetResponseJsonAdapter(moshi: Moshi) : JsonAdapter<WikiArticleWidgetResponse>() {

    /**
     * selectName returns the index in this list, and the when branches below rely on that index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "key", "slot", "priority", "settings")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "priority")

    private val wikiArticleWidgetSettingsResponseAdapter: JsonAdapter<WikiArticleWidgetSettingsResponse> =
        moshi.adapter(WikiArticleWidgetSettingsResponse::class.java, emptySet(), "settings")

    override fun fromJson(reader: JsonReader): WikiArticleWidgetResponse {
        reader.beginObject()

        var id: String? = null
        var key: String? = null
        var slot: String? = null
        var priority: Int? = null
        var settings: WikiArticleWidgetSettingsResponse? = null

        // If a key repeats, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A key that is present with a JSON null value fails here through unexpectedNull,
                // which names the field.
                0 -> id = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("id", "id", reader)
                1 -> key = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("key", "key", reader)
                2 -> slot = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("slot", "slot", reader)
                3 -> priority =
                    intAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("priority", "priority", reader)
                4 -> settings =
                    wikiArticleWidgetSettingsResponseAdapter.fromJson(reader)
                        ?: throw JsonUtil.unexpectedNull("settings", "settings", reader)
            }
        }

        reader.endObject()

        // A key never seen leaves its local null and fails here through missingProperty. If
        // several are missing, the first in this order is reported, starting with id.
        return WikiArticleWidgetResponse(
            id = id ?: throw JsonUtil.missingProperty("id", "id", reader),
            key = key ?: throw JsonUtil.missingProperty("key", "key", reader),
            slot = slot ?: throw JsonUtil.missingProperty("slot", "slot", reader),
            priority = priority ?: throw JsonUtil.missingProperty("priority", "priority", reader),
            settings = settings ?: throw JsonUtil.missingProperty("settings", "settings", reader)
        )
    }

    /**
     * A null value itself throws, so wrap the adapter with nullSafe() to write nulls. Properties
     * are written in the same order as the options list.
     */
    override fun toJson(writer: JsonWriter, value: WikiArticleWidgetResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("id")
        stringAdapter.toJson(writer, value.id)

        writer.name("key")
        stringAdapter.toJson(writer, value.key)

        writer.name("slot")
        stringAdapter.toJson(writer, value.slot)

        writer.name("priority")
        intAdapter.toJson(writer, value.priority)

        writer.name("settings")
        wikiArticleWidgetSettingsResponseAdapter.toJson(writer, value.settings)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(WikiArticleWidgetResponse)"
}

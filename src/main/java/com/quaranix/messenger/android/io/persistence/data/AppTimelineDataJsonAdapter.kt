/*
 * Converts AppTimelineData to and from a JSON object with Moshi. The adapters for each value type
 * are fetched once at construction. fromJson gathers keys in any order into locals and builds the
 * object after the closing brace, while toJson writes all nine properties in the name table's
 * order. A null required value fails as soon as it is read, and an absent one fails only after the
 * whole object is consumed.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.quaranix.messenger.android.io.model.receive.AppSettingsResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class AppTimelineDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AppTimelineData>() {
    /**
     * selectName returns a key's index in this list, so id is 0 and settings is 8 in the when
     * branches below; the two orders must stay matched.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "created", "modified",
                "key", "name", "displayName", "senderId", "slug", "settings")

    /**
     * Reused for key too, though requested under the name id; in the same way, the adapter for
     * created also serves modified.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "created")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableAppSettingsResponseAdapter: JsonAdapter<AppSettingsResponse?> =
            moshi.adapter(AppSettingsResponse::class.java, emptySet(), "settings")

    override fun fromJson(reader: JsonReader): AppTimelineData {
        // A local still null after the loop means the key was absent or, for optional properties,
        // held JSON null; a repeated key keeps its last value.
        var id: String? = null
        var created: Long? = null
        var modified: Long? = null
        var key: String? = null
        var name: String? = null
        var displayName: String? = null
        var senderId: String? = null
        var slug: String? = null
        var settings: AppSettingsResponse? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // JSON null for a required string fails here through unexpectedNull instead of
                // being stored.
                0 -> id = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("id", "id",
                        reader)

                1 -> created = longAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("created",
                        "created", reader)

                2 -> modified = longAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("modified",
                        "modified", reader)

                3 -> key = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("key", "key",
                        reader)

                4 -> name = nullableStringAdapter.fromJson(reader)
                5 -> displayName = nullableStringAdapter.fromJson(reader)
                6 -> senderId = nullableStringAdapter.fromJson(reader)
                7 -> slug = nullableStringAdapter.fromJson(reader)
                8 -> settings = nullableAppSettingsResponseAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue passes over a nested object or array whole, so the loop resumes at
                    // the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing required keys are checked in declaration order, so {"id":"a"} reads to the end
        // and then fails naming created.
        return AppTimelineData(
                id = id ?: throw JsonUtil.missingProperty("id", "id", reader),
                created = created ?: throw JsonUtil.missingProperty("created", "created", reader),
                modified = modified ?: throw JsonUtil.missingProperty("modified", "modified", reader),
                key = key ?: throw JsonUtil.missingProperty("key", "key", reader),
                name = name,
                displayName = displayName,
                senderId = senderId,
                slug = slug,
                settings = settings
        )
    }

    /**
     * Null properties are still named; whether they reach the output depends on the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: AppTimelineData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)

        writer.name("created")
        longAdapter.toJson(writer, value.created)

        writer.name("modified")
        longAdapter.toJson(writer, value.modified)

        writer.name("key")
        stringAdapter.toJson(writer, value.key)

        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)

        writer.name("displayName")
        nullableStringAdapter.toJson(writer, value.displayName)

        writer.name("senderId")
        nullableStringAdapter.toJson(writer, value.senderId)

        writer.name("slug")
        nullableStringAdapter.toJson(writer, value.slug)

        writer.name("settings")
        nullableAppSettingsResponseAdapter.toJson(writer, value.settings)

        writer.endObject()
    }

    /**
     * 37 is the label's exact length: 21 for the prefix, 15 for AppTimelineData and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("AppTimelineData").append(')')
    }
}

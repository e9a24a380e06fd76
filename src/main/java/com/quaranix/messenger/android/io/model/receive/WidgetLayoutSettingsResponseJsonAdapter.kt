/*
 * Reads and writes WidgetLayoutSettingsResponse as a JSON object whose single field, rows, is an
 * array. Each row is handled by the list adapter Moshi resolves for List<WidgetRowResponse>. This
 * adapter itself only checks that rows is present and not null, skips all other names, and writes
 * rows back as the object's only field.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.Types as TypeUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class WidgetLayoutSettingsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WidgetLayoutSettingsResponse>() {
    private val options = JsonReader.Options.of("rows")

    private val listOfWidgetRowResponseAdapter: JsonAdapter<List<WidgetRowResponse>> =
        moshi.adapter(
            TypeUtils.newParameterizedType(
                List::class.java,
                WidgetRowResponse::class.java
            ),
            emptySet(),
            "rows"
        )

    override fun toString(): String =
        "GeneratedJsonAdapter(WidgetLayoutSettingsResponse)"

    override fun fromJson(reader: JsonReader): WidgetLayoutSettingsResponse {
        var rows: List<WidgetRowResponse>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array is accepted and yields an empty list. Only a JSON null for rows
                // throws here.
                0 -> rows = listOfWidgetRowResponseAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                    "rows", "rows", reader
                )

                // Unknown property: skip its name and value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // If rows never appeared, as in {}, the missing-property error is raised here rather than
        // inside the loop.
        return WidgetLayoutSettingsResponse(
            rows = rows ?: throw JsonUtil.missingProperty("rows", "rows", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: WidgetLayoutSettingsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("rows")
        listOfWidgetRowResponseAdapter.toJson(writer, value.rows)
        writer.endObject()
    }
}

/*
 * Parses and writes a WidgetLayoutResponse, the JSON object with name, settings and widgets. Each
 * field goes through its own adapter, obtained from the Moshi instance at construction, so nested
 * settings and widget lists are handled by whatever adapters Moshi supplies for those types.
 * fromJson fills three locals, rejects explicit nulls, skips unknown names, and builds the
 * response only once all three are present. toJson writes the fields in the fixed order name,
 * settings, widgets.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.Types as TypeUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class WidgetLayoutResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WidgetLayoutResponse>() {
    private val options = JsonReader.Options.of("name", "settings", "widgets")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name"
    )

    private val widgetLayoutSettingsResponseAdapter: JsonAdapter<WidgetLayoutSettingsResponse> = moshi.adapter(
        WidgetLayoutSettingsResponse::class.java,
        emptySet(),
        "settings"
    )

    /**
     * The type is built with Types.newParameterizedType because a plain Map class literal cannot
     * carry its type arguments. JSON object keys become the map's keys, and each value must be an
     * array of widgets.
     */
    private val mapOfStringListOfWidgetResponseAdapter: JsonAdapter<Map<String, List<WidgetResponse>>> = moshi.adapter(
        TypeUtils.newParameterizedType(
            Map::class.java,
            String::class.java,
            TypeUtils.newParameterizedType(List::class.java, WidgetResponse::class.java)
        ),
        emptySet(),
        "widgets"
    )

    override fun toString(): String =
        "GeneratedJsonAdapter(WidgetLayoutResponse)"

    override fun fromJson(reader: JsonReader): WidgetLayoutResponse {
        var name: String? = null
        var settings: WidgetLayoutSettingsResponse? = null
        var widgets: Map<String, List<WidgetResponse>>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes 0, 1 and 2 match name, settings and widgets in the Options list. A key that
            // appears twice keeps its last value.
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                    "name", "name", reader
                )

                1 -> settings = widgetLayoutSettingsResponseAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull(
                        "settings", "settings", reader
                    )

                2 -> widgets = mapOfStringListOfWidgetResponseAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull(
                        "widgets", "widgets", reader
                    )

                // Unknown property: skip its name and value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The checks run in field order, so an object missing both settings and widgets reports
        // settings first.
        return WidgetLayoutResponse(
            name = name ?: throw JsonUtil.missingProperty("name", "name", reader),
            settings = settings ?: throw JsonUtil.missingProperty("settings", "settings", reader),
            widgets = widgets ?: throw JsonUtil.missingProperty("widgets", "widgets", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: WidgetLayoutResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("settings")
        widgetLayoutSettingsResponseAdapter.toJson(writer, value.settings)
        writer.name("widgets")
        mapOfStringListOfWidgetResponseAdapter.toJson(writer, value.widgets)
        writer.endObject()
    }
}

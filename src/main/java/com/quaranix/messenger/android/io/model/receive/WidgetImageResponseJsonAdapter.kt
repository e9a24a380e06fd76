/*
 * Converts WidgetImageResponse to and from a JSON object with the string fields id and senderId.
 * fromJson collects both names into locals, skips unknown ones and constructs the response after
 * endObject. toJson writes id, then senderId.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class WidgetImageResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WidgetImageResponse>() {
    private val options = JsonReader.Options.of("id", "senderId")

    /**
     * A single string adapter serves both id and senderId, although it is requested under the name
     * id.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    override fun toString(): String =
        "GeneratedJsonAdapter(WidgetImageResponse)"

    override fun fromJson(reader: JsonReader): WidgetImageResponse {
        var id: String? = null
        var senderId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Index 0 is id and 1 is senderId, following the order given to Options.of. An
                // explicit null for either one throws.
                0 -> id = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("id", "id", reader)
                1 -> senderId = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                    "senderId", "senderId", reader
                )

                // Unknown property: skip its name and value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Keys missing from the object are caught here, so {"id":"a"} fails on senderId only after
        // the whole object has been read.
        return WidgetImageResponse(
            id = id ?: throw JsonUtil.missingProperty("id", "id", reader),
            senderId = senderId ?: throw JsonUtil.missingProperty("senderId", "senderId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: WidgetImageResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("senderId")
        stringAdapter.toJson(writer, value.senderId)
        writer.endObject()
    }
}

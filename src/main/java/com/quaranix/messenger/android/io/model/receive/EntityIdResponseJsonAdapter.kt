/*
 * Reads and writes EntityIdResponse as a JSON object with the required string keys id and
 * typeName, using one string adapter for both. fromJson fills local slots in any key order and
 * skips unknown keys. It rejects an explicit null at once and checks after the closing brace that
 * both keys appeared.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util as JsonUtil

class EntityIdResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<EntityIdResponse>() {
    /**
     * Index 0 is id and 1 is typeName, and the when branches in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of("id", "typeName")

    /**
     * A single non-null String adapter serves both fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "id"
    )

    override fun fromJson(reader: JsonReader): EntityIdResponse {
        reader.beginObject()

        var id: String? = null
        var typeName: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // For {"id":null,"typeName":"x"} this branch throws unexpectedNull, whereas for
                // {"typeName":"x"} the loop finishes and missingProperty for id is thrown after
                // endObject.
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw JsonUtil.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    typeName = stringAdapter.fromJson(reader)
                    if (typeName == null) {
                        throw JsonUtil.unexpectedNull("typeName", "typeName", reader)
                    }
                }
            }
        }
        reader.endObject()
        if (id == null) {
            throw JsonUtil.missingProperty("id", "id", reader)
        }
        if (typeName == null) {
            throw JsonUtil.missingProperty("typeName", "typeName", reader)
        }
        return EntityIdResponse(
            id,
            typeName
        )
    }

    /**
     * Emits id before typeName; a null value_ is rejected, so nullable uses need the adapter
     * wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: EntityIdResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("typeName")
        stringAdapter.toJson(writer, value_.typeName)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(EntityIdResponse)"
    }
}

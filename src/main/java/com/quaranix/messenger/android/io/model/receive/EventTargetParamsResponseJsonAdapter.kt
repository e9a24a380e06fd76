/*
 * Converts EventTargetParamsResponse to and from a JSON object with the keys "id" and "slug". The
 * options table gives each key an index that selectName returns. fromJson walks the object once,
 * keeps values in local variables and builds the instance only after endObject. One String adapter
 * serves both fields.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class EventTargetParamsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<EventTargetParamsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "slug")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, setOf(), "id")

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(")
        append("EventTargetParamsResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): EventTargetParamsResponse {
        var id: String? = null
        var slug: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for "id", 1 for "slug" and -1 for any other key. A repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // An explicit JSON null fails here at once, naming the key, before the later
                    // missing-key check runs.
                    if (id == null) {
                        throw unexpectedNull("id", "id", reader)
                    }
                }

                1 -> {
                    slug = stringAdapter.fromJson(reader)
                    if (slug == null) {
                        throw unexpectedNull("slug", "slug", reader)
                    }
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A key that never appeared leaves its variable null, so this throws a missing-property
        // error. For example, {"id":"a"} fails on slug.
        return EventTargetParamsResponse(
            id = id ?: throw missingProperty("id", "id", reader),
            slug = slug ?: throw missingProperty("slug", "slug", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: EventTargetParamsResponse?) {
        // Callers that need to write null must wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)

        writer.name("slug")
        stringAdapter.toJson(writer, value_.slug)

        writer.endObject()
    }
}

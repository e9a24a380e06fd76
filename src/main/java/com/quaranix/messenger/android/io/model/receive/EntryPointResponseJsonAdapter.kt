/*
 * Converts EntryPointResponse objects to and from JSON with Moshi's streaming reader and writer.
 * Reading matches each key to an index in the options table and passes the value to a String,
 * nullable String or nullable List<String> adapter taken from Moshi at construction. The response
 * is built only after endObject, once the required fields are checked. Writing emits the six keys
 * in the same order through the same adapters.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util as JsonUtil

public class
EntryPointResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EntryPointResponse>() {
    // The position of each name sets the index that selectName returns (id is 0, origin is 5), so
    // reordering these names means reordering the when branches.
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "description", "height", "url", "origin")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "description")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "origin")

    override fun fromJson(reader: JsonReader): EntryPointResponse {
        reader.beginObject(); var id: String? = null; var name: String? = null; var description: String? = null; var height: String? = null; var url: String? = null; var origin: List<String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key returns -1, and both its name and its value must be consumed
                    // to leave the reader at the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null for id, name or url throws at once, but a missing key is
                // caught only after the loop. A repeated key overwrites the earlier value.
                0 -> id = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("id", "id", reader)

                1 -> name = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("name", "name", reader)

                2 -> description = nullableStringAdapter.fromJson(reader)

                3 -> height = nullableStringAdapter.fromJson(reader)

                4 -> url = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("url", "url", reader)

                5 -> origin = nullableListOfStringAdapter.fromJson(reader)
            }
        }; reader.endObject(); if (id == null) throw JsonUtil.missingProperty("id", "id", reader); if (name == null) throw JsonUtil.missingProperty("name", "name", reader); if (url == null) throw JsonUtil.missingProperty("url", "url", reader); return EntryPointResponse(id, name, description, height, url, origin)
    }

    override fun toJson(writer: JsonWriter, value: EntryPointResponse?) {
        // A null response is rejected instead of written. Each name is passed to the writer in the
        // options order.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values."); writer.beginObject(); writer.name("id"); stringAdapter.toJson(writer, value.id); writer.name("name"); stringAdapter.toJson(writer, value.name); writer.name("description"); nullableStringAdapter.toJson(writer, value.description); writer.name("height"); nullableStringAdapter.toJson(writer, value.height); writer.name("url"); stringAdapter.toJson(writer, value.url); writer.name("origin"); nullableListOfStringAdapter.toJson(writer, value.origin); writer.endObject()
    }

    override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(EntryPointResponse)") }
}

/*
 * Converts FileParentResponse to and from JSON with Moshi, recursing into the nested parent
 * object. fromJson collects keys into nullable locals and skips unknown ones, then requires id and
 * displayName once the object ends; toJson writes all three keys.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FileParentResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FileParentResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "displayName", "parent")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "id")

    /**
     * Fetched from Moshi for the same type this adapter serves, so each nested parent is parsed by
     * the same logic and the chain is as deep as the JSON nesting.
     */
    private val nullableFileParentResponseAdapter: JsonAdapter<FileParentResponse?> =
        moshi.adapter(FileParentResponse::class.java, emptySet(), "parent")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("FileParentResponse").append(')') }

    override fun fromJson(reader: JsonReader): FileParentResponse {
        var id: String? = null
        var displayName: String? = null
        var parent: FileParentResponse? = null
	    reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // One string adapter serves both required fields; an explicit null for either
                // throws unexpectedNull.
                0 -> id = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("id", "id", reader)
                1 -> displayName = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("displayName", "displayName", reader)
                // A null or absent parent ends the chain.
                2 -> parent = nullableFileParentResponseAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // Example: {"id":"f1","parent":null} passes the id check and then fails on displayName
        // with missingProperty.
        id ?: throw com.squareup.moshi.internal.Util.missingProperty("id", "id", reader)
        displayName ?: throw com.squareup.moshi.internal.Util.missingProperty("displayName",
            "displayName", reader)
        return FileParentResponse(
            id = id,
            displayName = displayName,
            parent = parent
        )
    }

    override fun toJson(writer: JsonWriter, value: FileParentResponse?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
	    writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("displayName")
        stringAdapter.toJson(writer, value.displayName)
        writer.name("parent")
        nullableFileParentResponseAdapter.toJson(writer, value.parent)
        writer.endObject()
    }
}

/*
 * Reads and writes Target as a JSON object with a required name string and a required params
 * object whose entries map strings to strings. fromJson accepts the keys in any order and skips
 * unknown ones. It rejects both an explicit null and an absent key for either field. toJson writes
 * name and then params.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil
import java.util.HashMap

class TargetJsonAdapter(moshi: Moshi) : JsonAdapter<Target>() {

    private val options: JsonReader.Options = JsonReader.Options.of("name", "params")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name"
    )

    /**
     * Types.newParameterizedType keeps the String key and value types, so every params entry is
     * read and written as a String into a HashMap.
     */
    private val hashMapOfStringStringAdapter: JsonAdapter<HashMap<String, String>> =
        moshi.adapter(
            Types.newParameterizedType(
                HashMap::class.java,
                String::class.java,
                String::class.java
            ),
            emptySet(),
            "params"
        )

    override fun fromJson(reader: JsonReader): Target {
        reader.beginObject()

        var name: String? = null
        var params: HashMap<String, String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("name", "name", reader)
                // An empty JSON object here yields an empty map, which counts as present; only
                // null or absence fails.
                1 -> params = hashMapOfStringStringAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("params", "params", reader)
                -1 -> {
                    // Extra keys and their values are discarded, so additional fields in the input
                    // do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Target(
            name = name ?: throw JsonUtil.missingProperty("name", "name", reader),
            params = params ?: throw JsonUtil.missingProperty("params", "params", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Target?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("params")
        hashMapOfStringStringAdapter.toJson(writer, value_.params)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Target)"
    }
}

/*
 * Converts UpdateChannelRequest to and from a JSON object with a name string and a memberIds array
 * of strings. Reading takes the keys in any order, skips unknown keys and throws if either key is
 * missing or null. Writing emits name first, then memberIds.
 */
package com.quaranix.messenger.android.io.model.send

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class UpdateChannelRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateChannelRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "memberIds")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    /**
     * The list adapter is built from the parameterized type List<String>, so Moshi decodes each
     * array element as a String.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "memberIds")
    override fun fromJson(reader: JsonReader): UpdateChannelRequest {
        reader.beginObject()
        var name: String? = null
        var memberIds: List<String>? = null
        while (reader.hasNext()) {
            val index = reader.selectName(options)
            when (index) {
                0 -> name = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("name", "name", reader)
                // A repeated memberIds key replaces the earlier list rather than merging with it.
                1 -> memberIds = listOfStringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("memberIds", "memberIds", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A field that is still null here means its key never appeared, which throws a
        // missing-property error.
        return UpdateChannelRequest(
            name = name ?: throw JsonUtil.missingProperty("name", "name", reader),
            memberIds = memberIds ?: throw JsonUtil.missingProperty("memberIds", "memberIds", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdateChannelRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("memberIds")
        listOfStringAdapter.toJson(writer, value_.memberIds)
        writer.endObject()
    }

    /**
     * The capacity 42 is the exact length of the result: 21 + 20 + 1 characters.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("UpdateChannelRequest").append(')')
    }
}

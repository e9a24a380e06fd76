/*
 * Reads and writes ShareItemRequest as a JSON object with four required keys: authorId and itemId
 * as strings, recipientIds as a string array, and data as a nested object. Each value is decoded
 * by a delegate adapter obtained from Moshi when this adapter is built. The nested object goes
 * through whatever adapter Moshi holds for ShareRequestItemMessage. Reading gathers values in
 * nullable locals and checks that all are present only after the object closes. Writing emits the
 * keys in the same fixed order.
 */
package com.quaranix.messenger.android.io.model.send

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util as JsonUtil

class ShareItemRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ShareItemRequest>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("authorId", "itemId", "recipientIds", "data")

    /**
     * Shared by authorId and itemId.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "authorId"
    )

    /**
     * The adapter is requested with MutableList but stored as List<String>. In Kotlin both map to
     * the same Java interface, so the lookup finds the list adapter.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java), emptySet(), "recipientIds")

    private val shareRequestItemMessageAdapter: JsonAdapter<ShareRequestItemMessage> =
        moshi.adapter(
            ShareRequestItemMessage::class.java, emptySet(),
            "data"
        )

    override fun fromJson(reader: JsonReader): ShareItemRequest {
        var authorId: String? = null
        var itemId: String? = null
        var recipientIds: List<String>? = null
        var data_: ShareRequestItemMessage? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The positions are 0 for authorId, 1 for itemId, 2 for recipientIds and 3 for data,
            // with -1 for any other key. A null value for any known key throws at once, and a
            // repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> authorId = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                    "authorId",
                    "authorId", reader
                )
                1 -> itemId = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                    "itemId",
                    "itemId", reader
                )
                // An empty array passes and yields an empty list; only a null value or a missing
                // key fails.
                2 -> recipientIds =
                    listOfStringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                        "recipientIds",
                        "recipientIds", reader
                    )
                // The local variable is named data_. Error messages report "data_" as the property
                // and "data" as the JSON name.
                3 -> data_ =
                    shareRequestItemMessageAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                        "data_",
                        "data",
                        reader
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are reported in declaration order, so an input lacking both itemId and data
        // fails on itemId.
        return ShareItemRequest(
            authorId = authorId ?: throw JsonUtil.missingProperty("authorId", "authorId", reader),
            itemId = itemId ?: throw JsonUtil.missingProperty("itemId", "itemId", reader),
            recipientIds = recipientIds ?: throw JsonUtil.missingProperty(
                "recipientIds",
                "recipientIds", reader
            ),
            data = data_ ?: throw JsonUtil.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ShareItemRequest?) {
        if (value_ == null) {
            // A null top-level value is refused; wrap the adapter with nullSafe() to write null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("authorId")
        stringAdapter.toJson(writer, value_.authorId)
        writer.name("itemId")
        stringAdapter.toJson(writer, value_.itemId)
        writer.name("recipientIds")
        listOfStringAdapter.toJson(writer, value_.recipientIds)
        writer.name("data")
        shareRequestItemMessageAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    /**
     * 38 is 21 prefix characters plus 16 for ShareItemRequest plus 1.
     */
    override fun toString(): String =
        buildString(38) {
            append("GeneratedJsonAdapter(").append("ShareItemRequest").append(')')
        }
}

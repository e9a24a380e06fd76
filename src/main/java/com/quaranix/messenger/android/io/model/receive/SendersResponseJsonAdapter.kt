/*
 * Converts SendersResponse to and from JSON by hand. fromJson reads each key of one object into a
 * local variable, then builds the data class once the object is closed. The type adapters come
 * from the Moshi instance given to the constructor and are shared by both directions. The options
 * table links each JSON key to a numbered branch in fromJson. Every field except sort must be
 * present and non-null, or reading throws, and keys beyond the nine are skipped.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as JsonUtil

class SendersResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SendersResponse>() {

    /**
     * The position of each name is the index selectName returns, so this order must match the
     * branch numbers in fromJson; for example "content" is index 8 and fills senderItems.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "totalElements",
        "totalPages",
        "last",
        "first",
        "size",
        "number",
        "numberOfElements",
        "sort",
        "content"
    )

    /**
     * A single Int adapter serves all five integer fields.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "totalElements")

    /**
     * Shared by last and first.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "last")

    /**
     * Built for the parameterized type List<SortEntity>, so each element is decoded by
     * SortEntity's own adapter.
     */
    private val nullableListOfSortEntityAdapter: JsonAdapter<List<SortEntity>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SortEntity::class.java), emptySet(), "sort")

    private val listOfSenderItemResponseAdapter: JsonAdapter<List<SenderItemResponse>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SenderItemResponse::class.java), emptySet(), "senderItems")

    override fun fromJson(reader: JsonReader): SendersResponse {
        reader.beginObject()

        // Each local stays null until its key is read, which lets the constructor call tell a
        // missing key from a present one; a key that appears twice keeps its later value.
        var totalElements: Int? = null
        var totalPages: Int? = null
        var last: Boolean? = null
        var first: Boolean? = null
        var size: Int? = null
        var number: Int? = null
        var numberOfElements: Int? = null
        var sort: List<SortEntity>? = null
        var senderItems: List<SenderItemResponse>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null for a required field fails here at once, and the error
                    // names both the property and the JSON key.
                    totalElements = intAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                        "totalElements",
                        "totalElements",
                        reader
                    )
                }

                1 -> {
                    totalPages = intAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                        "totalPages",
                        "totalPages",
                        reader
                    )
                }

                2 -> {
                    last = booleanAdapter.fromJson(reader)
                        ?: throw JsonUtil.unexpectedNull("last", "last", reader)
                }

                3 -> {
                    first = booleanAdapter.fromJson(reader)
                        ?: throw JsonUtil.unexpectedNull("first", "first", reader)
                }

                4 -> {
                    size = intAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                        "size",
                        "size",
                        reader
                    )
                }

                5 -> {
                    number = intAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                        "number",
                        "number",
                        reader
                    )
                }

                6 -> {
                    numberOfElements = intAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                        "numberOfElements",
                        "numberOfElements",
                        reader
                    )
                }

                // No null check here, so a "sort" key that is null and one that is absent both
                // leave sort as null in the result.
                7 -> sort = nullableListOfSortEntityAdapter.fromJson(reader)

                8 -> {
                    // The error names the property senderItems and the JSON key content, the only
                    // field where the two differ.
                    senderItems = listOfSenderItemResponseAdapter.fromJson(reader)
                        ?: throw JsonUtil.unexpectedNull("senderItems", "content", reader)
                }
            }
        }

        // The object is closed before the required checks run, so a missing key is reported only
        // after the whole object has been consumed.
        reader.endObject()

        // Checks run in argument order, so the first missing key in that order is the one
        // reported; for example, JSON with every key but "last" and "first" throws for "last".
        return SendersResponse(
            totalElements = totalElements ?: throw JsonUtil.missingProperty(
                "totalElements",
                "totalElements",
                reader
            ),
            totalPages = totalPages ?: throw JsonUtil.missingProperty(
                "totalPages",
                "totalPages",
                reader
            ),
            last = last ?: throw JsonUtil.missingProperty("last", "last", reader),
            first = first ?: throw JsonUtil.missingProperty("first", "first", reader),
            size = size ?: throw JsonUtil.missingProperty("size", "size", reader),
            number = number ?: throw JsonUtil.missingProperty("number", "number", reader),
            numberOfElements = numberOfElements ?: throw JsonUtil.missingProperty(
                "numberOfElements",
                "numberOfElements",
                reader
            ),
            sort = sort,
            senderItems = senderItems ?: throw JsonUtil.missingProperty(
                "senderItems",
                "content",
                reader
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value_: SendersResponse?) {
        // This adapter cannot write a null itself, and the message points to nullSafe(), which
        // handles the null before delegating here.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in the same order as the options table, with senderItems under
        // "content", so the output reads back through fromJson.
        writer.beginObject()

        writer.name("totalElements")
        intAdapter.toJson(writer, value_.totalElements)

        writer.name("totalPages")
        intAdapter.toJson(writer, value_.totalPages)

        writer.name("last")
        booleanAdapter.toJson(writer, value_.last)

        writer.name("first")
        booleanAdapter.toJson(writer, value_.first)

        writer.name("size")
        intAdapter.toJson(writer, value_.size)

        writer.name("number")
        intAdapter.toJson(writer, value_.number)

        writer.name("numberOfElements")
        intAdapter.toJson(writer, value_.numberOfElements)

        writer.name("sort")
        // sort may be null, and the nullable list adapter receives it unchanged.
        nullableListOfSortEntityAdapter.toJson(writer, value_.sort)

        writer.name("content")
        listOfSenderItemResponseAdapter.toJson(writer, value_.senderItems)

        writer.endObject()
    }

    /**
     * The 37 is the exact length of "GeneratedJsonAdapter(SendersResponse)": 21 + 15 + 1
     * characters.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("SendersResponse").append(')')
    }
}

/*
 * Converts PageFeedResponse objects to and from JSON with Moshi, for a paged feed whose item list
 * sits under the JSON key "content" but lives in the Kotlin property blogItems. fromJson matches
 * each key by its index in options and hands the value to one of the adapters built in the
 * constructor. After the object closes, it checks that every required field arrived and then
 * builds the response. toJson writes all nine keys in a fixed order.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class PageFeedResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PageFeedResponse>() {
    /**
     * selectName returns a position in this list, so the when branches in fromJson depend on this
     * order; for example, index 8 means "content". Reordering or adding names here must be
     * mirrored there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("totalElements", "totalPages",
            "last", "first", "size", "number", "numberOfElements", "sort", "content")

    /**
     * One Int adapter is shared by all five integer fields, and one Boolean adapter by last and
     * first.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "totalElements")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "last")

    /**
     * The list type is nullable because sort is the only field that may be absent or JSON null
     * without an error.
     */
    private val nullableListOfSortEntityAdapter: JsonAdapter<List<SortEntity>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, SortEntity::class.java),
            emptySet(), "sort")

    /**
     * Reads and writes the "content" array that fills blogItems.
     */
    private val listOfPageItemResponseAdapter: JsonAdapter<List<PageItemResponse>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, PageItemResponse::class.java),
            emptySet(), "blogItems")

    override fun toString(): String = "GeneratedJsonAdapter(PageFeedResponse)"

    override fun fromJson(reader: JsonReader): PageFeedResponse {
        var totalElements: Int? = null
        var totalPages: Int? = null
        var last: Boolean? = null
        var first: Boolean? = null
        var size: Int? = null
        var number: Int? = null
        var numberOfElements: Int? = null
        var sort: List<SortEntity>? = null
        var blogItems: List<PageItemResponse>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Names not in options come back as -1.
            when (reader.selectName(this.options)) {
                0 -> {
                    totalElements = this.intAdapter.fromJson(reader)
                    // An explicit JSON null is rejected here as unexpectedNull, which is separate
                    // from the missing-key check after endObject.
                    if (totalElements == null) throw JsonUtil.unexpectedNull("totalElements",
                            "totalElements", reader)
                }
                1 -> {
                    totalPages = this.intAdapter.fromJson(reader)
                    if (totalPages == null) throw JsonUtil.unexpectedNull("totalPages",
                            "totalPages", reader)
                }
                2 -> {
                    last = this.booleanAdapter.fromJson(reader)
                    if (last == null) throw JsonUtil.unexpectedNull("last", "last", reader)
                }
                3 -> {
                    first = this.booleanAdapter.fromJson(reader)
                    if (first == null) throw JsonUtil.unexpectedNull("first", "first", reader)
                }
                4 -> {
                    size = this.intAdapter.fromJson(reader)
                    if (size == null) throw JsonUtil.unexpectedNull("size", "size", reader)
                }
                5 -> {
                    number = this.intAdapter.fromJson(reader)
                    if (number == null) throw JsonUtil.unexpectedNull("number", "number", reader)
                }
                6 -> {
                    numberOfElements = this.intAdapter.fromJson(reader)
                    if (numberOfElements == null) throw JsonUtil.unexpectedNull("numberOfElements",
                            "numberOfElements", reader)
                }
                // There is no null check here, so a null or absent sort simply stays null.
                7 -> sort = this.nullableListOfSortEntityAdapter.fromJson(reader)
                8 -> {
                    blogItems = this.listOfPageItemResponseAdapter.fromJson(reader)
                    // The error message carries both the property name blogItems and the JSON key
                    // content.
                    if (blogItems == null) throw JsonUtil.unexpectedNull("blogItems",
                            "content", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Drops the unknown key and its whole value, even a nested one, so extra
                    // fields in the payload are ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Missing keys are only found after the object is fully read. For example, a payload
        // without "size" parses to the end and then throws at that line. A repeated key keeps its
        // last value.
        if (totalElements == null) throw JsonUtil.missingProperty("totalElements", "totalElements", reader)
        if (totalPages == null) throw JsonUtil.missingProperty("totalPages", "totalPages", reader)
        if (last == null) throw JsonUtil.missingProperty("last", "last", reader)
        if (first == null) throw JsonUtil.missingProperty("first", "first", reader)
        if (size == null) throw JsonUtil.missingProperty("size", "size", reader)
        if (number == null) throw JsonUtil.missingProperty("number", "number", reader)
        if (numberOfElements == null) throw JsonUtil.missingProperty("numberOfElements",
                "numberOfElements", reader)
        if (blogItems == null) throw JsonUtil.missingProperty("blogItems", "content", reader)

        // The null checks above smart-cast each local to its non-null type.
        return PageFeedResponse(totalElements, totalPages, last, first, size,
                number, numberOfElements, sort, blogItems)
    }

    override fun toJson(writer: JsonWriter, value: PageFeedResponse?) {
        if (value == null) {
            // Null input is refused here. Callers needing nulls must wrap the adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("totalElements")
        this.intAdapter.toJson(writer, value.totalElements)

        writer.name("totalPages")
        this.intAdapter.toJson(writer, value.totalPages)

        writer.name("last")
        this.booleanAdapter.toJson(writer, value.last)

        writer.name("first")
        this.booleanAdapter.toJson(writer, value.first)

        writer.name("size")
        this.intAdapter.toJson(writer, value.size)

        writer.name("number")
        this.intAdapter.toJson(writer, value.number)

        writer.name("numberOfElements")
        this.intAdapter.toJson(writer, value.numberOfElements)

        writer.name("sort")
        // A null sort is passed to the writer as a null value. Whether the key then appears
        // depends on the writer's serializeNulls setting.
        this.nullableListOfSortEntityAdapter.toJson(writer, value.sort)

        writer.name("content")
        // The items are written back under "content", matching the key fromJson reads.
        this.listOfPageItemResponseAdapter.toJson(writer, value.blogItems)

        writer.endObject()
    }
}

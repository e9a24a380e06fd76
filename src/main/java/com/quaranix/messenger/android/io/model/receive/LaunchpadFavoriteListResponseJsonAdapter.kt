/*
 * Converts LaunchpadFavoriteListResponse to and from JSON with Moshi, using the keys content,
 * numberOfElements and last. fromJson reads the object's names one at a time. It matches each name
 * against the options table and hands the value to the list, Long or Boolean adapter, which are
 * built once in the constructor. Unknown keys are skipped. All three keys must appear with
 * non-null values or reading throws, and toJson writes the same three keys in a fixed order.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class LaunchpadFavoriteListResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LaunchpadFavoriteListResponse>() {
    /**
     * The option indices 0, 1 and 2 are the numbers the when branches in fromJson match on, so
     * this order must stay in step with those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("content", "numberOfElements",
        "last")

    /**
     * The list items are decoded by whatever adapter this Moshi instance supplies for
     * LaunchpadLink.
     */
    private val listOfLaunchpadLinkAdapter: JsonAdapter<List<LaunchpadLink>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, LaunchpadLink::class.java),
        emptySet(), "content")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "numberOfElements")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "last")

    override fun toString(): String = "GeneratedJsonAdapter(LaunchpadFavoriteListResponse)"

    override fun fromJson(reader: JsonReader): LaunchpadFavoriteListResponse {
        var content: List<LaunchpadLink>? = null
        var numberOfElements: Long? = null
        var last: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present but holds JSON null throws here at once, so null and
                // absent produce different errors.
                0 ->
                    content = listOfLaunchpadLinkAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
                            "content", reader)
                1 ->
                    numberOfElements = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("numberOfElements",
                            "numberOfElements", reader)
                2 ->
                    last = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("last", "last",
                            reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key never seen leaves its local null, and missingProperty throws naming it; e.g.
        // {"content":[],"last":true} fails on numberOfElements.
        return LaunchpadFavoriteListResponse(
                content = content ?: throw Util.missingProperty("content", "content", reader),
                numberOfElements = numberOfElements ?: throw Util.missingProperty("numberOfElements",
                        "numberOfElements", reader),
                last = last ?: throw Util.missingProperty("last", "last", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LaunchpadFavoriteListResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in declaration order whatever order they were read in.
        writer.beginObject()
        writer.name("content")
        listOfLaunchpadLinkAdapter.toJson(writer, value_.content)
        writer.name("numberOfElements")
        longAdapter.toJson(writer, value_.numberOfElements)
        writer.name("last")
        booleanAdapter.toJson(writer, value_.last)
        writer.endObject()
    }
}

/*
 * Converts LikeDetailsResponse to and from JSON with Moshi. fromJson walks the object once,
 * routing id, slug and displayName by their index in options to a single shared String adapter and
 * skipping any other key. It builds the object only when all three keys were present with non-null
 * values. toJson writes the three keys back in that order and refuses a null value.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class LikeDetailsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LikeDetailsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "slug", "displayName")

    /**
     * One String adapter serves all three properties because they share a type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    override fun toString(): String = "GeneratedJsonAdapter(LikeDetailsResponse)"

    override fun fromJson(reader: JsonReader): LikeDetailsResponse {
        var id: String? = null
        var slug: String? = null
        var displayName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                1 ->
                    slug = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slug", "slug",
                            reader)
                2 ->
                    displayName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayName",
                            "displayName", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"id":"a","slug":"b"} ends the loop with displayName still null, so
        // missingProperty throws for it.
        return LikeDetailsResponse(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                slug = slug ?: throw Util.missingProperty("slug", "slug", reader),
                displayName = displayName ?: throw Util.missingProperty("displayName", "displayName",
                        reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LikeDetailsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("slug")
        stringAdapter.toJson(writer, value_.slug)
        writer.name("displayName")
        stringAdapter.toJson(writer, value_.displayName)
        writer.endObject()
    }
}

/*
 * Converts SharedEventData to and from a JSON object with Moshi. fromJson walks the object's keys
 * once and holds each value in a nullable local. It builds the data class only after the object
 * closes, so a missing required key can be reported by name. toJson writes every property back
 * under the same keys. Both directions use delegate adapters that are resolved once from the Moshi
 * instance when the adapter is built.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.quaranix.messenger.android.io.model.receive.ImageUrls
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class SharedEventDataJsonAdapter(moshi: Moshi) : JsonAdapter<SharedEventData>() {
    /**
     * The order of these keys fixes the indices that selectName returns: "id" is 0 and "place" is
     * 7, matching the branches in fromJson, and any other key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
    "id", 
        "name", 
        "slug", 
        "startDate", 
        "endDate", 
        "imageUrls", 
        "fullDay", 
        "place")

    /**
     * One String adapter serves all five required text fields; "id" only names the field the
     * request is made for.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")

    /**
     * imageUrls and place may be absent or null, so their branches store whatever is read without
     * a null check.
     */
    private val nullableImageUrlsAdapter = moshi.adapter<ImageUrls?>(ImageUrls::class.java, emptySet(), "imageUrls")

    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet(), "fullDay")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "place")

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): SharedEventData? {
        // Each local stays null until its key is seen; a repeated key overwrites the earlier
        // value, so the last one wins.
        var id: String? = null
        var name: String? = null
        var slug: String? = null
        var startDate: String? = null
        var endDate: String? = null
        var imageUrls: ImageUrls? = null
        var fullDay: Boolean? = null
        var place: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A key that is present with a JSON null value fails here with unexpectedNull;
                    // a key that never appears is caught later by missingProperty.
                    id = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("name", "name", reader)
                }
                2 -> {
                    slug = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("slug", "slug", reader)
                }
                3 -> {
                    startDate = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("startDate", "startDate", reader)
                }
                4 -> {
                    endDate = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("endDate", "endDate", reader)
                }
                5 -> {
                    imageUrls = nullableImageUrlsAdapter.fromJson(reader)
                }
                6 -> {
                    fullDay = booleanAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("fullDay", "fullDay", reader)
                }
                7 -> {
                    place = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // An unknown key is consumed along with its whole value, nested or not, so the
                    // loop can move on to the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are checked in order, so an object holding only id and name fails with
        // missingProperty for slug, the first required field not seen.
        var result: SharedEventData = SharedEventData(
            id = id ?: throw JsonUtil.missingProperty("id", "id", reader),
            name = name ?: throw JsonUtil.missingProperty("name", "name", reader),
            slug = slug ?: throw JsonUtil.missingProperty("slug", "slug", reader),
            startDate = startDate ?: throw JsonUtil.missingProperty("startDate", "startDate", reader),
            endDate = endDate ?: throw JsonUtil.missingProperty("endDate", "endDate", reader),
            imageUrls = imageUrls, 
            fullDay = fullDay ?: throw JsonUtil.missingProperty("fullDay", "fullDay", reader),
            place = place)
              
        return result
    }

    override fun toJson(writer: JsonWriter, value_: SharedEventData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, and every required value is non-null, so
        // reading the output back sets each required local once.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("slug")
        stringAdapter.toJson(writer, value_.slug)
        writer.name("startDate")
        stringAdapter.toJson(writer, value_.startDate)
        writer.name("endDate")
        stringAdapter.toJson(writer, value_.endDate)
        writer.name("imageUrls")
        nullableImageUrlsAdapter.toJson(writer, value_.imageUrls)
        writer.name("fullDay")
        booleanAdapter.toJson(writer, value_.fullDay)
        writer.name("place")
        nullableStringAdapter.toJson(writer, value_.place)
        writer.endObject()
    }
 
    override fun toString(): String {
        // 37 is the exact length of the result: 21 characters of prefix, 15 for the type name and
        // 1 for the closing parenthesis.
        return buildString(37) {
            append("GeneratedJsonAdapter(")
            append("SharedEventData")
            append(')')
        }
    }
}

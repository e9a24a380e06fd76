/*
 * Reads and writes TeaserSlideResponse as a JSON object whose four keys are all optional. fromJson
 * starts every field as null, fills those whose key appears and skips unknown keys. It never
 * throws for absence, so a missing key and an explicit null both give null. The three string
 * fields share one adapter, and _newTab uses the boxed Boolean adapter so it can hold null.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TeaserSlideResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TeaserSlideResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("_url", "_image", "_newTab", "headline")

    /**
     * Shared by _url, _image and headline, although it is requested under the _url name.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "_url")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "_newTab")

    override fun fromJson(reader: JsonReader): TeaserSlideResponse {
        var _url: String? = null
        var _image: String? = null
        var _newTab: Boolean? = null
        var headline: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> _url = nullableStringAdapter.fromJson(reader)
                1 -> _image = nullableStringAdapter.fromJson(reader)
                2 -> _newTab = nullableBooleanAdapter.fromJson(reader)
                3 -> headline = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return TeaserSlideResponse(
            _url = _url,
            _image = _image,
            _newTab = _newTab,
            headline = headline
        )
    }

    /**
     * All four names are written even when a value is null; whether such pairs appear in the
     * output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: TeaserSlideResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_url")
        nullableStringAdapter.toJson(writer, value._url)
        writer.name("_image")
        nullableStringAdapter.toJson(writer, value._image)
        writer.name("_newTab")
        nullableBooleanAdapter.toJson(writer, value._newTab)
        writer.name("headline")
        nullableStringAdapter.toJson(writer, value.headline)
        writer.endObject()
    }

    /**
     * 41 is 21 prefix characters, 19 for TeaserSlideResponse and one closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("TeaserSlideResponse").append(')')
    }
}

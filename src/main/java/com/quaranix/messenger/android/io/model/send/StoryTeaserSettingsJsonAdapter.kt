/*
 * Maps StoryTeaserSettings to a JSON object with optional title and excerpt keys. Both properties
 * accept null and have no defaults, so fromJson needs no mask or reflective constructor. An absent
 * key and an explicit null key both end up as null, and unknown keys are skipped.
 */
package com.quaranix.messenger.android.io.model.send

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class StoryTeaserSettingsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StoryTeaserSettings>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("title", "excerpt")

    /**
     * This nullable adapter passes JSON null through instead of throwing, and one instance serves
     * both keys.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "title")

    override fun fromJson(reader: JsonReader): StoryTeaserSettings {
        var title: String? = null
        var excerpt: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                // A repeated key overwrites the value read earlier.
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> excerpt = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return StoryTeaserSettings(
            title = title,
            excerpt = excerpt,
        )
    }

    override fun toJson(writer: JsonWriter, value: StoryTeaserSettings?) {
        if (value === null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // A null field is either written as JSON null or dropped together with its name, depending
        // on the writer's serializeNulls setting.
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("excerpt")
        nullableStringAdapter.toJson(writer, value.excerpt)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(StoryTeaserSettings)"
}

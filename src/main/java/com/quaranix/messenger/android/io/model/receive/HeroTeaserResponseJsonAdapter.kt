/*
 * Converts HeroTeaserResponse to and from JSON, handing the topic object to the HeroTeaser adapter
 * that Moshi supplies. Because topic is nullable and has no default, a missing topic and a null
 * topic both yield null, so no mask or reflection is needed.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@OptIn(ExperimentalStdlibApi::class)
class HeroTeaserResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HeroTeaserResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("topic")

    private val nullableHeroTeaserAdapter: JsonAdapter<HeroTeaser?> =
        moshi.adapter(HeroTeaser::class.java, emptySet(), "topic")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("HeroTeaserResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): HeroTeaserResponse {
        var topic: HeroTeaser? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Name unknown, skip it.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // If the topic key is repeated, each read overwrites the earlier value, so the
                // last one wins.
                0 -> {
                    topic = nullableHeroTeaserAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return HeroTeaserResponse(topic = topic)
    }

    /**
     * Rejects a null response object; the topic name is always written, and a null topic is passed
     * on to the nested adapter.
     */
    override fun toJson(writer: JsonWriter, value: HeroTeaserResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("topic")
        nullableHeroTeaserAdapter.toJson(writer, value.topic)
        writer.endObject()
    }
}

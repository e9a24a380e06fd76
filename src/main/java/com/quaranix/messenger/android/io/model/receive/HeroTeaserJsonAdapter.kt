/*
 * Converts HeroTeaser to and from JSON with Moshi, matching each of the five JSON names to the
 * constructor parameter of the same name. fromJson reads the fields in any order into local
 * variables. Each value goes to a per-type adapter that is fetched from Moshi once, at
 * construction. A bitmask records whether the defaulted teasers list was seen, and that choice
 * decides whether the constructor is called directly or the Kotlin defaults constructor is called
 * reflectively. toJson writes all five names in a fixed order.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil
import java.lang.reflect.Constructor

@OptIn(ExperimentalStdlibApi::class)
class HeroTeaserJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HeroTeaser>() {
    /**
     * The order of these names fixes the indices that selectName returns in fromJson: id is 0,
     * topTeaser 1, teasers 2, title 3 and lastModified 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "topTeaser",
        "teasers",
        "title",
        "lastModified"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "id"
    )

    private val nullableHeroTeaserSlideAdapter: JsonAdapter<HeroTeaserSlide?> =
        moshi.adapter(HeroTeaserSlide::class.java, emptySet(), "topTeaser")

    private val listOfHeroTeaserSlideAdapter: JsonAdapter<List<HeroTeaserSlide>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, HeroTeaserSlide::class.java), emptySet(), "teasers"
        )

    /**
     * Shared by title and lastModified.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "title"
    )

    /**
     * Caches the defaults constructor found by reflection; concurrent first calls may each look it
     * up, and whichever result is stored is reused afterwards.
     */
    @Volatile
    private var constructorRef: Constructor<HeroTeaser>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("HeroTeaser").append(')')
    }

    override fun fromJson(reader: JsonReader): HeroTeaser {
        var id: String? = null
        var topTeaser: HeroTeaserSlide? = null
        var teasers: List<HeroTeaserSlide>? = null
        var title: String? = null
        var lastModified: String? = null

        reader.beginObject()
        // Starts with every bit set; bit 2 (value 4) stands for the teasers parameter and is
        // cleared once teasers is read, so the defaults constructor keeps the parsed list instead
        // of substituting its default.
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Name unknown, skip it.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // An explicit JSON null for id fails here; an absent id fails later, when the
                    // object is built.
                    if (id == null) {
                        throw JsonUtil.unexpectedNull("id", "id", reader)
                    }
                }

                1 -> {
                    topTeaser = nullableHeroTeaserSlideAdapter.fromJson(reader)
                }

                2 -> {
                    teasers = listOfHeroTeaserSlideAdapter.fromJson(reader)
                    if (teasers == null) {
                        throw JsonUtil.unexpectedNull("teasers", "teasers", reader)
                    }
                    // Example: -1 and 0xfffffffb gives 0xfffffffb, so only bit 2 is clear.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    title = nullableStringAdapter.fromJson(reader)
                }

                4 -> {
                    lastModified = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Equality holds only when teasers was read; a missing teasers leaves mask0 at -1, so bit
        // 2 stays set and the defaults constructor supplies emptyList().
        return if (mask0 == 0xfffffffb.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            HeroTeaser(
                id = id ?: throw JsonUtil.missingProperty("id", "id", reader),
                topTeaser = topTeaser,
                teasers = teasers as List<HeroTeaserSlide>,
                title = title,
                lastModified = lastModified
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<HeroTeaser> = this.constructorRef ?: HeroTeaser::class.java.getDeclaredConstructor(
                String::class.java,
                HeroTeaserSlide::class.java,
                List::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                JsonUtil.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The Int argument receives mask0, and the final null fills the marker parameter.
            localConstructor.newInstance(
                id ?: throw JsonUtil.missingProperty("id", "id", reader),
                topTeaser,
                teasers,
                title,
                lastModified,
                mask0,
                null
            )
        }
    }

    /**
     * A null object is rejected rather than written as JSON null; every field name is written,
     * even for null values, in the same order as the options list.
     */
    override fun toJson(writer: JsonWriter, value: HeroTeaser?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("topTeaser")
        nullableHeroTeaserSlideAdapter.toJson(writer, value.topTeaser)
        writer.name("teasers")
        listOfHeroTeaserSlideAdapter.toJson(writer, value.teasers)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("lastModified")
        nullableStringAdapter.toJson(writer, value.lastModified)
        writer.endObject()
    }
}

/*
 * Converts AdvocacyData to and from JSON for Moshi without reflecting over its fields. Reading
 * walks the object once, matches keys against a fixed option list, and records in a bit mask which
 * of the seven properties appeared. When all seven appear it calls the primary constructor.
 * Otherwise it calls the Kotlin defaulting constructor, looked up once by reflection and cached,
 * so the data class's own defaults fill the gaps. Writing always emits all seven keys in a fixed
 * order.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil
import java.lang.reflect.Constructor

class AdvocacyDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AdvocacyData>() {

    /**
     * Each name's position here is the index selectName returns, so this list must stay in step
     * with the when branches in fromJson and with the mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("enabled",
        "socnets", "images", "video", "link", "excerpt", "title")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet<Annotation>(), "enabled")

    private val nullableListOfSocialNetworkAdapter: JsonAdapter<List<SocialNetwork>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SocialNetwork::class.java),
        emptySet<Annotation>(), "socialNetworks")

    private val nullableListOfImageResponseAdapter: JsonAdapter<List<ImageResponse>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ImageResponse::class.java),
        emptySet<Annotation>(), "images")

    private val nullableVideoDataAdapter: JsonAdapter<VideoData?> = moshi.adapter(VideoData::class.java,
        emptySet<Annotation>(), "video")

    /**
     * One String adapter serves link, excerpt and title.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet<Annotation>(), "link")

    /**
     * The capacity 34 is the exact length of the result: 21 characters of prefix, 12 of the class
     * name and the closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("AdvocacyData").append(')')
    }

    /**
     * Caches the defaulting constructor. It is volatile so that a lookup on one thread is seen by
     * others, and a race only repeats the same reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<AdvocacyData>? = null

    override fun fromJson(reader: JsonReader): AdvocacyData {
        // Starts with every bit set, and each property read clears its bit. A bit still set
        // afterwards means that property was absent and must take its default.
        var mask0 = -1
        reader.beginObject()
        var enabled: Boolean? = false
        var socialNetworks: List<SocialNetwork>? = null
        var images: List<ImageResponse>? = null
        var video: VideoData? = null
        var link: String? = null
        var excerpt: String? = null
        var title: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for enabled is rejected here. The nullable properties below
                    // accept null and still clear their bits.
                    enabled = booleanAdapter.fromJson(reader)
                        ?: throw JsonUtil.unexpectedNull("enabled", "enabled", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    socialNetworks = nullableListOfSocialNetworkAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    images = nullableListOfImageResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    video = nullableVideoDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    link = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    excerpt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
            }
        }
        reader.endObject()
        // Every field was present: use the primary constructor, else let the defaulting constructor fill the gaps.
        return if (mask0 == 0xFFFFFF80.toInt()) {
            AdvocacyData(
                enabled = enabled!!,
                socialNetworks = socialNetworks,
                images = images,
                video = video,
                link = link,
                excerpt = excerpt,
                title = title
            )
        } else {
            // For input holding only enabled and title, mask0 is -1 with bits 0x1 and 0x40
            // cleared, which gives 0xFFFFFFBE. That differs from 0xFFFFFF80, where all seven low
            // bits are cleared, so this branch runs. The five bits still set tell the constructor
            // to default socialNetworks, images, video, link and excerpt.
            val localConstructor: Constructor<AdvocacyData> = this.constructorRef ?:
                AdvocacyData::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType, List::class.java, List::class.java,
                    VideoData::class.java, String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The arguments follow the parameter list looked up above: the seven properties, then
            // the mask, then null for the marker parameter.
            localConstructor.newInstance(
                enabled,
                socialNetworks,
                images,
                video,
                link,
                excerpt,
                title,
                mask0,
                null
            )
        }
    }

    /**
     * Null properties are still handed to their adapters and written as JSON null, subject to the
     * writer's serializeNulls setting. So the output can name keys that the input omitted.
     */
    override fun toJson(writer: JsonWriter, AdvocacyData: AdvocacyData?) {
        if (AdvocacyData == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, AdvocacyData.enabled)
        // The key written is socnets, not the property name, which matches the option read at
        // index 1.
        writer.name("socnets")
        nullableListOfSocialNetworkAdapter.toJson(writer, AdvocacyData.socialNetworks)
        writer.name("images")
        nullableListOfImageResponseAdapter.toJson(writer, AdvocacyData.images)
        writer.name("video")
        nullableVideoDataAdapter.toJson(writer, AdvocacyData.video)
        writer.name("link")
        nullableStringAdapter.toJson(writer, AdvocacyData.link)
        writer.name("excerpt")
        nullableStringAdapter.toJson(writer, AdvocacyData.excerpt)
        writer.name("title")
        nullableStringAdapter.toJson(writer, AdvocacyData.title)
        writer.endObject()
    }
}

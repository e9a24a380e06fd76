/*
 * Reads and writes AppSettingsResponse as a JSON object with five keys through Moshi delegate
 * adapters. fromJson tracks only the two properties with declared defaults, commentsAllowed and
 * translatedContent, in a bit mask. When both keys appeared it calls the constructor directly;
 * otherwise it calls Kotlin's synthetic defaults constructor, looked up by reflection once and
 * then cached. toJson writes all five keys in a fixed order.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as JsonUtil
import java.lang.reflect.Constructor

internal class AppSettingsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AppSettingsResponse>() {
    /**
     * selectName returns positions in this list, and the when branches match on them;
     * "_translatedContent" fills the translatedContent property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("showAuthors", "editorType", "authorType", "commentsAllowed", "_translatedContent")

    /**
     * The boxed Boolean type lets a JSON null through as null; the adapter is shared by
     * showAuthors and commentsAllowed.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "showAuthors")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "editorType")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
                    "translatedContent")

    @Volatile
    private var constructorRef: Constructor<AppSettingsResponse>? = null

    override fun fromJson(reader: JsonReader): AppSettingsResponse {
        var showAuthors: Boolean? = null
        var editorType: String? = null
        var authorType: String? = null
        var commentsAllowed: Boolean? = null
        var translatedContent: List<String>? = null
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // The three properties without defaults leave the mask alone, so an absent key and
                // an explicit null both give null.
                0 -> showAuthors = nullableBooleanAdapter.fromJson(reader)
                1 -> editorType = nullableStringAdapter.fromJson(reader)
                2 -> authorType = nullableStringAdapter.fromJson(reader)
                3 -> {
                    commentsAllowed = nullableBooleanAdapter.fromJson(reader)
                    // Clearing bit 3 even for a JSON null keeps that null instead of the default
                    // false; an absent key leaves the bit set, so the constructor puts in false.
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    translatedContent = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffe7 has only bits 3 and 4 clear. For example, JSON lacking "_translatedContent"
        // gives 0xfffffff7, so the defaults constructor runs with bit 4 set and translatedContent
        // becomes null.
        return if (mask == 0xffffffe7.toInt()) {
            // All parameters present
            AppSettingsResponse(
                    showAuthors = showAuthors,
                    editorType = editorType,
                    authorType = authorType,
                    commentsAllowed = commentsAllowed,
                    translatedContent = translatedContent,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            // Cache reflective constructor lazily
            @Suppress("UNCHECKED_CAST")
            val constructor = this.constructorRef ?: AppSettingsResponse::class.java.getDeclaredConstructor(
                    Boolean::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    JsonUtil.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
            val localMask = mask
            // Passes the five values, the mask and a null marker; the defaults constructor fills
            // in only the defaulted parameters whose bit is still set.
            constructor.newInstance(
                    showAuthors,
                    editorType,
                    authorType,
                    commentsAllowed,
                    translatedContent,
                    localMask,
                    /* DefaultConstructorMarker */ null,
            )
        }
    }

    /**
     * Writes every key, including null values through the nullable delegates, in the same order as
     * options.
     */
    override fun toJson(
            writer: JsonWriter,
            value_: AppSettingsResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("showAuthors")
        nullableBooleanAdapter.toJson(writer, value_.showAuthors)
        writer.name("editorType")
        nullableStringAdapter.toJson(writer, value_.editorType)
        writer.name("authorType")
        nullableStringAdapter.toJson(writer, value_.authorType)
        writer.name("commentsAllowed")
        nullableBooleanAdapter.toJson(writer, value_.commentsAllowed)
        writer.name("_translatedContent")
        nullableListOfStringAdapter.toJson(writer, value_.translatedContent)
        writer.endObject()
    }

    /**
     * A capacity of 41 equals the length of the string it builds.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("AppSettingsResponse").append(')')
    }
}

/*
 * Converts BookmarkHeader to and from a JSON object with Moshi. fromJson matches keys against
 * options, skips unknown ones, and records in a bit mask which optional fields appeared. It then
 * builds the result either with the plain constructor or with a cached reflective constructor that
 * applies the declared defaults. toJson writes the four names in a fixed order through the same
 * two string adapters.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class BookmarkHeaderJsonAdapter(moshi: Moshi) : JsonAdapter<BookmarkHeader>() {

    /**
     * The position of each name here is the index selectName returns, so the when branches below
     * depend on this order; -1 means a key not listed.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("note", "targetId", "targetType", "userId")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "note")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "targetId")
    /**
     * Caches the reflective constructor lookup; if two threads race, each looks it up and stores
     * an equal result, so the field only saves repeat lookups.
     */
    @Volatile
    private var constructorRef: Constructor<BookmarkHeader>? = null

    override fun fromJson(reader: JsonReader): BookmarkHeader {
        // Starts with every bit set; a set bit makes the defaults-aware constructor use that
        // parameter's default, so reading note clears bit 0 and reading userId clears bit 3.
        var mask0: Int = -1
        reader.beginObject()
        var note: String? = null
        var targetId: String? = null
        var targetType: String? = null
        var userId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    note = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    // An explicit JSON null for a required field fails here, while an absent key
                    // is only caught after the loop by missingProperty.
                    targetId = stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("targetId", "targetId", reader)
                }
                2 -> {
                    targetType = stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("targetType", "targetType", reader)
                }
                3 -> {
                    userId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF6 is -1 with bits 0 and 3 cleared, meaning both optional keys appeared and no
        // default is needed; if only note appeared the mask is 0xFFFFFFFE, so bit 3 stays set and
        // userId takes its default.
        return if (mask0 == 0xFFFFFFF6.toInt()) {
            BookmarkHeader(
                    targetId = targetId ?: throw missingProperty("targetId", "targetId", reader),
                    targetType = targetType ?: throw missingProperty("targetType", "targetType",
                    reader), note = note, userId = userId)
        } else {
            // Arguments follow the declared parameter order, then the mask, then null for the
            // marker parameter.
            val localConstructor: Constructor<BookmarkHeader> = this.constructorRef ?: BookmarkHeader::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(note, targetId ?: throw missingProperty("targetId",
                    "targetId", reader), targetType ?: throw missingProperty("targetType",
                    "targetType", reader), userId, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: BookmarkHeader?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("note")
        nullableStringAdapter.toJson(writer, value_.note)
        writer.name("targetId")
        stringAdapter.toJson(writer, value_.targetId)
        writer.name("targetType")
        stringAdapter.toJson(writer, value_.targetType)
        writer.name("userId")
        nullableStringAdapter.toJson(writer, value_.userId)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(BookmarkHeader)")
    }
}

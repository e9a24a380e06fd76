/*
 * Reads and writes ImageSource as a JSON object of ten named properties through Moshi. fromJson
 * fills one local per key and clears one mask bit for each key it meets. When all ten arrive it
 * calls the constructor directly; otherwise it reflectively calls Kotlin's default-arguments
 * constructor, so absent keys take ImageSource's own defaults. That constructor is looked up once
 * and cached in a volatile field shared by all calls, and toJson writes the properties in a fixed
 * order.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util as JsonUtil

/**
 * JSON adapter for [ImageSource].
 */
class ImageSourceJsonAdapter(moshi: Moshi) : JsonAdapter<ImageSource>() {
    /**
     * Filled only when a partial object is first read; concurrent first calls may each do the
     * lookup, and either result behaves the same.
     */
    @Volatile
    private var constructorRef: Constructor<ImageSource>? = null

    /**
     * Index i here is branch i in fromJson and mask bit 1 shl i, so reordering these names changes
     * which bit a key clears.
     */
    private val options = JsonReader.Options.of(
        "width", "height", "url", "alt", "orientation",
        "originalMimeType", "localUri", "isLoaded", "modified", "downloadUrl"
    )
    /**
     * One Int? adapter serves width, height and orientation, and one String? adapter serves all
     * six string keys; the name passed is only the first field that uses it.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "width")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "url")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isLoaded")

    override fun fromJson(reader: JsonReader): ImageSource {
        var width: Int? = null
        var height: Int? = null
        var url: String? = null
        var alt: String? = null
        var orientation: Int? = null
        var originalMimeType: String? = null
        var localUri: String? = null
        // Only a placeholder when isLoaded is absent: bit 0x80 stays set, so the constructor uses
        // ImageSource's default instead of this false.
        var isLoaded = false
        var modified: String? = null
        var downloadUrl: String? = null
        // Each cleared bit marks a property that was present in the JSON.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null still counts as present: width becomes null and its
                    // bit is cleared, overriding any default.
                    width = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    height = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    alt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    orientation = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    originalMimeType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    localUri = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    // A JSON null here throws instead of becoming false, because isLoaded is the
                    // only non-nullable property.
                    isLoaded = booleanAdapter.fromJson(reader)
                        ?: throw JsonUtil.unexpectedNull("isLoaded", "isLoaded", reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    modified = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    downloadUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Clearing the ten low bits of -1 gives -1024, so this holds only when every key appeared
        // at least once.
        if (mask0 == -1024) {
            return ImageSource(
                width = width,
                height = height,
                url = url,
                alt = alt,
                orientation = orientation,
                originalMimeType = originalMimeType,
                localUri = localUri,
                isLoaded = isLoaded,
                modified = modified,
                downloadUrl = downloadUrl
            )
        } else {
            // Missing properties fall back to the defaults of ImageSource via its synthetic constructor.
            val localConstructor: Constructor<ImageSource> = this.constructorRef
                ?: ImageSource::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType, Int::class.javaObjectType, String::class.java, String::class.java,
                    Int::class.javaObjectType, String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    JsonUtil.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The type list above must match ImageSource's primary constructor in order, then the
            // int mask and the marker. Bits still set mark arguments to replace with defaults:
            // JSON holding only url leaves -1 with bit 4 cleared, which is -5, so url comes from
            // the JSON and the other nine from defaults.
            return localConstructor.newInstance(
                width,
                height,
                url,
                alt,
                orientation,
                originalMimeType,
                localUri,
                isLoaded,
                modified,
                downloadUrl,
                mask0,
                null
            )
        }
    }

    /**
     * Null is rejected here; wrapping this adapter with nullSafe() lets null be written as JSON
     * null.
     */
    override fun toJson(writer: JsonWriter, value: ImageSource?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // A null value is dropped with its name unless the writer serializes nulls, so on reading
        // back that key is absent and takes ImageSource's default instead of null.
        writer.name("width"); nullableIntAdapter.toJson(writer, value.width)
        writer.name("height"); nullableIntAdapter.toJson(writer, value.height)
        writer.name("url"); nullableStringAdapter.toJson(writer, value.url)
        writer.name("alt"); nullableStringAdapter.toJson(writer, value.alt)
        writer.name("orientation"); nullableIntAdapter.toJson(writer, value.orientation)
        writer.name("originalMimeType"); nullableStringAdapter.toJson(writer, value.originalMimeType)
        writer.name("localUri"); nullableStringAdapter.toJson(writer, value.localUri)
        writer.name("isLoaded"); booleanAdapter.toJson(writer, value.isLoaded)
        writer.name("modified"); nullableStringAdapter.toJson(writer, value.modified)
        writer.name("downloadUrl"); nullableStringAdapter.toJson(writer, value.downloadUrl)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ImageSource)"
}

/*
 * Reads and writes VideoWidgetSettings as a JSON object with the keys hideMobile, url, title and
 * description. Only hideMobile is null-checked and tracked in mask0. The three strings come from
 * one nullable adapter and stay null when absent or null. After the key loop, fromJson calls the
 * constructor directly if hideMobile was read, and otherwise uses the cached reflective
 * constructor so its default applies. toJson writes all four keys in a fixed order.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.VideoWidgetSettings
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

@Suppress("unused", "MemberVisibilityCanBePrivate")
class WidgetSettings_VideoWidgetSettingsJsonAdapter(moshi: Moshi) : JsonAdapter<VideoWidgetSettings>() {
    @Volatile
    private var constructorRef: Constructor<VideoWidgetSettings>? = null

    /**
     * selectName returns an index into this list, and branches 0 to 3 in fromJson rely on that
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("hideMobile", "url", "title", "description")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
            "hideMobile")

    /**
     * This one adapter serves url, title and description, even though it was requested with the
     * name url.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "url")

    override fun fromJson(reader: JsonReader): VideoWidgetSettings {
        var hideMobile: Boolean? = false
        var url: String? = null
        var title: String? = null
        var description: String? = null
        // -1 means no bit has been cleared yet. Reading hideMobile turns it into -2 (0xFFFFFFFE),
        // the only value that selects the direct constructor.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    hideMobile = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("hideMobile", "hideMobile",
                            reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    url = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    title = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    description = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Bit 0 is cleared once hideMobile was read; if it stayed set, the synthetic defaults constructor fills it in.
        return if (mask0 == 0xfffffffe.toInt()) {
            VideoWidgetSettings(hideMobile as Boolean, url, title, description)
        } else {
            // The parameter list must match the defaults constructor exactly: four properties, an
            // Int mask, then the DefaultConstructorMarker, for which null is passed.
            val localConstructor = constructorRef
                    ?: VideoWidgetSettings::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                            String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                            JsonUtil.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            localConstructor.newInstance(hideMobile, url,
                    title, description, mask0, null)
        }
    }

    /**
     * Null strings are passed to the nullable adapter as they are, while a null value_ throws
     * NullPointerException.
     */
    override fun toJson(writer: JsonWriter, value_: VideoWidgetSettings?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hideMobile")
        booleanAdapter.toJson(writer, value_.hideMobile)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(WidgetSettings.VideoWidgetSettings)"
}

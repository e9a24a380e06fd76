/*
 * Reads and writes TextWidgetSettings as a JSON object with the keys hideMobile and text. On read,
 * any other key is ignored and a repeated key keeps its last value. fromJson builds the object
 * directly when hideMobile was present. Otherwise it uses a cached reflective constructor that
 * receives mask0, so the class's own default for hideMobile applies.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.TextWidgetSettings
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

@Suppress("unused", "MemberVisibilityCanBePrivate")
class WidgetSettings_TextWidgetSettingsJsonAdapter(moshi: Moshi) : JsonAdapter<TextWidgetSettings>() {
    @Volatile
    private var constructorRef: Constructor<TextWidgetSettings>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("hideMobile", "text")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "hideMobile")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "text")

    override fun fromJson(reader: JsonReader): TextWidgetSettings {
        // Placeholder only. If the key is missing, this value travels with bit 0 set and the
        // constructor substitutes the default.
        var hideMobile: Boolean? = false
        var text: String? = null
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
                    // There is no null check, so a JSON null and a missing key both leave text
                    // null and neither raises an error.
                    text = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Bit 0 is cleared once hideMobile was read; if it stayed set, the synthetic defaults constructor fills it in.
        return if (mask0 == 0xfffffffe.toInt()) {
            TextWidgetSettings(hideMobile as Boolean, text)
        } else {
            val localConstructor = constructorRef
                    ?: TextWidgetSettings::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                            String::class.java, Int::class.javaPrimitiveType, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { constructorRef = it }
            // Passes mask0, which is -1 when hideMobile was missing, and null for the
            // DefaultConstructorMarker slot declared in the lookup above.
            localConstructor.newInstance(hideMobile, text, mask0, null)
        }
    }

    /**
     * Writes both keys in a fixed order. A null text is handed to the nullable adapter, whereas a
     * null value_ throws.
     */
    override fun toJson(writer: JsonWriter, value_: TextWidgetSettings?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hideMobile")
        booleanAdapter.toJson(writer, value_.hideMobile)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(WidgetSettings.TextWidgetSettings)"
}

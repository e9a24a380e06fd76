/*
 * Converts WidgetSettings.LatestFilesWidgetSettings to and from JSON with Moshi, using the same
 * read-then-construct flow as the other widget adapters. fromJson reads four properties, rejects a
 * null or missing filesCount, and tracks hideMobile's presence in a mask. The mask decides between
 * the plain constructor and a reflected default-argument constructor cached in constructorRef.
 * toJson writes the four properties in options order.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.quaranix.messenger.android.io.model.receive.WidgetAppResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util as JsonUtil

import java.lang.reflect.Constructor

class WidgetSettings_LatestFilesWidgetSettingsJsonAdapter(moshi: Moshi) :
    JsonAdapter<WidgetSettings.LatestFilesWidgetSettings>() {
    @Volatile
    private var constructorRef: Constructor<WidgetSettings.LatestFilesWidgetSettings>? = null

    /**
     * selectName returns these positions, which must match the branches 0 to 3 in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("hideMobile", "app", "filesCount", "title")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "hideMobile")

    /**
     * The nested app object is parsed by whatever adapter Moshi supplies for WidgetAppResponse,
     * and a JSON null yields null.
     */
    private val nullableWidgetAppResponseAdapter: JsonAdapter<WidgetAppResponse?> =
        moshi.adapter(WidgetAppResponse::class.java, emptySet(), "app")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "filesCount")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    override fun toString(): String = "GeneratedJsonAdapter(WidgetSettings.LatestFilesWidgetSettings)"

    override fun fromJson(reader: JsonReader): WidgetSettings.LatestFilesWidgetSettings {
        // Placeholder only. When hideMobile is absent, bit 0 stays set and the declared default
        // replaces this false.
        var hideMobile: Boolean = false
        // Each cleared bit marks a property with a default value that was present in the JSON.
        var mask0 = -1
        var app: WidgetAppResponse? = null
        var filesCount: Int? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names and their values are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    hideMobile = booleanAdapter.fromJson(reader)
                        ?: throw JsonUtil.unexpectedNull("hideMobile", "hideMobile", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> app = nullableWidgetAppResponseAdapter.fromJson(reader)
                // filesCount is required: a JSON null throws here, and absence throws
                // missingProperty after the loop.
                2 -> filesCount = intAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("filesCount", "filesCount", reader)
                3 -> title = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // -2 means bit 0 was cleared, so hideMobile came from the JSON and the plain constructor
        // can take every value.
        if (mask0 == -2) {
            return WidgetSettings.LatestFilesWidgetSettings(
                hideMobile = hideMobile,
                app,
                filesCount = filesCount
                    ?: throw JsonUtil.missingProperty("filesCount", "filesCount", reader),
                title,
            )
        }
        // Some defaulted properties were absent: use the synthetic constructor that applies the defaults.
        val localConstructor: Constructor<WidgetSettings.LatestFilesWidgetSettings> = this.constructorRef
            ?: WidgetSettings.LatestFilesWidgetSettings::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType, WidgetAppResponse::class.java, Int::class.javaPrimitiveType,
                String::class.java, Int::class.javaPrimitiveType, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // Here mask0 is -1 because hideMobile was absent, so its default is applied. filesCount is
        // still required, and the trailing null is the marker argument.
        return localConstructor.newInstance(
            hideMobile,
            app,
            filesCount ?: throw JsonUtil.missingProperty("filesCount", "filesCount", reader),
            title,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: WidgetSettings.LatestFilesWidgetSettings?) {
        // Nulls are refused; wrap with nullSafe to write them.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hideMobile")
        booleanAdapter.toJson(writer, value.hideMobile)
        writer.name("app")
        nullableWidgetAppResponseAdapter.toJson(writer, value.app)
        writer.name("filesCount")
        intAdapter.toJson(writer, value.filesCount)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.endObject()
    }
}

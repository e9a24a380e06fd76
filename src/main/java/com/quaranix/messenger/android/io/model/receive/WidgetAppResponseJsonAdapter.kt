/*
 * Reads and writes WidgetAppResponse as JSON with the keys id, name, title and senderId. fromJson
 * reads the keys in any order and tracks in a bit mask which optional fields appeared. It then
 * uses the plain constructor when both name and title were present, and a reflective constructor
 * with that mask otherwise. toJson writes all four keys in a fixed order.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil
import java.lang.reflect.Constructor

public class WidgetAppResponseJsonAdapter(moshi: Moshi) : JsonAdapter<WidgetAppResponse>() {
    private val options = JsonReader.Options.of("id", "name", "title", "senderId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * A single nullable String adapter serves both name and title, since they share a type.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    @Volatile
    private var constructorRef: Constructor<WidgetAppResponse>? = null

    override fun fromJson(reader: JsonReader): WidgetAppResponse {
        var id: String? = null
        var name: String? = null
        var title: String? = null
        var senderId: String? = null
        // Bits 1 and 2 match name and title, the second and third constructor parameters. Those
        // are the only parameters with defaults.
        var mask = 0xFFFFFFFF.toInt() // a set bit means the parameter takes its default value

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("id", "id", reader)
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is JSON null. An explicit null
                    // is therefore passed through as null, not treated as absent.
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 2).inv()
                }
                // senderId is required: an explicit null throws here, and a missing key throws
                // when the object is built.
                3 -> senderId = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("senderId", "senderId", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // "name" and "title" were both read, so no default value is needed
        if (mask == 0xFFFFFFF9.toInt()) {
            // Both optional bits are cleared: 0xFFFFFFFF and not 2 and not 4 = 0xFFFFFFF9. With
            // every field read, the plain constructor can be called directly.
            return WidgetAppResponse(
                id = id ?: throw JsonUtil.missingProperty("id", "id", reader),
                name = name,
                title = title,
                senderId = senderId ?: throw JsonUtil.missingProperty("senderId", "senderId", reader),
            )
        }

        // This is reached when name or title was absent. For example, if only name was read, the
        // mask is 0xFFFFFFFD; bit 2 is still set, so title takes its default.
        val ctor = constructorRef ?: WidgetAppResponse::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            JsonUtil.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }

        // The mask tells the constructor which parameters to replace with their defaults. The
        // final null fills the marker parameter.
        return ctor.newInstance(
            id ?: throw JsonUtil.missingProperty("id", "id", reader),
            name,
            title,
            senderId ?: throw JsonUtil.missingProperty("senderId", "senderId", reader),
            mask,
            null,
        )
    }

    /**
     * A null value throws instead of writing JSON null, so nullable output needs nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: WidgetAppResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("senderId")
        stringAdapter.toJson(writer, value_.senderId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(WidgetAppResponse)"
}

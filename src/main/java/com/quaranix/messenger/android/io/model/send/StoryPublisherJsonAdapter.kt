/*
 * Converts StoryPublisher to and from a JSON object with the keys id and type. fromJson reads both
 * values into locals. If type was read, it calls the plain constructor. Otherwise it calls a
 * cached reflective constructor, so the class supplies its own default for type. toJson always
 * writes both keys, id first.
 */
package com.quaranix.messenger.android.io.model.send

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil
import java.lang.reflect.Constructor

internal class StoryPublisherJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StoryPublisher>() {
    /**
     * selectName returns a position in this list, so the when branches 0 and 1 must keep the same
     * order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    @Volatile
    private var constructorRef: Constructor<StoryPublisher>? = null

    override fun fromJson(reader: JsonReader): StoryPublisher {
        var id: String? = null
        var type: String? = null

        reader.beginObject()
        var index = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue also skips nested objects or arrays, so an unknown key of any
                    // shape is ignored instead of failing.
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null fails here at once, while an absent id fails only
                    // after the loop; a repeated key keeps its last value.
                    id = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("id", "id",
                        reader)

                }

                1 -> {
                    type = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("type",
                        "type",
                        reader)

                    // Clears bit 1, the position of the type parameter, to record that type was
                    // read; for example -1 and 0xfffffffd gives 0xfffffffd. id has no bit here.
                    index = index and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()

        // Equal only when type was read, as in {"id":"a","type":"b"}, so type is non-null and the
        // cast holds.
        if (index == 0xfffffffd.toInt()) {
            return StoryPublisher(
                id = id ?: throw JsonUtil.missingProperty("id", "id", reader),
                type = type as String,
            )
        }

        // Reached when type is absent: {"id":"a"} leaves the mask at -1, and the set bit 1 makes
        // Kotlin use type's default instead of the null passed. The lookup is done once and kept
        // in constructorRef.
        val localConstructor = constructorRef
            ?: StoryPublisher::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                JsonUtil.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        return localConstructor.newInstance(
            id ?: throw JsonUtil.missingProperty("id", "id", reader),
            type,
            index,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: StoryPublisher?) {
        if (value === null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(StoryPublisher)"
}

/*
 * Converts JSON objects with the keys id, author, target, data and modified into
 * WebSocketTimelineItemUpdatedResponse and back, using one sub-adapter per field type from the
 * given Moshi instance. fromJson reads the fields in any order and records in a bit mask whether
 * modified appeared. It then builds the result directly or through a reflective constructor so
 * that a missing modified takes the class's default. toJson writes the five keys in a fixed order.
 */
package com.quaranix.messenger.android.io.model.receive

import com.quaranix.messenger.android.io.persistence.data.TimelineData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil
import java.lang.reflect.Constructor

public class WebSocketTimelineItemUpdatedResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WebSocketTimelineItemUpdatedResponse>() {
    /**
     * The position of each name here is the index that selectName returns and the when branches in
     * fromJson match on. Any key not in this list yields -1.
     */
    private val options = JsonReader.Options.of("id", "author", "target", "data", "modified")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val senderItemResponseAdapter: JsonAdapter<SenderItemResponse> =
        moshi.adapter(SenderItemResponse::class.java, emptySet(), "author")
    private val targetAdapter: JsonAdapter<Target> = moshi.adapter(Target::class.java, emptySet(), "target")

    private val timelineDataAdapter: JsonAdapter<TimelineData> =
        moshi.adapter(TimelineData::class.java, emptySet(), "data")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "modified")

    /**
     * Caches the reflective constructor lookup across calls. It is volatile so a lookup made on
     * one thread is visible on others. If two threads race, both look it up and one result
     * overwrites the other.
     */
    @Volatile
    private var constructorRef: Constructor<WebSocketTimelineItemUpdatedResponse>? = null

    override fun fromJson(reader: JsonReader): WebSocketTimelineItemUpdatedResponse {
        var id: String? = null
        var author: SenderItemResponse? = null
        var target: Target? = null
        var data: TimelineData? = null
        var modified: Long = 0L
        // Bit n stands for constructor parameter n. Only bit 4, for modified, is ever cleared,
        // because the other four parameters have no default and must be present.
        var mask = 0xFFFFFFFF.toInt() // a set bit means the parameter takes its default value

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field throws at once, while an absent key
                // is reported later by missingProperty.
                0 -> id = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("id", "id", reader)
                1 ->
                    author =
                        senderItemResponseAdapter.fromJson(reader)
                            ?: throw JsonUtil.unexpectedNull("author", "author", reader)
                2 ->
                    target =
                        targetAdapter.fromJson(reader)
                            ?: throw JsonUtil.unexpectedNull("target", "target", reader)
                3 ->
                    data =
                        timelineDataAdapter.fromJson(reader)
                            ?: throw JsonUtil.unexpectedNull(
                                "data_",
                                "data",
                                reader,
                            )
                4 -> {
                    modified =
                        longAdapter.fromJson(reader)
                            ?: throw JsonUtil.unexpectedNull("modified", "modified", reader)
                    // Clearing bit 4 gives 0xFFFFFFFF and not 0x10 = 0xFFFFFFEF, the value the
                    // fast path below checks for.
                    mask = mask and (1 shl 4).inv()
                }
                -1 -> {
                    // Unknown keys are skipped, name and value together, so extra fields from the
                    // server do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // "modified" was read, so no default value is needed
        if (mask == 0xFFFFFFEF.toInt()) {
            // Even on this path, an absent id, author, target or data throws missingProperty
            // rather than producing a partial object.
            return WebSocketTimelineItemUpdatedResponse(
                id = id ?: throw JsonUtil.missingProperty("id", "id", reader),
                author = author ?: throw JsonUtil.missingProperty("author", "author", reader),
                target = target ?: throw JsonUtil.missingProperty("target", "target", reader),
                data = data ?: throw JsonUtil.missingProperty("data_", "data", reader),
                modified = modified,
            )
        }

        // This is the constructor that takes the five fields plus an Int mask and a marker
        // parameter. For example, JSON without modified leaves the mask at 0xFFFFFFFF, so bit 4 is
        // set, the class default is used and the local 0L is ignored.
        val ctor =
            constructorRef
                ?: WebSocketTimelineItemUpdatedResponse::class.java
                    .getDeclaredConstructor(
                        String::class.java,
                        SenderItemResponse::class.java,
                        Target::class.java,
                        TimelineData::class.java,
                        Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        JsonUtil.DEFAULT_CONSTRUCTOR_MARKER,
                    )
                    .also { constructorRef = it }

        // The trailing null fills the marker parameter. Its only role is to select this
        // constructor signature.
        return ctor.newInstance(
            id ?: throw JsonUtil.missingProperty("id", "id", reader),
            author ?: throw JsonUtil.missingProperty("author", "author", reader),
            target ?: throw JsonUtil.missingProperty("target", "target", reader),
            data ?: throw JsonUtil.missingProperty("data_", "data", reader),
            modified,
            mask,
            null,
        )
    }

    /**
     * A null value is rejected rather than written, so callers that need nullable output must wrap
     * this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: WebSocketTimelineItemUpdatedResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("author")
        senderItemResponseAdapter.toJson(writer, value_.author)
        writer.name("target")
        targetAdapter.toJson(writer, value_.target)
        writer.name("data")
        timelineDataAdapter.toJson(writer, value_.data)
        writer.name("modified")
        longAdapter.toJson(writer, value_.modified)
        writer.endObject()
    }

    /**
     * Names the target type so the adapter can be recognised in logs and error messages.
     */
    override fun toString(): String = "GeneratedJsonAdapter(WebSocketTimelineItemUpdatedResponse)"
}

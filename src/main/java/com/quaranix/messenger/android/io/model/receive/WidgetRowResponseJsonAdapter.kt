/*
 * Reads and writes WidgetRowResponse as a JSON object with the keys name and slots, both optional.
 * A Moshi list adapter decodes the slots array and hands each element to the WidgetSlotResponse
 * adapter, so one element without cols makes the whole row fail. Unknown keys are skipped, and a
 * missing or null key leaves its field null.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class WidgetRowResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WidgetRowResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "slots")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Types.newParameterizedType builds the List<WidgetSlotResponse> type at runtime, which a
     * plain class literal cannot express because of erasure.
     */
    private val nullableListOfWidgetSlotResponseAdapter: JsonAdapter<List<WidgetSlotResponse>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    WidgetSlotResponse::class.java), emptySet(), "slots")

    override fun fromJson(reader: JsonReader): WidgetRowResponse {
        reader.beginObject()
        var name: String? = null
        var slots: List<WidgetSlotResponse>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> slots = nullableListOfWidgetSlotResponseAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No checks happen here: an empty array gives an empty list, while an absent slots key
        // gives null.
        return WidgetRowResponse(name = name, slots = slots)
    }

    override fun toJson(writer: JsonWriter, value: WidgetRowResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)

        writer.name("slots")
        nullableListOfWidgetSlotResponseAdapter.toJson(writer, value.slots)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(WidgetRowResponse)"
}

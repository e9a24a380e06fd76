/*
 * Converts a TimeEntryRequest to and from a JSON object whose one field, timeEntries, holds a list
 * whose elements Moshi handles with whatever adapter it has for TimeEntry. Reading skips unknown
 * names and needs the field to be present and non-null; writing always emits it.
 */
package com.quaranix.messenger.android.io.model.send

import app.tracking.TimeEntry
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as JsonUtil

/**
 * Moshi adapter for TimeEntryRequest.
 */
class TimeEntryRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TimeEntryRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("timeEntries")

    /**
     * The List<TimeEntry> type is built at runtime because the element type is erased; Moshi
     * resolves the adapter for it once here, and every call reuses it.
     */
    private val listOfTimeEntryAdapter: JsonAdapter<List<TimeEntry>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TimeEntry::class.java), emptySet(),
        "timeEntries")

    override fun toString(): String = "GeneratedJsonAdapter(TimeEntryRequest)"

    override fun fromJson(reader: JsonReader): TimeEntryRequest {
        var timeEntries: List<TimeEntry>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An empty array yields an empty list, which is accepted; only a JSON null or a
                // missing field fails.
                0 -> timeEntries = listOfTimeEntryAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("timeEntries", "timeEntries", reader)
            }
        }
        reader.endObject()
        return TimeEntryRequest(
            timeEntries = timeEntries ?: throw JsonUtil.missingProperty("timeEntries", "timeEntries", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TimeEntryRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("timeEntries")
        listOfTimeEntryAdapter.toJson(writer, value_.timeEntries)
        writer.endObject()
    }
}

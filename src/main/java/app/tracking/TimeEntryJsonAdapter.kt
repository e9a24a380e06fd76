/*
 * Converts a TimeEntry to and from a JSON object with the keys id, startTime and endTime. fromJson
 * reads each known key into a nullable local and builds the entry only after the object closes.
 * toJson writes the three keys in a fixed order. Both directions share the options table and the
 * two delegate adapters, which are built once from the Moshi instance.
 */
package app.tracking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

/**
 * Moshi adapter for TimeEntry; all three fields are required.
 */
class TimeEntryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TimeEntry>() {
    /**
     * selectName returns 0, 1 or 2 by position in this list, so the order must match the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "startTime", "endTime")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    /**
     * endTime is read and written through this same adapter as well.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "startTime")

    override fun toString(): String = "GeneratedJsonAdapter(TimeEntry)"

    override fun fromJson(reader: JsonReader): TimeEntry {
        var id: Int? = null
        var startTime: Long? = null
        var endTime: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key gives -1 and is skipped with its value, so extra fields do not fail
            // the read. A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null throws here at once. An absent key is only caught after
                // the object ends.
                0 -> id = intAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("id", "id", reader)
                1 -> startTime = longAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("startTime", "startTime", reader)
                2 -> endTime = longAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("endTime", "endTime", reader)
            }
        }
        reader.endObject()
        // For example, {"id":1,"startTime":5} reaches this point with endTime still null, so
        // missingProperty throws for endTime.
        return TimeEntry(
            id = id ?: throw JsonUtil.missingProperty("id", "id", reader),
            startTime = startTime ?: throw JsonUtil.missingProperty("startTime", "startTime", reader),
            endTime = endTime ?: throw JsonUtil.missingProperty("endTime", "endTime", reader)
        )
    }

    /**
     * A null value throws instead of writing a JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: TimeEntry?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("startTime")
        longAdapter.toJson(writer, value_.startTime)
        writer.name("endTime")
        longAdapter.toJson(writer, value_.endTime)
        writer.endObject()
    }
}

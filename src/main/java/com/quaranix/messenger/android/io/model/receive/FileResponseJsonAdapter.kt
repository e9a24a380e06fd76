/*
 * Converts FileResponse to and from JSON with Moshi; both fields are optional, so reading never
 * fails over a missing or null key.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FileResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FileResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("fileId", "senderId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "fileId")

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("FileResponse").append(')') }

    /**
     * No field is required: an empty object {} yields FileResponse(null, null), and a repeated key
     * keeps its last value.
     */
    override fun fromJson(reader: JsonReader): FileResponse {
        var fileId: String? = null
        var senderId: String? = null
	    reader.beginObject()
        while (reader.hasNext()) {
            // Keys other than fileId and senderId get -1 and are skipped along with their values.
            when (reader.selectName(this.options)) {
                0 -> fileId = nullableStringAdapter.fromJson(reader)
                1 -> senderId = nullableStringAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        return FileResponse(
            fileId = fileId,
            senderId = senderId
        )
    }

    /**
     * Both keys are always written, null or not; a null FileResponse itself is rejected.
     */
    override fun toJson(writer: JsonWriter, value: FileResponse?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
	    writer.beginObject()
        writer.name("fileId")
        nullableStringAdapter.toJson(writer, value.fileId)
        writer.name("senderId")
        nullableStringAdapter.toJson(writer, value.senderId)
        writer.endObject()
    }
}

/*
 * Reads and writes NotificationStatusResponse as a JSON object with the keys unseen and unclicked.
 * One delegate adapter handles both values. fromJson accepts the keys in any order, skips unknown
 * keys and fails if either key is absent or null. toJson writes both keys in a fixed order.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NotificationStatusResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NotificationStatusResponse>() {

    /**
     * Index 0 is unseen and 1 is unclicked, matching the branches of fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("unseen", "unclicked")

    private val unseenOrUnClickedResponseAdapter: JsonAdapter<UnseenOrUnClickedResponse> =
        moshi.adapter(UnseenOrUnClickedResponse::class.java, emptySet(), "unseen")

    override fun fromJson(reader: JsonReader): NotificationStatusResponse {
        var unseen: UnseenOrUnClickedResponse? = null
        var unclicked: UnseenOrUnClickedResponse? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails immediately; a missing key is caught only after the
                // loop by missingProperty.
                0 -> {
                    unseen = unseenOrUnClickedResponseAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "unseen", "unseen", reader
                        )
                }

                1 -> {
                    unclicked = unseenOrUnClickedResponseAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "unclicked", "unclicked", reader
                        )
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value keeps the reader positioned at the next name.
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return NotificationStatusResponse(
            unseen = unseen ?: throw Util.missingProperty("unseen", "unseen", reader),
            unclicked = unclicked ?: throw Util.missingProperty("unclicked", "unclicked", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: NotificationStatusResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("unseen")
        unseenOrUnClickedResponseAdapter.toJson(writer, value.unseen)
        writer.name("unclicked")
        unseenOrUnClickedResponseAdapter.toJson(writer, value.unclicked)
        writer.endObject()
    }

    override fun toString(): String {
        // 48 is the result's exact length: 21 prefix characters, 26 for the class name and 1
        // closing parenthesis.
        return buildString(48) {
            append("GeneratedJsonAdapter(").append("NotificationStatusResponse")
            append(')')
        }
    }
}

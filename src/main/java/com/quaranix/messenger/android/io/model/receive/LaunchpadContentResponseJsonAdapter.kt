/*
 * Converts LaunchpadContentResponse to and from a JSON object whose only recognised key is
 * content. The array itself goes to a Moshi list adapter for LaunchpadLink. The content key is
 * required and must not be null; all other keys are skipped.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LaunchpadContentResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LaunchpadContentResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("content")
    /**
     * Types.newParameterizedType builds the MutableList<LaunchpadLink> type, so Moshi returns an
     * adapter that decodes each element with the LaunchpadLink adapter.
     */
    private val mutableListOfLaunchpadLinkAdapter: JsonAdapter<MutableList<LaunchpadLink>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, LaunchpadLink::class.java), emptySet(), "content")

    override fun fromJson(reader: JsonReader): LaunchpadContentResponse {
        reader.beginObject()
        var content: MutableList<LaunchpadLink>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An empty array is accepted and yields an empty list; an explicit null throws
                    // unexpectedNull, while an absent key reaches missingProperty after the object
                    // closes.
                    content = mutableListOfLaunchpadLinkAdapter.fromJson(reader)
                    if (content == null) {
                        throw Util.unexpectedNull("content", "content", reader)
                    }
                }
            }
        }
        reader.endObject()
        return if (content == null) {
            throw Util.missingProperty("content", "content", reader)
        } else {
            LaunchpadContentResponse(content)
        }
    }

    override fun toJson(writer: JsonWriter, value_: LaunchpadContentResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content")
        mutableListOfLaunchpadLinkAdapter.toJson(writer, value_.content)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"LaunchpadContentResponse"})"
}

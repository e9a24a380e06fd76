/*
 * Reads and writes a SubscriptionInfoResponse as a JSON object with one optional key, token.
 * Unlike the required-key adapters, fromJson never throws for a missing or null token; both cases
 * leave token null. toJson writes the token key even when its value is null.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SubscriptionInfoResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<SubscriptionInfoResponse>() {

    companion object {
        /**
         * Index of token in options; selectName returns this value for a token key.
         */
        private const val FIELD_TOKEN = 0
    }

    private val options: JsonReader.Options = JsonReader.Options.of("token")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "token")

    override fun fromJson(reader: JsonReader): SubscriptionInfoResponse {
        reader.beginObject()

        var token: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                FIELD_TOKEN -> token = nullableStringAdapter.fromJson(reader)
                else -> {
                    // For {"token":"t","x":1}, selectName returns -1 for x, so its name and value
                    // are skipped and the result has token t.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return SubscriptionInfoResponse(
            token = token
        )
    }

    override fun toJson(writer: JsonWriter, value_: SubscriptionInfoResponse?) {
        if (value_ == null)
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()

        writer.name("token")
        nullableStringAdapter.toJson(writer, value_.token)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SubscriptionInfoResponse)"
}

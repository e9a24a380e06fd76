/*
 * Reads and writes ChangePasswordRequest as a JSON object with the keys oldPassword and
 * newPassword, and both must be strings. fromJson reads the keys in any order and skips unknown
 * ones. It builds the request only after endObject, and it throws if either value was missing or
 * JSON null. toJson writes oldPassword first, then newPassword, and rejects a null request.
 */
package com.quaranix.messenger.android.io.model.send

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util as JsonUtil

class ChangePasswordRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ChangePasswordRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("oldPassword", "newPassword")

    /**
     * A single string adapter, looked up once, is used for both password fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "oldPassword")

    override fun toString(): String = "GeneratedJsonAdapter(ChangePasswordRequest)"

    override fun fromJson(reader: JsonReader): ChangePasswordRequest {
        var oldPassword: String? = null
        var newPassword: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // 0 maps to oldPassword and 1 to newPassword, in the order given in options. -1 means
            // an unknown key, and both its name and its value are skipped so the reader stays in
            // step with the JSON.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 ->
                    oldPassword =
                        stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                            "oldPassword",
                            "oldPassword",
                            reader,
                        )

                1 ->
                    newPassword =
                        stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                            "newPassword",
                            "newPassword",
                            reader,
                        )
            }
        }
        reader.endObject()
        return ChangePasswordRequest(
            oldPassword ?: throw JsonUtil.missingProperty("oldPassword", "oldPassword", reader),
            newPassword ?: throw JsonUtil.missingProperty("newPassword", "newPassword", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ChangePasswordRequest?,
    ) {
        // To allow null, wrap this adapter with nullSafe(), which writes the null itself and never
        // passes it here.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("oldPassword")
        stringAdapter.toJson(writer, value_.oldPassword)
        writer.name("newPassword")
        stringAdapter.toJson(writer, value_.newPassword)
        writer.endObject()
    }
}

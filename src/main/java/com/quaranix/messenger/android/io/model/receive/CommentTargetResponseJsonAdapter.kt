/*
 * Converts CommentTargetResponse to and from a two-key JSON object, using a String adapter for id
 * and a TargetTypeEnum adapter for typeName, both obtained from Moshi once at construction.
 * fromJson accepts the keys in any order and skips unknown ones. It throws when either value is
 * JSON null or its key is absent. toJson writes both keys and rejects a null root value.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class CommentTargetResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CommentTargetResponse>() {
    /**
     * Indexes 0 and 1 must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "typeName")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(
            String::class.java, kotlin.collections.emptySet(),
            "id"
        )

    private val targetTypeEnumAdapter: JsonAdapter<TargetTypeEnum> =
        moshi.adapter<TargetTypeEnum>(
            TargetTypeEnum::class.java, kotlin.collections.emptySet(),
            "typeName"
        )

    /**
     * Declared nullable by the JsonAdapter signature but never returns null: it either builds the
     * object or throws.
     */
    override fun fromJson(reader: JsonReader): CommentTargetResponse? {
        var id: String? = null
        var typeName: TargetTypeEnum? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = this.stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw JsonUtil.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    typeName = this.targetTypeEnumAdapter.fromJson(reader)
                    if (typeName == null) {
                        throw JsonUtil.unexpectedNull("typeName", "typeName", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Absence is checked only here, after endObject, because a missing key cannot be known
        // until the whole object has been read.
        return CommentTargetResponse(
            id?:throw JsonUtil.missingProperty("id", "id", reader),
            typeName?:throw JsonUtil.missingProperty(
                "typeName", "typeName",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: CommentTargetResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.id)
        writer.name("typeName")
        this.targetTypeEnumAdapter.toJson(writer, value_.typeName)
        writer.endObject()
    }

    public override fun toString(): String {
        return "GeneratedJsonAdapter(CommentTargetResponse)"
    }
}

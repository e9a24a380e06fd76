/*
 * Reads and writes AvatarCoverUploadResponse as a JSON object with avatar and cover keys, both
 * optional and nullable, through one shared nullable String adapter.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AvatarCoverUploadResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AvatarCoverUploadResponse>() {
    /**
     * Index 0 is avatar and 1 is cover, matching the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("avatar", "cover")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "avatar")
    override fun toString(): String {
        return "GeneratedJsonAdapter(AvatarCoverUploadResponse)"
    }

    /**
     * A missing key and an explicit null both leave the field null, so {} decodes to both values
     * null; unknown keys are skipped.
     */
    override fun fromJson(reader: JsonReader): AvatarCoverUploadResponse {
        var avatar: String? = null
        var cover: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> avatar = nullableStringAdapter.fromJson(reader)
                1 -> cover = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return AvatarCoverUploadResponse(avatar, cover)
    }

    /**
     * A null field goes to the nullable adapter as JSON null; whether its key then appears depends
     * on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: AvatarCoverUploadResponse?) {
        val value = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value.avatar)
        writer.name("cover")
        nullableStringAdapter.toJson(writer, value.cover)
        writer.endObject()
    }
}

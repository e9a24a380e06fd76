/*
 * Converts FileMetaDataResponse to and from JSON objects with Moshi. fromJson reads each key into
 * a nullable local, matching names by their index in options. Once the object closes, it checks
 * that every required field was seen before it builds the data class. toJson writes all seven keys
 * in a fixed order. Each value type is handled by a sub-adapter that is fetched from the Moshi
 * instance once, in the constructor, and reused on every call.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FileMetaDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FileMetaDataResponse>() {
    /**
     * selectName returns a key's position in this list, so the order here must match the 0 to 6
     * branches in fromJson; any other key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "created", "modified",
        "contentType", "extension", "entityId", "target")

    /**
     * Both string adapters are looked up for the same String type; required fields are enforced
     * only by the throws in fromJson, not by the adapter itself.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "id")

    /**
     * Shared by created and modified; results land in boxed Long? locals so a missing key stays
     * null rather than reading as 0.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "created")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "contentType")

    private val entityIdResponseAdapter: JsonAdapter<EntityIdResponse?> =
        moshi.adapter(EntityIdResponse::class.java, emptySet(), "entityId")

    private val nullableTargetResponseAdapter: JsonAdapter<TargetResponse?> =
        moshi.adapter(TargetResponse::class.java, emptySet(), "target")

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("FileMetaDataResponse").append(')') }

    override fun fromJson(reader: JsonReader): FileMetaDataResponse {
        // Every local starts null, meaning the key has not been seen yet; if a key appears twice,
        // the later value overwrites the earlier one.
        var id: String? = null
        var created: Long? = null
        var modified: Long? = null
        var contentType: String? = null
        var extension: String? = null
        var entityId: EntityIdResponse? = null
        var target: TargetResponse? = null
	    reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys hit -1, and both the name and the value are skipped, so extra fields in
            // the JSON are ignored.
            when (reader.selectName(this.options)) {
                // A required key given as an explicit JSON null fails here with unexpectedNull,
                // which is reported differently from the key being absent.
                0 -> id = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("id", "id", reader)
                1 -> created = longAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("created", "created", reader)
                2 -> modified = longAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("modified", "modified", reader)
                // Optional fields treat an explicit null and an absent key alike and keep null.
                3 -> contentType = nullableStringAdapter.fromJson(reader)
                4 -> extension = nullableStringAdapter.fromJson(reader)
                5 -> entityId = entityIdResponseAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("entityId", "entityId", reader)
                6 -> target = nullableTargetResponseAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // These checks run only after the whole object is consumed, in the order id, created,
        // modified, entityId; e.g. {"id":"a","created":1,"modified":2} passes the first three and
        // fails on entityId with missingProperty.
        id ?: throw com.squareup.moshi.internal.Util.missingProperty("id", "id", reader)
        created ?: throw com.squareup.moshi.internal.Util.missingProperty("created", "created", reader)
        modified ?: throw com.squareup.moshi.internal.Util.missingProperty("modified", "modified", reader)
        entityId ?: throw com.squareup.moshi.internal.Util.missingProperty("entityId", "entityId", reader)
        return FileMetaDataResponse(
            id = id,
            created = created,
            modified = modified,
            contentType = contentType,
            extension = extension,
            entityId = entityId,
            target = target
        )
    }

    override fun toJson(writer: JsonWriter, value: FileMetaDataResponse?) {
        // A null value is rejected; callers that may pass null need the nullSafe wrapper named in
        // the message.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
	    writer.beginObject()
        // All seven keys are always written, including optional ones whose value is null, in the
        // same order as options.
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("created")
        longAdapter.toJson(writer, value.created)
        writer.name("modified")
        longAdapter.toJson(writer, value.modified)
        writer.name("contentType")
        nullableStringAdapter.toJson(writer, value.contentType)
        writer.name("extension")
        nullableStringAdapter.toJson(writer, value.extension)
        writer.name("entityId")
        entityIdResponseAdapter.toJson(writer, value.entityId)
        writer.name("target")
        nullableTargetResponseAdapter.toJson(writer, value.target)
        writer.endObject()
    }
}

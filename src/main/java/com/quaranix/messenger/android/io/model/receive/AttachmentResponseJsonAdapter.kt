/*
 * Reads and writes AttachmentResponse as a JSON object of fourteen keys. fromJson gathers each key
 * into a local and records in mask0 which defaulted keys were seen. When all of them were present,
 * it calls the plain constructor. Otherwise it calls Kotlin's default-argument constructor by
 * reflection, so absent keys take their declared defaults. That constructor is looked up once and
 * kept in constructorRef. toJson writes every key back in constructor order.
 */
package com.quaranix.messenger.android.io.model.receive

import com.quaranix.messenger.android.io.model.AttachmentType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil
import java.lang.reflect.Constructor

/**
 * Moshi adapter for AttachmentResponse; id is required, every other key may be absent and then
 * keeps its default.
 */
class AttachmentResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AttachmentResponse>() {
    /**
     * The index order matches the constructor's parameter order, and selectName's index is also
     * the key's bit number in mask0 (id 0, name 1 … metadata 13). Keys not listed get -1; they are
     * skipped and leave mask0 unchanged.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "displayName",
        "originalMimeType", "contentType", "length", "created", "modified", "downloadUrl", "fileId",
        "storage", "storageAvailable", "webViewLink", "metadata")

    /**
     * Only id uses the non-null String adapter. Each nullable adapter is shared by every key of
     * its type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "name")

    private val nullableAttachmentTypeAdapter: JsonAdapter<AttachmentType?> =
        moshi.adapter(AttachmentType::class.java, emptySet(), "contentType")

    /**
     * Long? parameters need the boxed java.lang.Long type, which javaObjectType gives, as does the
     * Boolean adapter below.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "length")

    private val nullableAttachmentStorageAdapter: JsonAdapter<AttachmentStorage?> =
        moshi.adapter(AttachmentStorage::class.java, emptySet(), "storage")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "storageAvailable")

    private val nullableAttachmentMetadataAdapter: JsonAdapter<AttachmentMetadata?> =
        moshi.adapter(AttachmentMetadata::class.java, emptySet(), "metadata")

    @Volatile
    private var constructorRef: Constructor<AttachmentResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(AttachmentResponse)"

    override fun fromJson(reader: JsonReader): AttachmentResponse {
        var id: String? = null
        var name: String? = null
        var displayName: String? = null
        var originalMimeType: String? = null
        var contentType: AttachmentType? = null
        var length: Long? = null
        var created: Long? = null
        var modified: Long? = null
        var downloadUrl: String? = null
        var fileId: String? = null
        var storage: AttachmentStorage? = null
        var storageAvailable: Boolean? = null
        var webViewLink: String? = null
        var metadata: AttachmentMetadata? = null
        // Bit i stands for constructor parameter i and is cleared when its key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // id clears no bit because it has no default. A JSON null throws here, and its
                // absence is caught only at construction.
                0 -> id = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("id", "id", reader)
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    // 0xfffffffd is all ones except bit 1; each branch clears its own bit in this
                    // way. A repeated key clears the bit again with no further effect, while its
                    // value is overwritten.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    displayName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    originalMimeType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    contentType = nullableAttachmentTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    // An explicit JSON null still clears the bit, so {"id":"a","length":null}
                    // gives length null. Omitting length leaves the bit set, and the default 0
                    // applies.
                    length = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    created = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    modified = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    downloadUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    fileId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    storage = nullableAttachmentStorageAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    storageAvailable = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    webViewLink = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    metadata = nullableAttachmentMetadataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
            }
        }
        reader.endObject()
        // Bits 1 to 13 all cleared: every defaulted key was present.
        if (mask0 == 0xffffc001.toInt()) {
            // Every defaulted key was present, so no default is needed and the ordinary
            // constructor is called without reflection. id is still checked, since only it lacks a
            // default.
            return AttachmentResponse(
                id = id ?: throw JsonUtil.missingProperty("id", "id", reader),
                name = name,
                displayName = displayName,
                originalMimeType = originalMimeType,
                contentType = contentType,
                length = length,
                created = created,
                modified = modified,
                downloadUrl = downloadUrl,
                fileId = fileId,
                storage = storage,
                storageAvailable = storageAvailable,
                webViewLink = webViewLink,
                metadata = metadata
            )
        } else {
            // Kotlin's default-argument constructor takes the fourteen properties, then the int
            // mask, then a marker. The types listed must follow that order, with boxed Long and
            // Boolean, or getDeclaredConstructor throws NoSuchMethodException.
            val localConstructor: Constructor<AttachmentResponse> = this.constructorRef
                ?: AttachmentResponse::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    AttachmentType::class.java, Long::class.javaObjectType, Long::class.javaObjectType,
                    Long::class.javaObjectType, String::class.java, String::class.java,
                    AttachmentStorage::class.java, Boolean::class.javaObjectType, String::class.java,
                    AttachmentMetadata::class.java, Int::class.javaPrimitiveType,
                    JsonUtil.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Each set bit makes its parameter take the default and ignore the value passed. For
            // {"id":"a","name":"n"}, mask0 is 0xfffffffd: name keeps "n", length gets 0, and the
            // other defaulted properties get null. Bits 14 to 31 stay set but lie beyond the
            // fourteen parameters. The trailing null fills the marker parameter.
            return localConstructor.newInstance(
                id ?: throw JsonUtil.missingProperty("id", "id", reader),
                name, displayName, originalMimeType, contentType, length, created, modified,
                downloadUrl, fileId, storage, storageAvailable, webViewLink, metadata,
                mask0, null
            )
        }
    }

    /**
     * A null value throws. Every key is written, and a null field is written or dropped as the
     * writer's serializeNulls setting says.
     */
    override fun toJson(writer: JsonWriter, value_: AttachmentResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("displayName")
        nullableStringAdapter.toJson(writer, value_.displayName)
        writer.name("originalMimeType")
        nullableStringAdapter.toJson(writer, value_.originalMimeType)
        writer.name("contentType")
        nullableAttachmentTypeAdapter.toJson(writer, value_.contentType)
        writer.name("length")
        nullableLongAdapter.toJson(writer, value_.length)
        writer.name("created")
        nullableLongAdapter.toJson(writer, value_.created)
        writer.name("modified")
        nullableLongAdapter.toJson(writer, value_.modified)
        writer.name("downloadUrl")
        nullableStringAdapter.toJson(writer, value_.downloadUrl)
        writer.name("fileId")
        nullableStringAdapter.toJson(writer, value_.fileId)
        writer.name("storage")
        nullableAttachmentStorageAdapter.toJson(writer, value_.storage)
        writer.name("storageAvailable")
        nullableBooleanAdapter.toJson(writer, value_.storageAvailable)
        writer.name("webViewLink")
        nullableStringAdapter.toJson(writer, value_.webViewLink)
        writer.name("metadata")
        nullableAttachmentMetadataAdapter.toJson(writer, value_.metadata)
        writer.endObject()
    }
}

/*
 * Converts Attachment objects to and from JSON objects with nineteen named keys, reading each
 * value through a per-type adapter obtained from Moshi at construction. fromJson collects values
 * into locals and clears one bit of a mask for each optional key it sees. If every optional key
 * appeared, it calls the primary constructor; otherwise it calls Kotlin's default-arguments
 * constructor through reflection, passing that mask so absent properties take their declared
 * defaults. That constructor is looked up once and cached in constructorRef. toJson writes all
 * nineteen keys in a fixed order.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.quaranix.messenger.android.io.model.AttachmentType
import com.quaranix.messenger.android.io.model.receive.AttachmentStorage
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as JsonUtil

/**
 * Moshi adapter for Attachment.
 */
class AttachmentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Attachment>() {
    /**
     * Key order here fixes the index selectName returns, so the when branches in fromJson and each
     * key's mask bit must follow it; inserting a name shifts every later index and bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "serverId", "channelId", "name", "originalMimeType", "contentType", "length", "created", "modified", "downloadUrl", "localUri", "fileId", "storage", "storageAvailable", "webViewLink", "width", "height", "displayName", "orientation")

    /**
     * Serves id and channelId, the two required keys; a JSON null read through it throws in
     * fromJson instead of being stored. The last argument only names the property in Moshi error
     * messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    /**
     * Shared by every optional string key; one adapter per type serves all properties of that
     * type.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "serverId")

    private val nullableAttachmentTypeAdapter: JsonAdapter<AttachmentType?> = moshi.adapter(AttachmentType::class.java, emptySet(),
        "contentType")

    /**
     * Uses the boxed Long so length, created and modified can hold null; the Boolean and Int
     * adapters below are boxed for the same reason.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
        "length")

    private val nullableAttachmentStorageAdapter: JsonAdapter<AttachmentStorage?> = moshi.adapter(AttachmentStorage::class.java, emptySet(),
        "storage")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
        "storageAvailable")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "width")

    /**
     * Caches the reflective default-arguments constructor across calls. Volatile makes a value
     * stored by one thread visible to others; two first calls running together may each look it up
     * and store an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<Attachment>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Attachment)"

    /**
     * Keys may come in any order, and unknown keys are skipped. A repeated key overwrites the
     * earlier value.
     */
    override fun fromJson(reader: JsonReader): Attachment {
        var id: String? = null
        var serverId: String? = null
        var channelId: String? = null
        var name: String? = null
        var originalMimeType: String? = null
        var contentType: AttachmentType? = null
        var length: Long? = null
        var created: Long? = null
        var modified: Long? = null
        var downloadUrl: String? = null
        var localUri: String? = null
        var fileId: String? = null
        var storage: AttachmentStorage? = null
        var storageAvailable: Boolean? = null
        var webViewLink: String? = null
        var width: Int? = null
        var height: Int? = null
        var displayName: String? = null
        var orientation: Int? = null
        // Starts with all 32 bits set, and each optional key read clears the bit at its options
        // index, so a bit still set afterwards means that property never appeared. Bits 0 and 2
        // (id, channelId) and bits 19 and up are never cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Consumes an unknown key with its whole value, nested content included, so
                    // the reader stays positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null for id throws here with the reader's path; a missing id is
                // reported later as a missing property.
                0 -> id = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("id", "id", reader)
                1 -> {
                    serverId = nullableStringAdapter.fromJson(reader)
                    // Clears bit 1 even when the JSON value is null, so an explicit null is passed
                    // on as null rather than replaced by the property's default.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> channelId = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("channelId", "channelId", reader)
                3 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    originalMimeType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    contentType = nullableAttachmentTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    length = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    created = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    modified = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    downloadUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    localUri = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    fileId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    storage = nullableAttachmentStorageAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    storageAvailable = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    webViewLink = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    width = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    height = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    displayName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    orientation = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfff80005 is the mask with bits 1 and 3 to 18 cleared, which means every optional key
        // was present and no defaults are needed. For example, JSON holding only id, channelId and
        // name leaves mask0 at 0xfffffff7, which fails this test and takes the reflective branch.
        if (mask0 == 0xfff80005.toInt()) {
            return Attachment(
                id = id ?: throw JsonUtil.missingProperty("id", "id", reader),
                serverId = serverId,
                channelId = channelId ?: throw JsonUtil.missingProperty("channelId", "channelId", reader),
                name = name,
                originalMimeType = originalMimeType,
                contentType = contentType,
                length = length,
                created = created,
                modified = modified,
                downloadUrl = downloadUrl,
                localUri = localUri,
                fileId = fileId,
                storage = storage,
                storageAvailable = storageAvailable,
                webViewLink = webViewLink,
                width = width,
                height = height,
                displayName = displayName,
                orientation = orientation
            )
        } else {
            // Lists the nineteen property types in constructor order, then the int mask and the
            // marker type that identify Kotlin's default-arguments constructor. A type or order
            // that differs from Attachment's constructor makes this lookup throw.
            val localConstructor: Constructor<Attachment> = this.constructorRef
                ?: Attachment::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, AttachmentType::class.java, Long::class.javaObjectType, Long::class.javaObjectType, Long::class.javaObjectType, String::class.java, String::class.java, String::class.java, AttachmentStorage::class.java, Boolean::class.javaObjectType, String::class.java, Int::class.javaObjectType, Int::class.javaObjectType, String::class.java, Int::class.javaObjectType,
                    Int::class.javaPrimitiveType, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask tells the constructor which arguments to replace with defaults, and the
            // trailing null fills the marker parameter. The required values are checked again here
            // because a key that was never read leaves its local null.
            return localConstructor.newInstance(
                id ?: throw JsonUtil.missingProperty("id", "id", reader),
                serverId,
                channelId ?: throw JsonUtil.missingProperty("channelId", "channelId", reader),
                name,
                originalMimeType,
                contentType,
                length,
                created,
                modified,
                downloadUrl,
                localUri,
                fileId,
                storage,
                storageAvailable,
                webViewLink,
                width,
                height,
                displayName,
                orientation,
                mask0, null
            )
        }
    }

    /**
     * Throws on a null value; callers who need null written wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: Attachment?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes every key even when its value is null; whether a null field appears in the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("serverId")
        nullableStringAdapter.toJson(writer, value_.serverId)
        writer.name("channelId")
        stringAdapter.toJson(writer, value_.channelId)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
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
        writer.name("localUri")
        nullableStringAdapter.toJson(writer, value_.localUri)
        writer.name("fileId")
        nullableStringAdapter.toJson(writer, value_.fileId)
        writer.name("storage")
        nullableAttachmentStorageAdapter.toJson(writer, value_.storage)
        writer.name("storageAvailable")
        nullableBooleanAdapter.toJson(writer, value_.storageAvailable)
        writer.name("webViewLink")
        nullableStringAdapter.toJson(writer, value_.webViewLink)
        writer.name("width")
        nullableIntAdapter.toJson(writer, value_.width)
        writer.name("height")
        nullableIntAdapter.toJson(writer, value_.height)
        writer.name("displayName")
        nullableStringAdapter.toJson(writer, value_.displayName)
        writer.name("orientation")
        nullableIntAdapter.toJson(writer, value_.orientation)
        writer.endObject()
    }
}

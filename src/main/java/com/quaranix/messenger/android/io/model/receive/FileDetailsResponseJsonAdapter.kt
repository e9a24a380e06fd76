/*
 * Reads and writes FileDetailsResponse as a JSON object with Moshi. fromJson matches each key
 * against a fixed list of names, decodes its value with the adapter for that field's type and
 * keeps it in a local, then builds the response once the object closes. The required fields id,
 * target, created and modified are checked twice: an explicit null fails as soon as it is read,
 * and a key that never appeared fails after endObject. toJson writes the same keys in the same
 * order, using the JSON names rather than the Kotlin property names where they differ.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * The Moshi instance is used only by the field initialisers below, to look up the adapters for the
 * scalar and nested types.
 */
class FileDetailsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FileDetailsResponse>() {

    /**
     * The order here must match fromJson, because selectName returns the index of the matched
     * string. Inserting or reordering a name would shift every when branch below. "_permissions"
     * and "metadata" are the JSON spellings of permissions and imageMetaData.
     */
    private val options = JsonReader.Options.of(
        "id", "name", "folder", "typeName", "contentType", "target", "length", "description",
        "senderId", "displayName", "created", "modified", "subscriptionInfo", "parent", "appRoot",
        "_permissions", "metadata"
    )

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")

    /**
     * One adapter serves every optional string field: name, typeName, contentType, description,
     * senderId and displayName.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(), "name"
    )

    /**
     * Uses the boxed Boolean so that a JSON null decodes to null; it is reused for both folder and
     * appRoot.
     */
    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(
        Boolean::class.javaObjectType, emptySet(),
        "folder"
    )

    private val targetResponseAdapter = moshi.adapter<TargetResponse>(TargetResponse::class.java, emptySet(), "target")

    private val nullableLongAdapter = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "length")

    /**
     * Uses the primitive long type, unlike nullableLongAdapter for length, because created and
     * modified are non-null in the model.
     */
    private val longAdapter = moshi.adapter<Long>(Long::class.java, emptySet(), "created")

    private val nullableSubscriptionInfoResponseAdapter =
        moshi.adapter<SubscriptionInfoResponse?>(SubscriptionInfoResponse::class.java, emptySet(), "subscriptionInfo")

    private val nullableFileParentResponseAdapter =
        moshi.adapter<FileParentResponse?>(FileParentResponse::class.java, emptySet(), "parent")

    private val nullablePermissionsResponseAdapter =
        moshi.adapter<PermissionsResponse?>(PermissionsResponse::class.java, emptySet(), "permissions")

    private val nullableImageMetaDataResponseAdapter =
        moshi.adapter<ImageMetaDataResponse?>(ImageMetaDataResponse::class.java, emptySet(), "imageMetaData")

    override fun toString() = "GeneratedJsonAdapter(FileDetailsResponse)"

    /**
     * Every field starts as null, so after the loop null means the key never appeared. If a key
     * repeats, the later value replaces the earlier one.
     */
    override fun fromJson(reader: JsonReader): FileDetailsResponse {
        var _id: String? = null
        var name: String? = null
        var folder: Boolean? = null
        var typeName: String? = null
        var contentType: String? = null
        var target: TargetResponse? = null
        var length: Long? = null
        var description: String? = null
        var senderId: String? = null
        var displayName: String? = null
        var created: Long? = null
        var modified: Long? = null
        var subscriptionInfo: SubscriptionInfoResponse? = null
        var parent: FileParentResponse? = null
        var appRoot: Boolean? = null
        var permissions: PermissionsResponse? = null
        var imageMetaData: ImageMetaDataResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // id is required: an explicit JSON null throws here at once, naming the field and
                // the reader's current path.
                0 -> _id = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "id",
                    "id",
                    reader
                )

                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> folder = nullableBooleanAdapter.fromJson(reader)
                3 -> typeName = nullableStringAdapter.fromJson(reader)
                4 -> contentType = nullableStringAdapter.fromJson(reader)
                5 -> target = targetResponseAdapter.fromJson(reader)
                    ?: throw unexpectedNull("target", "target", reader)

                6 -> length = nullableLongAdapter.fromJson(reader)
                7 -> description = nullableStringAdapter.fromJson(reader)
                8 -> senderId = nullableStringAdapter.fromJson(reader)
                9 -> displayName = nullableStringAdapter.fromJson(reader)
                10 -> created = longAdapter.fromJson(reader)
                    ?: throw unexpectedNull("created", "created", reader)

                11 -> modified = longAdapter.fromJson(reader)
                    ?: throw unexpectedNull("modified", "modified", reader)

                12 -> subscriptionInfo = nullableSubscriptionInfoResponseAdapter.fromJson(reader)
                13 -> parent = nullableFileParentResponseAdapter.fromJson(reader)
                14 -> appRoot = nullableBooleanAdapter.fromJson(reader)
                15 -> permissions = nullablePermissionsResponseAdapter.fromJson(reader)
                16 -> imageMetaData = nullableImageMetaDataResponseAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well keeps the reader aligned on the next key. Unknown
                    // keys are dropped, so they never reach the model or toJson.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"id":"f1","target":{...},"created":1,"modified":2} gives a response with every
        // optional field null. The same object without "modified" throws missingProperty here
        // instead.
        return FileDetailsResponse(
            id = _id ?: throw missingProperty("id", "id", reader),
            name = name,
            folder = folder,
            typeName = typeName,
            contentType = contentType,
            target = target ?: throw missingProperty("target", "target", reader),
            length = length,
            description = description,
            senderId = senderId,
            displayName = displayName,
            created = created ?: throw missingProperty("created", "created", reader),
            modified = modified ?: throw missingProperty("modified", "modified", reader),
            subscriptionInfo = subscriptionInfo,
            parent = parent,
            appRoot = appRoot,
            permissions = permissions,
            imageMetaData = imageMetaData
        )
    }

    override fun toJson(writer: JsonWriter, value_: FileDetailsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null; whether a null value shows up in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("folder")
        nullableBooleanAdapter.toJson(writer, value_.folder)
        writer.name("typeName")
        nullableStringAdapter.toJson(writer, value_.typeName)
        writer.name("contentType")
        nullableStringAdapter.toJson(writer, value_.contentType)
        writer.name("target")
        targetResponseAdapter.toJson(writer, value_.target)
        writer.name("length")
        nullableLongAdapter.toJson(writer, value_.length)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("senderId")
        nullableStringAdapter.toJson(writer, value_.senderId)
        writer.name("displayName")
        nullableStringAdapter.toJson(writer, value_.displayName)
        writer.name("created")
        longAdapter.toJson(writer, value_.created)
        writer.name("modified")
        longAdapter.toJson(writer, value_.modified)
        writer.name("subscriptionInfo")
        nullableSubscriptionInfoResponseAdapter.toJson(writer, value_.subscriptionInfo)
        writer.name("parent")
        nullableFileParentResponseAdapter.toJson(writer, value_.parent)
        writer.name("appRoot")
        nullableBooleanAdapter.toJson(writer, value_.appRoot)
        // Writing the JSON key rather than the property name means fromJson reads this back into
        // permissions instead of skipping it as unknown.
        writer.name("_permissions")
        nullablePermissionsResponseAdapter.toJson(writer, value_.permissions)
        writer.name("metadata")
        nullableImageMetaDataResponseAdapter.toJson(writer, value_.imageMetaData)
        writer.endObject()
    }
}

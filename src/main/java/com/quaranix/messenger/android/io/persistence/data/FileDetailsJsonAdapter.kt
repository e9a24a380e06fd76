/*
 * Converts FileDetails to and from JSON objects with Moshi, using one adapter per property type
 * fetched from the Moshi instance at construction. fromJson collects values into local variables
 * in any key order and builds the object after the closing brace. id, senderId, created and
 * modified must be present and non-null; the other properties may be null or absent. Three
 * properties with defaults are tracked in a bit mask, so absent ones take their constructor
 * defaults through a constructor found by reflection and cached in constructorRef. toJson writes
 * all 21 properties back in a fixed order.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.quaranix.messenger.android.io.model.receive.ImageMetaDataResponse
import com.quaranix.messenger.android.io.model.receive.LikeCountResponse
import com.quaranix.messenger.android.io.model.receive.PermissionsResponse
import com.quaranix.messenger.android.io.model.receive.SenderItemResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil
import java.lang.reflect.Constructor

class FileDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<FileDetails>()  {

    /**
     * Position in this list is the index selectName returns, so the when branches in fromJson
     * depend on this exact order; adding or moving a name means renumbering those branches and the
     * mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "senderId", "name", "displayName", "created", "modified", "typeName", "contentType", "description", "length", "folder", "parentId", "appRoot", "subscriptionToken", "likeCountResponse", "commentCount", "permissions", "imageMetaData", "subscribedForNotifications", "authorName", "sender")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "created")
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "length")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "folder")
    private val nullableLikeCountResponseAdapter: JsonAdapter<LikeCountResponse?> = moshi.adapter(LikeCountResponse::class.java, emptySet(), "likeCountResponse")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "commentCount")
    private val nullablePermissionsResponseAdapter: JsonAdapter<PermissionsResponse?> = moshi.adapter(PermissionsResponse::class.java, emptySet(), "permissions")
    private val nullableImageMetaDataResponseAdapter: JsonAdapter<ImageMetaDataResponse?> = moshi.adapter(ImageMetaDataResponse::class.java, emptySet(), "imageMetaData")
    /**
     * Non-null Boolean adapter: a JSON null for subscribedForNotifications is rejected, unlike
     * folder and appRoot, which accept null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "subscribedForNotifications")
    private val nullableSenderItemResponseAdapter: JsonAdapter<SenderItemResponse?> = moshi.adapter(SenderItemResponse::class.java, emptySet(), "sender")

    @Volatile
    private var constructorRef: Constructor<FileDetails>? = null

    override fun fromJson(reader: JsonReader): FileDetails {
        reader.beginObject()
        var id: String? = null
        var senderId: String? = null
        var name: String? = null
        var displayName: String? = null
        var created: Long? = null
        var modified: Long? = null
        var typeName: String? = null
        var contentType: String? = null
        var description: String? = null
        var length: Long? = null
        var folder: Boolean? = null
        var parentId: String? = null
        var appRoot: Boolean? = null
        var subscriptionToken: String? = null
        var likeCountResponse: LikeCountResponse? = null
        var commentCount: Int? = null
        var permissions: PermissionsResponse? = null
        var imageMetaData: ImageMetaDataResponse? = null
        // Starts as false rather than null; when the key is absent this value still fills the
        // slot, but the constructor ignores it because bit 18 of mask stays set.
        var subscribedForNotifications: Boolean? = false
        var authorName: String? = null
        var sender: SenderItemResponse? = null
        // Each cleared bit marks a defaulted property that was present in the JSON
        var mask = -1
        // Keys are handled in whatever order they arrive; a repeated key overwrites the earlier
        // value.
        while (reader.hasNext()) when (reader.selectName(options)) {
            -1 -> {
                // Names not in options give -1 and are discarded along with their value, so
                // unknown keys do not fail parsing.
                reader.skipName()
                reader.skipValue()
            }
            0 -> {
                // A JSON null for a required property throws at once with the reader's path; a
                // missing key is caught only after endObject.
                id = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("id", "id", reader)
            }
            1 -> {
                senderId = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("senderId", "senderId", reader)
            }
            // Nullable properties without defaults need no mask bit, so an absent key and an
            // explicit null both leave the variable null.
            2 -> name = nullableStringAdapter.fromJson(reader)
            3 -> displayName = nullableStringAdapter.fromJson(reader)
            4 -> {
                created = longAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("created", "created", reader)
            }
            5 -> {
                modified = longAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("modified", "modified", reader)
            }
            6 -> typeName = nullableStringAdapter.fromJson(reader)
            7 -> contentType = nullableStringAdapter.fromJson(reader)
            8 -> description = nullableStringAdapter.fromJson(reader)
            9 -> length = nullableLongAdapter.fromJson(reader)
            10 -> folder = nullableBooleanAdapter.fromJson(reader)
            11 -> parentId = nullableStringAdapter.fromJson(reader)
            12 -> appRoot = nullableBooleanAdapter.fromJson(reader)
            13 -> subscriptionToken = nullableStringAdapter.fromJson(reader)
            14 -> likeCountResponse = nullableLikeCountResponseAdapter.fromJson(reader)
            15 -> commentCount = nullableIntAdapter.fromJson(reader)
            16 -> permissions = nullablePermissionsResponseAdapter.fromJson(reader)
            17 -> imageMetaData = nullableImageMetaDataResponseAdapter.fromJson(reader)
            18 -> {
                subscribedForNotifications = booleanAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("subscribedForNotifications", "subscribedForNotifications", reader)
                // Clears bit 18, the parameter index of subscribedForNotifications: -262145 has
                // every bit set except 1 shl 18.
                mask = mask and -262145
            }
            19 -> {
                authorName = nullableStringAdapter.fromJson(reader)
                // Clears bit 19 (524288) for authorName, so even an explicit null is kept instead
                // of the default.
                mask = mask and -524289
            }
            20 -> {
                sender = nullableSenderItemResponseAdapter.fromJson(reader)
                // Clears bit 20 for sender, the last of the three defaulted parameters.
                mask = mask and -1048577
            }
        }
        reader.endObject()
        // -1835009 is -1 with bits 18, 19 and 20 cleared (262144 + 524288 + 1048576 = 1835008).
        // That value means all three defaulted keys were read, so the plain constructor can be
        // called without reflection.
        if (mask == -1835009) {
            // The cast cannot fail here: reaching this branch means case 18 ran, and that case
            // throws on null.
            return FileDetails(id ?: throw JsonUtil.missingProperty("id", "id", reader), senderId ?: throw JsonUtil.missingProperty("senderId", "senderId", reader), name, displayName, created ?: throw JsonUtil.missingProperty("created", "created", reader), modified ?: throw JsonUtil.missingProperty("modified", "modified", reader), typeName, contentType, description, length, folder, parentId, appRoot, subscriptionToken, likeCountResponse, commentCount, permissions, imageMetaData, subscribedForNotifications as Boolean, authorName, sender)
        } else {
            val localConstructor = constructorRef
            // Looks up the constructor that takes the 21 properties, an Int mask and the marker
            // type. Required Long and Boolean properties use primitive classes and nullable ones
            // use boxed classes. This list must match FileDetails exactly, or
            // getDeclaredConstructor throws NoSuchMethodException.
            val constructor = localConstructor ?: (FileDetails::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, Long::class.javaObjectType, Boolean::class.javaObjectType, String::class.java, Boolean::class.javaObjectType, String::class.java, LikeCountResponse::class.java, Int::class.javaObjectType, PermissionsResponse::class.java, ImageMetaDataResponse::class.java, Boolean::class.javaPrimitiveType, String::class.java, SenderItemResponse::class.java, Int::class.javaPrimitiveType, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it })
            // Required properties are still checked here. Any bit left set in mask, for example
            // bit 19 when authorName was absent, makes the constructor use that parameter's
            // declared default; the trailing null fills the marker slot.
            return constructor.newInstance(id ?: throw JsonUtil.missingProperty("id", "id", reader),
                    senderId ?: throw JsonUtil.missingProperty("senderId", "senderId", reader), name,
                    displayName,
                    created ?: throw JsonUtil.missingProperty("created", "created", reader),
                    modified ?: throw JsonUtil.missingProperty("modified", "modified", reader), typeName,
                    contentType, description, length, folder, parentId, appRoot, subscriptionToken, likeCountResponse, commentCount, permissions,
                    imageMetaData, subscribedForNotifications, authorName, sender, mask, null)
        }
    }

    /**
     * Rejects null instead of writing a JSON null; callers that need null output wrap this adapter
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: FileDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes each property under the key fromJson reads it from, in the same order as options,
        // through the adapter used to read it.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("senderId")
        stringAdapter.toJson(writer, value_.senderId)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("displayName")
        nullableStringAdapter.toJson(writer, value_.displayName)
        writer.name("created")
        longAdapter.toJson(writer, value_.created)
        writer.name("modified")
        longAdapter.toJson(writer, value_.modified)
        writer.name("typeName")
        nullableStringAdapter.toJson(writer, value_.typeName)
        writer.name("contentType")
        nullableStringAdapter.toJson(writer, value_.contentType)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("length")
        nullableLongAdapter.toJson(writer, value_.length)
        writer.name("folder")
        nullableBooleanAdapter.toJson(writer, value_.folder)
        writer.name("parentId")
        nullableStringAdapter.toJson(writer, value_.parentId)
        writer.name("appRoot")
        nullableBooleanAdapter.toJson(writer, value_.appRoot)
        writer.name("subscriptionToken")
        nullableStringAdapter.toJson(writer, value_.subscriptionToken)
        writer.name("likeCountResponse")
        nullableLikeCountResponseAdapter.toJson(writer, value_.likeCountResponse)
        writer.name("commentCount")
        nullableIntAdapter.toJson(writer, value_.commentCount)
        writer.name("permissions")
        nullablePermissionsResponseAdapter.toJson(writer, value_.permissions)
        writer.name("imageMetaData")
        nullableImageMetaDataResponseAdapter.toJson(writer, value_.imageMetaData)
        writer.name("subscribedForNotifications")
        booleanAdapter.toJson(writer, value_.subscribedForNotifications)
        writer.name("authorName")
        nullableStringAdapter.toJson(writer, value_.authorName)
        writer.name("sender")
        nullableSenderItemResponseAdapter.toJson(writer, value_.sender)
        writer.endObject()
    }

    override fun toString(): String = buildString(33) { append("GeneratedJsonAdapter(FileDetails)") }
}

/*
 * Converts CommentResponse objects to and from JSON with Moshi, handing each property to a child
 * adapter fetched from the Moshi instance at construction. fromJson matches keys through a fixed
 * options table and rejects null or absent values for id, created, modified and target. It also
 * records in a bit mask which defaulted properties appeared. When all nine masked properties were
 * read it calls the primary constructor; otherwise it finds the synthetic default-argument
 * constructor once, caches it, and passes the mask so omitted properties get their declared
 * defaults. toJson writes all fifteen keys in a fixed order.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil
import java.lang.reflect.Constructor

/**
 * Child adapters are resolved once here, so creating this adapter needs a Moshi that can supply
 * adapters for every referenced model type.
 */
class CommentResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CommentResponse>() {
    // Cached synthetic constructor that fills in defaults for absent properties
    @Volatile
    private var constructorRef: Constructor<CommentResponse>? = null

    /**
     * Index order here is the contract with the when branches in fromJson: selectName returns the
     * position of the matched key, so reordering or inserting a name shifts every branch. The JSON
     * key _permissions feeds the permissions property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "author",
        "created", "modified", "message", "edited", "removed", "reportThresholdExceeded",
        "attachments", "_permissions", "likeCountResponse", "subCommentCount", "target",
        "subscriptionInfo", "token")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, kotlin.collections.emptySet(),
        "id")

    private val nullableSenderItemResponseAdapter: JsonAdapter<SenderItemResponse?> =
        moshi.adapter<SenderItemResponse?>(SenderItemResponse::class.java, kotlin.collections.emptySet(), "author")

    /**
     * Primitive long adapter shared by created and modified; fromJson turns a JSON null for either
     * into an unexpectedNull error.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        kotlin.collections.emptySet(), "created")

    /**
     * Shared by message and token, both of which accept JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, kotlin.collections.emptySet(), "message")

    /**
     * Shared by edited and reportThresholdExceeded; the boxed Boolean type lets null through,
     * unlike booleanAdapter for removed.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, kotlin.collections.emptySet(), "edited")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, kotlin.collections.emptySet(), "removed")

    private val nullableListOfAttachmentResponseAdapter: JsonAdapter<List<AttachmentResponse>?> =
        moshi.adapter<List<AttachmentResponse>?>(Types.newParameterizedType(List::class.java,
            AttachmentResponse::class.java), kotlin.collections.emptySet(), "attachments")

    private val nullablePermissionsResponseAdapter: JsonAdapter<PermissionsResponse?> = moshi.adapter(PermissionsResponse::class.java,
        kotlin.collections.emptySet(), "permissions")

    private val nullableLikeCountResponseAdapter: JsonAdapter<LikeCountResponse?> = moshi.adapter(
        LikeCountResponse::class.java, kotlin.collections.emptySet(), "likeCountResponse")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
        kotlin.collections.emptySet(), "subCommentCount")

    private val commentTargetResponseAdapter: JsonAdapter<CommentTargetResponse> =
        moshi.adapter(CommentTargetResponse::class.java,
        kotlin.collections.emptySet(), "target")

    private val nullableSubscriptionInfoResponseAdapter:
            JsonAdapter<SubscriptionInfoResponse?> = moshi.adapter(SubscriptionInfoResponse::class.java,
        kotlin.collections.emptySet(), "subscriptionInfo")

    /**
     * Reads one JSON object into locals, then builds the result. A repeated key overwrites the
     * earlier value. Required fields fail with unexpectedNull when their value is JSON null and
     * with missingProperty when the key is absent.
     */
    override fun fromJson(reader: JsonReader): CommentResponse {
        var id: String? = null
        var author: SenderItemResponse? = null
        var created: Long? = null
        var modified: Long? = null
        var message: String? = null
        var edited: Boolean?

        var attachments: List<AttachmentResponse>? = null
        var permissions: PermissionsResponse? = null
        var likeCountResponse: LikeCountResponse? = null
        var subCommentCount: Int? = null
        var target: CommentTargetResponse? = null
        var subscriptionInfo: SubscriptionInfoResponse? = null
        var token: String? = null
        reader.beginObject()
        // Each cleared bit marks a property with a default value that was present in the JSON
        var mask0 = -1
        // removed needs an initial value as a non-null Boolean. This false is passed on only when
        // its mask bit stays set, and in that case the constructor's default replaces it.
        var removed: Boolean = false
        var reportThresholdExceeded: Boolean?
        edited = null
        reportThresholdExceeded = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Keys not in options are consumed together with their value so the reader
                    // stays positioned on the next name.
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
                    author = this.nullableSenderItemResponseAdapter.fromJson(reader)
                    // Clears bit 1 (value 2): author counts as present even when its JSON value is
                    // null.
                    mask0 = (mask0 and -3.toInt())
                }
                2 -> {
                    created = this.longAdapter.fromJson(reader)
                    if (created == null) {
                        throw JsonUtil.unexpectedNull("created", "created", reader)
                    }
                }
                3 -> {
                    modified = this.longAdapter.fromJson(reader)
                    if (modified == null) {
                        throw JsonUtil.unexpectedNull("modified", "modified", reader)
                    }
                }
                4 -> {
                    // message and edited clear no mask bit, so they never affect the fast-path
                    // check after the loop.
                    message = this.nullableStringAdapter.fromJson(reader)
                    continue
                }
                5 -> {
                    edited = this.nullableBooleanAdapter.fromJson(reader)
                    continue
                }
                6 -> {
                    val removed1 = this.booleanAdapter.fromJson(reader)
                    if (removed1 == null) {
                        throw JsonUtil.unexpectedNull("removed", "removed", reader)
                    }
                    removed = removed1
                    // Bit 6 (64) is cleared only after a non-null boolean was read, because a JSON
                    // null throws above.
                    mask0 = (mask0 and -65.toInt())
                }
                7 -> {
                    reportThresholdExceeded = this.nullableBooleanAdapter.fromJson(reader)
                    ((mask0 and -129.toInt()).also { mask0 = it })
                    continue
                }
                8 -> {
                    attachments = this.nullableListOfAttachmentResponseAdapter.fromJson(reader)
                    ((mask0 and -257.toInt()).also { mask0 = it })
                }
                9 -> {
                    permissions = this.nullablePermissionsResponseAdapter.fromJson(reader)
                    ((mask0 and -513.toInt()).also { mask0 = it })
                }
                10 -> {
                    likeCountResponse = this.nullableLikeCountResponseAdapter.fromJson(reader)
                    ((mask0 and -1025.toInt()).also { mask0 = it })
                }
                11 -> {
                    subCommentCount = this.nullableIntAdapter.fromJson(reader)
                    ((mask0 and -2049.toInt()).also { mask0 = it })
                }
                12 -> {
                    target = this.commentTargetResponseAdapter.fromJson(reader)
                    if (target == null) {
                        throw JsonUtil.unexpectedNull("target", "target", reader)
                    }
                }
                13 -> {
                    subscriptionInfo = this.nullableSubscriptionInfoResponseAdapter.fromJson(reader)
                    ((mask0 and -8193.toInt()).also { mask0 = it })
                }
                14 -> {
                    token = this.nullableStringAdapter.fromJson(reader)
                    ((mask0 and -16385.toInt()).also { mask0 = it })
                }
            }
        }
        reader.endObject()
        // -28611 is -1 with bits 1, 6, 7, 8, 9, 10, 11, 13 and 14 cleared
        // (2+64+128+256+512+1024+2048+8192+16384 = 28610). That value means every defaulted
        // property appeared, so the primary constructor can take all parsed values directly.
        // Example: an object with only id, author, created, modified and target leaves mask0 at
        // -3, so the synthetic constructor is used instead.
        return if (mask0 == -28611.toInt()) {
            // The required fields are checked again here because the loop only rejects explicit
            // nulls, not absent keys.
            if (id == null) {
                throw JsonUtil.missingProperty("id", "id", reader)
            }
            if (created == null) {
                throw JsonUtil.missingProperty("created", "created", reader)
            }
            val modified1 = modified
                ?: throw JsonUtil.missingProperty("modified", "modified", reader)
            if (target == null) {
                throw JsonUtil.missingProperty("target", "target", reader)
            }
            CommentResponse(id, author, created.toLong(), modified1.toLong(),
                message, edited, removed, reportThresholdExceeded, attachments, permissions,
                likeCountResponse, subCommentCount, target, subscriptionInfo, token)
        } else {
            // Reading the volatile field once into a local keeps the null check and the use on the
            // same reference. Each call that finds it unset performs the reflective lookup and
            // stores its result.
            val localConstructor: Constructor<CommentResponse>? =
                this.constructorRef
            if (localConstructor == null) {
                // The parameter list is the 15 property types in declaration order, then an Int
                // mask and the marker type. It must match CommentResponse's synthetic constructor
                // exactly, or getDeclaredConstructor throws NoSuchMethodException. The List
                // parameter is given as MutableList, which is java.util.List at runtime.
                val constructor =
                    CommentResponse::class.java.getDeclaredConstructor(String::class.java,
                        SenderItemResponse::class.java, Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        String::class.java, Boolean::class.javaObjectType,
                        Boolean::class.javaPrimitiveType,
                        Boolean::class.javaObjectType, MutableList::class.java,
                        PermissionsResponse::class.java,
                        LikeCountResponse::class.java,
                        Int::class.javaObjectType, CommentTargetResponse::class.java,
                        SubscriptionInfoResponse::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER)
                // Caching here lets later calls skip reflection. The newInstance arguments below
                // follow the same order: the 15 values, then mask0 so that still-set bits select
                // defaults, then null in the marker slot.
                this.constructorRef = constructor
                (constructor)
            } else {
                localConstructor
            }.newInstance(*arrayOf<Any?>(
                id ?: throw JsonUtil.missingProperty("id", "id", reader),
                author,
                created ?: throw JsonUtil.missingProperty("created", "created", reader),
                modified
                    ?: throw JsonUtil.missingProperty("modified", "modified", reader),
                message,
                edited,
                removed,
                reportThresholdExceeded,
                attachments,
                permissions,
                likeCountResponse,
                subCommentCount,
                target
                    ?: throw JsonUtil.missingProperty("target", "target", reader),
                subscriptionInfo,
                token,
                mask0,
                null
                )
            )
        }
    }

 override fun toJson(writer: JsonWriter, value_: CommentResponse?) {
     if (value_ == null) {
         throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
     }
     // Emits all fifteen keys in the same order as options, with permissions under _permissions.
     // Null values are handed to the nullable child adapters unchanged.
     writer.beginObject()
     writer.name("id")
     this.stringAdapter.toJson(writer, value_.id)
     writer.name("author")
     this.nullableSenderItemResponseAdapter.toJson(writer, value_.author)
     writer.name("created")
     this.longAdapter.toJson(writer, value_.created)
     writer.name("modified")
     this.longAdapter.toJson(writer, value_.modified)
     writer.name("message")
     this.nullableStringAdapter.toJson(writer, value_.message)
     writer.name("edited")
     this.nullableBooleanAdapter.toJson(writer, value_.edited)
     writer.name("removed")
     // removed is a primitive property, so it is boxed for the generic Boolean adapter.
     this.booleanAdapter.toJson(writer, java.lang.Boolean.valueOf(value_.removed))
     writer.name("reportThresholdExceeded")
     this.nullableBooleanAdapter.toJson(writer, value_.reportThresholdExceeded)
     writer.name("attachments")
     this.nullableListOfAttachmentResponseAdapter.toJson(writer, value_.attachments)
     writer.name("_permissions")
     this.nullablePermissionsResponseAdapter.toJson(writer, value_.permissions)
     writer.name("likeCountResponse")
     this.nullableLikeCountResponseAdapter.toJson(writer, value_.likeCountResponse)
     writer.name("subCommentCount")
     this.nullableIntAdapter.toJson(writer, value_.subCommentCount)
     writer.name("target")
     this.commentTargetResponseAdapter.toJson(writer, value_.target)
     writer.name("subscriptionInfo")
     this.nullableSubscriptionInfoResponseAdapter.toJson(writer, value_.subscriptionInfo)
     writer.name("token")
     this.nullableStringAdapter.toJson(writer, value_.token)
     writer.endObject()
    }

    /**
     * Label for debugging output only; it plays no part in serialization.
     */
    public override fun toString(): String {
        return "GeneratedJsonAdapter(CommentResponse)"
    }
}

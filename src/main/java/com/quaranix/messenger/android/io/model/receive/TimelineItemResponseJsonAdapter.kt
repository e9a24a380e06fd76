/*
 * Converts timeline item objects to and from JSON with Moshi, handing each property to a delegate
 * adapter resolved once in the initializer. Reading collects every known key into locals while a
 * bitmask records which optional, defaulted properties were seen. When all of them appeared, the
 * item is built with its normal constructor. Otherwise Kotlin's default-argument constructor is
 * called reflectively, so absent properties receive their declared defaults. Writing emits the
 * properties in a fixed order, mapping the `permissions` property back to the `_permissions` key.
 * The `TimelineItemType` and `TimelineLikeResponse` declarations below are ordinary Moshi-mapped
 * types.
 */
package com.quaranix.messenger.android.io.model.receive

import com.quaranix.messenger.android.io.model.LinkPreviewResponse
import com.quaranix.messenger.android.io.persistence.data.TimelineData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TimelineItemResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TimelineItemResponse>() {
    @Volatile
    private var constructorRef: Constructor<TimelineItemResponse>? = null

    /**
     * The position of each name is the index that `selectName` returns, so this order must match
     * the branch numbers in `fromJson`; for example, "_permissions" is index 16.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "author", "recipients",
            "typeName", "itemType", "created", "modified", "data", "stickyExpiry", "restricted",
            "unread", "parentPublic", "remoteReference", "reportThresholdExceeded",
        "relevantShare", "attachments", "_permissions", "subscriptionInfo", "linkPreviews",
        "videoPreviews", "commentsResponse", "likeCountResponse")

    /**
     * Shared by the required `id` and `typeName` properties, whose null values are rejected by the
     * caller rather than by this adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
            "id")

    private val senderItemResponseAdapter: JsonAdapter<SenderItemResponse> =
            moshi.adapter<SenderItemResponse>(SenderItemResponse::class.java, emptySet(), "author")

    private val nullableListOfSenderItemResponseAdapter:
            JsonAdapter<List<SenderItemResponse>?> = moshi.adapter<List<SenderItemResponse>?>(Types.newParameterizedType(List::class.java, SenderItemResponse::class.java), emptySet(), "recipients")

    private val timelineItemTypeAdapter: JsonAdapter<TimelineItemType> =
            moshi.adapter<TimelineItemType>(TimelineItemType::class.java, emptySet(), "itemType")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java,
            emptySet(), "created")

    private val nullableTimelineDataAdapter: JsonAdapter<TimelineData?> =
            moshi.adapter<TimelineData?>(TimelineData::class.java, emptySet(), "data")

    /**
     * Boxed `Long` type, so JSON null can be read; `longAdapter` above uses primitive `long` for
     * the required timestamps.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
            emptySet(), "stickyExpiry")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
            emptySet(), "restricted")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "remoteReference")

    private val nullableRelevantShareResponseAdapter:
            JsonAdapter<RelevantShareResponse?> = moshi.adapter<RelevantShareResponse?>(RelevantShareResponse::class.java, emptySet(), "relevantShare")

    private val nullableListOfAttachmentResponseAdapter:
            JsonAdapter<List<AttachmentResponse>?> =
            moshi.adapter<List<AttachmentResponse>?>(Types.newParameterizedType(List::class.java, AttachmentResponse::class.java), emptySet(), "attachments")

    /**
     * The property label "permissions" is used in messages, while the JSON key is "_permissions"
     * in both `options` and `toJson`.
     */
    private val nullablePermissionsResponseAdapter:
            JsonAdapter<PermissionsResponse?> = moshi.adapter<PermissionsResponse?>(PermissionsResponse::class.java, emptySet(), "permissions")

    private val nullableSubscriptionInfoResponseAdapter:
            JsonAdapter<SubscriptionInfoResponse?> = moshi.adapter<SubscriptionInfoResponse?>(SubscriptionInfoResponse::class.java, emptySet(), "subscriptionInfo")

    private val nullableListOfLinkPreviewResponseAdapter:
            JsonAdapter<List<LinkPreviewResponse>?> =
            moshi.adapter<List<LinkPreviewResponse>?>(Types.newParameterizedType(List::class.java, LinkPreviewResponse::class.java), emptySet(), "linkPreviews")

    private val nullableListOfVideoPreviewResponseAdapter:
            JsonAdapter<List<VideoPreviewResponse>?> =
            moshi.adapter<List<VideoPreviewResponse>?>(Types.newParameterizedType(List::class.java, VideoPreviewResponse::class.java), emptySet(), "videoPreviews")

    private val nullableContentResponseOfCommentResponseAdapter:
            JsonAdapter<ContentResponse<CommentResponse>?> =
            moshi.adapter<ContentResponse<CommentResponse>?>(Types.newParameterizedType(ContentResponse::class.java, CommentResponse::class.java), emptySet(), "commentsResponse")

    /**
     * Non-nullable even though the constructor can default this property: an explicit JSON null
     * fails, and only an absent key falls back to the default.
     */
    private val likeCountResponseAdapter: JsonAdapter<LikeCountResponse> =
            moshi.adapter<LikeCountResponse>(LikeCountResponse::class.java, emptySet(), "likeCountResponse")

    override fun fromJson(reader: JsonReader): TimelineItemResponse? {
        var id: String? = null
        var created: Long? = null
        var modified: Long? = null
        // Starts with all 32 bits set; bits 12 to 21 stand for the ten defaulted parameters,
        // remoteReference through likeCountResponse, and each is cleared once its key is read.
        var mask0 = -1
        var author: SenderItemResponse? = null
        var recipients: List<SenderItemResponse>? = null
        var typeName: String? = null
        var itemType: TimelineItemType? = null
        var data: TimelineData? = null
        var stickyExpiry: Long? = null
        var restricted: Boolean? = null
        var unread: Boolean? = null
        var parentPublic: Boolean? = null
        var remoteReference: String? = null
        var reportThresholdExceeded: Boolean? = null
        var relevantShare: RelevantShareResponse? = null
        var attachments: List<AttachmentResponse>? = null
        var permissions: PermissionsResponse? = null
        var subscriptionInfo: SubscriptionInfoResponse? = null
        var linkPreviews: List<LinkPreviewResponse>? = null
        var videoPreviews: List<VideoPreviewResponse>? = null
        var commentsResponse: ContentResponse<CommentResponse>? = null
        var likeCountResponse: LikeCountResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the index of the matched name in `options`, or -1 for a name that is not
            // listed.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both calls are needed: the unknown name is consumed first, then its value,
                    // so the reader ends up at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null throws here via `unexpectedNull`; a key that is absent
                // altogether is caught after the loop by `missingProperty`.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> author = senderItemResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("author", "author", reader)
                // Nullable properties without a mask bit just keep null when absent; a repeated
                // key overwrites the earlier value.
                2 -> recipients = nullableListOfSenderItemResponseAdapter.fromJson(reader)
                3 -> typeName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("typeName", "typeName", reader)
                4 -> itemType = timelineItemTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemType", "itemType", reader)
                5 -> created = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("created", "created", reader)
                6 -> modified = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("modified", "modified", reader)
                7 -> data = nullableTimelineDataAdapter.fromJson(reader)
                8 -> stickyExpiry = nullableLongAdapter.fromJson(reader)
                9 -> restricted = nullableBooleanAdapter.fromJson(reader)
                10 -> unread = nullableBooleanAdapter.fromJson(reader)
                11 -> parentPublic = nullableBooleanAdapter.fromJson(reader)
                12 -> {
                    remoteReference = nullableStringAdapter.fromJson(reader)
                    // Clears bit 12; for example, -1 becomes 0xffffefff, telling the
                    // default-argument constructor to use the value supplied for remoteReference.
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    reportThresholdExceeded = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    relevantShare = nullableRelevantShareResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    attachments = nullableListOfAttachmentResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    permissions = nullablePermissionsResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    subscriptionInfo = nullableSubscriptionInfoResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    linkPreviews = nullableListOfLinkPreviewResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    videoPreviews = nullableListOfVideoPreviewResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    commentsResponse =
                            nullableContentResponseOfCommentResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                // Clearing bit 21 happens only after the non-null check passes, so a JSON null
                // throws before the mask changes.
                21 -> {
                    likeCountResponse = likeCountResponseAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("likeCountResponse",
                                    "likeCountResponse", reader)
                    mask0 = mask0 and 0xffdfffff.toInt()
                }
            }
        }
        reader.endObject()

        // 0xffc00fff is -1 with bits 12 to 21 cleared, meaning all ten defaulted keys were
        // present; if only "attachments" was missing, bit 15 stays set and the mask is 0xffc08fff,
        // which takes the reflective branch.
        if (mask0 == 0xffc00fff.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return TimelineItemResponse(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                author = author ?: throw Util.missingProperty("author", "author", reader),
                recipients = recipients,
                typeName = typeName ?: throw Util.missingProperty("typeName", "typeName", reader),
                itemType = itemType ?: throw Util.missingProperty("itemType", "itemType", reader),
                created = created ?: throw Util.missingProperty("created", "created", reader),
                modified = modified ?: throw Util.missingProperty("modified", "modified", reader),
                data = data,
                stickyExpiry = stickyExpiry,
                restricted = restricted,
                unread = unread,
                parentPublic = parentPublic,
                remoteReference = remoteReference,
                reportThresholdExceeded = reportThresholdExceeded,
                relevantShare = relevantShare,
                attachments = attachments,
                permissions = permissions,
                subscriptionInfo = subscriptionInfo,
                linkPreviews = linkPreviews,
                videoPreviews = videoPreviews,
                commentsResponse = commentsResponse,
                likeCountResponse = likeCountResponse as LikeCountResponse
            )
        } else {
            // Parameter types must match the declared constructor exactly: primitive `long` for
            // created and modified, boxed types for nullable values, then the `int` mask and the
            // marker type. Any mismatch makes `getDeclaredConstructor` throw.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<TimelineItemResponse> =
                    this.constructorRef ?: TimelineItemResponse::class.java.getDeclaredConstructor(
                        String::class.java, SenderItemResponse::class.java,
                        List::class.java,
                        String::class.java, TimelineItemType::class.java,
                        Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                        TimelineData::class.java,
                        Long::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                        Boolean::class.javaObjectType,
                        String::class.java, Boolean::class.javaObjectType, RelevantShareResponse::class.java,
                        List::class.java,
                        PermissionsResponse::class.java, SubscriptionInfoResponse::class.java,
                        List::class.java,
                        List::class.java, ContentResponse::class.java,
                        LikeCountResponse::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also {
                        // Later calls reuse this instance; two first calls that run at the same
                        // time may each look it up, and both get an equivalent constructor.
                        this.constructorRef = it
                    }

            // Arguments follow the parameter order above; the set bits left in `mask0` tell the
            // constructor which arguments to replace with defaults, and the marker slot takes
            // null.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                author ?: throw Util.missingProperty("author", "author", reader),
                recipients,
                typeName ?: throw Util.missingProperty("typeName", "typeName", reader),
                itemType ?: throw Util.missingProperty("itemType", "itemType", reader),
                created ?: throw Util.missingProperty("created", "created", reader),
                modified ?: throw Util.missingProperty("modified", "modified", reader),
                data, stickyExpiry, restricted, unread, parentPublic,
                remoteReference, reportThresholdExceeded,
                relevantShare, attachments, permissions, subscriptionInfo,
                linkPreviews, videoPreviews, commentsResponse, likeCountResponse,
                mask0,
                // Default constructor marker
                null
            )
        }
    }

    /**
     * Rejects a null item instead of writing a JSON null, as the exception message explains.
     */
    override fun toJson(writer: JsonWriter, value_: TimelineItemResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every property is named in a fixed order; whether a null value actually produces an
        // entry depends on the writer's `serializeNulls` setting.
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("author")
        senderItemResponseAdapter.toJson(writer, value_.author)
        writer.name("recipients")
        nullableListOfSenderItemResponseAdapter.toJson(writer, value_.recipients)
        writer.name("typeName")
        stringAdapter.toJson(writer, value_.typeName)
        writer.name("itemType")
        timelineItemTypeAdapter.toJson(writer, value_.itemType)
        writer.name("created")
        longAdapter.toJson(writer, value_.created)
        writer.name("modified")
        longAdapter.toJson(writer, value_.modified)
        writer.name("data")
        nullableTimelineDataAdapter.toJson(writer, value_.data)
        writer.name("stickyExpiry")
        nullableLongAdapter.toJson(writer, value_.stickyExpiry)
        writer.name("restricted")
        nullableBooleanAdapter.toJson(writer, value_.restricted)
        writer.name("unread")
        nullableBooleanAdapter.toJson(writer, value_.unread)
        writer.name("parentPublic")
        nullableBooleanAdapter.toJson(writer, value_.parentPublic)
        writer.name("remoteReference")
        nullableStringAdapter.toJson(writer, value_.remoteReference)
        writer.name("reportThresholdExceeded")
        nullableBooleanAdapter.toJson(writer, value_.reportThresholdExceeded)
        writer.name("relevantShare")
        nullableRelevantShareResponseAdapter.toJson(writer, value_.relevantShare)
        writer.name("attachments")
        nullableListOfAttachmentResponseAdapter.toJson(writer, value_.attachments)
        // Written under the same key that `fromJson` reads, so data written here can be read back.
        writer.name("_permissions")
        nullablePermissionsResponseAdapter.toJson(writer, value_.permissions)
        writer.name("subscriptionInfo")
        nullableSubscriptionInfoResponseAdapter.toJson(writer, value_.subscriptionInfo)
        writer.name("linkPreviews")
        nullableListOfLinkPreviewResponseAdapter.toJson(writer, value_.linkPreviews)
        writer.name("videoPreviews")
        nullableListOfVideoPreviewResponseAdapter.toJson(writer, value_.videoPreviews)
        writer.name("commentsResponse")
        nullableContentResponseOfCommentResponseAdapter.toJson(writer, value_.commentsResponse)
        writer.name("likeCountResponse")
        likeCountResponseAdapter.toJson(writer, value_.likeCountResponse)
        writer.endObject()
    }

    /**
     * Capacity 42 is the exact length of the label: 21 characters for the prefix, 20 for the type
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("TimelineItemResponse").append(')')
    }
}

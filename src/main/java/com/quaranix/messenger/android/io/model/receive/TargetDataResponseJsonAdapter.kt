/*
 * Converts TargetDataResponse to and from JSON through Moshi, with one delegate adapter per
 * property fetched from the Moshi instance when the adapter is built. fromJson gathers fields by
 * key in any order and rejects null or absent required fields. It then builds the object directly
 * if remoteReference appeared, or otherwise through the Kotlin default-argument constructor. A
 * bitmask records whether remoteReference was seen, and a volatile field caches the reflectively
 * found constructor across calls. toJson writes the ten properties in a fixed order.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.Types
import com.quaranix.messenger.android.io.model.LinkPreviewResponse
import com.quaranix.messenger.android.io.persistence.data.TimelineData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil
import java.lang.reflect.Constructor

class TargetDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TargetDataResponse>() {

    /**
     * Positions in this list are the numbers selectName returns in fromJson, so reordering or
     * inserting a name means renumbering the when branches there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "created",
        "author",
        "data",
        "recipients",
        "itemType",
        "attachments",
        "linkPreviews",
        "videoPreviews",
        "remoteReference"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    /**
     * Requested for the primitive long type; the parsed value sits in a nullable local until it is
     * unwrapped for the constructor.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType,
        emptySet(),
        "created"
    )

    private val senderItemResponseAdapter: JsonAdapter<SenderItemResponse> =
        moshi.adapter(SenderItemResponse::class.java, emptySet(), "author")

    private val timelineDataAdapter: JsonAdapter<TimelineData> =
        moshi.adapter(TimelineData::class.java, emptySet(), "data")

    /**
     * A nullable list adapter returns null for a JSON null instead of throwing, so recipients,
     * attachments, linkPreviews and videoPreviews get no unexpectedNull check.
     */
    private val nullableListOfSenderItemResponseAdapter:
            JsonAdapter<List<SenderItemResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                SenderItemResponse::class.java
            ),
            emptySet(),
            "recipients"
        )

    private val timelineItemTypeAdapter: JsonAdapter<TimelineItemType> =
        moshi.adapter(TimelineItemType::class.java, emptySet(), "itemType")

    private val nullableListOfAttachmentResponseAdapter:
            JsonAdapter<List<AttachmentResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                AttachmentResponse::class.java
            ),
            emptySet(),
            "attachments"
        )

    private val nullableListOfLinkPreviewResponseAdapter:
            JsonAdapter<List<LinkPreviewResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                LinkPreviewResponse::class.java
            ),
            emptySet(),
            "linkPreviews"
        )

    private val nullableListOfVideoPreviewResponseAdapter:
            JsonAdapter<List<VideoPreviewResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                VideoPreviewResponse::class.java
            ),
            emptySet(),
            "videoPreviews"
        )

    /**
     * Same String type as stringAdapter but typed nullable, so an explicit null for
     * remoteReference is stored rather than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "remoteReference"
    )

    /**
     * Holds the default-argument constructor once reflection has found it. Volatile makes a stored
     * value visible to other threads; two threads racing on the first fallback call may each look
     * it up, and either stored result is equivalent.
     */
    @Volatile
    private var constructorRef: Constructor<TargetDataResponse>? = null

    override fun fromJson(reader: JsonReader): TargetDataResponse {
        reader.beginObject()

        var id: String? = null
        var created: Long? = null
        var author: SenderItemResponse? = null
        var data: TimelineData? = null
        var recipients: List<SenderItemResponse>? = null
        var itemType: TimelineItemType? = null
        var attachments: List<AttachmentResponse>? = null
        var linkPreviews: List<LinkPreviewResponse>? = null
        var videoPreviews: List<VideoPreviewResponse>? = null
        var remoteReference: String? = null
        // Bit 9 (0x200) set means remoteReference was not seen. Starting from -1 sets every bit,
        // and reading that key clears only bit 9: 0xffffffff and 0xfffffdff gives 0xfffffdff.
        var mask = -1
        // A repeated key overwrites the earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null on a required field fails here, during the loop, while a
                // key that never appears fails only after endObject with missingProperty.
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("id", "id", reader)
                1 -> {
                    created = longAdapter.fromJson(reader)
                        ?: throw JsonUtil.unexpectedNull("created", "created", reader)
                }
                2 -> {
                    author = senderItemResponseAdapter.fromJson(reader)
                        ?: throw JsonUtil.unexpectedNull("author", "author", reader)
                }
                3 -> {
                    // "data_" is the Kotlin-side name reported in the error, and "data" is the
                    // JSON key.
                    data = timelineDataAdapter.fromJson(reader)
                        ?: throw JsonUtil.unexpectedNull("data_", "data", reader)
                }
                4 -> {
                    recipients = nullableListOfSenderItemResponseAdapter.fromJson(reader)
                }
                5 -> {
                    itemType = timelineItemTypeAdapter.fromJson(reader)
                        ?: throw JsonUtil.unexpectedNull("itemType", "itemType", reader)
                }
                6 -> {
                    attachments = nullableListOfAttachmentResponseAdapter.fromJson(reader)
                }
                7 -> {
                    linkPreviews = nullableListOfLinkPreviewResponseAdapter.fromJson(reader)
                }
                8 -> {
                    videoPreviews = nullableListOfVideoPreviewResponseAdapter.fromJson(reader)
                }
                9 -> {
                    remoteReference = nullableStringAdapter.fromJson(reader)
                    // Cleared even when the value read is null, so an explicit null reaches the
                    // constructor as null and does not trigger its default.
                    mask = mask and 0xfffffdff.toInt()
                }
                -1 -> {
                    // selectName gave -1 for a key not in options, so the name and its whole
                    // value, nested content included, are consumed to keep the reader aligned on
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // mask can only be -1 or 0xfffffdff at this point, so equality means remoteReference was
        // present and the primary constructor can be called.
        if (mask == 0xfffffdff.toInt()) {
            // remoteReference was read, so no default value is needed
            return TargetDataResponse(
                id ?: throw JsonUtil.missingProperty("id", "id", reader),
                created
                    ?: throw JsonUtil.missingProperty("created", "created", reader),
                author
                    ?: throw JsonUtil.missingProperty("author", "author", reader),
                data
                    ?: throw JsonUtil.missingProperty("data_", "data", reader),
                recipients,
                itemType
                    ?: throw JsonUtil.missingProperty("itemType", "itemType", reader),
                attachments,
                linkPreviews,
                videoPreviews,
                remoteReference
            )
        }
        // The parameter list must match the default-argument constructor exactly: ten property
        // types, with Long.TYPE for the primitive long and a raw List for each erased list type,
        // followed by the Int bitmask and the DefaultConstructorMarker. Any mismatch makes
        // getDeclaredConstructor throw NoSuchMethodException.
        val localConstructor: Constructor<TargetDataResponse> = this.constructorRef ?: TargetDataResponse::class.java.getDeclaredConstructor(
            String::class.java,
            java.lang.Long.TYPE,
            SenderItemResponse::class.java,
            TimelineData::class.java,
            List::class.java,
            TimelineItemType::class.java,
            List::class.java,
            List::class.java,
            List::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            JsonUtil.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // Required fields are still checked before the reflective call. The mask, with bit 9 still
        // set, makes the constructor supply its own default for remoteReference, and the marker
        // slot is passed as null.
        return localConstructor.newInstance(
            id ?: throw JsonUtil.missingProperty("id", "id", reader),
            created
                ?: throw JsonUtil.missingProperty("created", "created", reader),
            author
                ?: throw JsonUtil.missingProperty("author", "author", reader),
            data
                ?: throw JsonUtil.missingProperty("data_", "data", reader),
            recipients,
            itemType
                ?: throw JsonUtil.missingProperty("itemType", "itemType", reader),
            attachments,
            linkPreviews,
            videoPreviews,
            remoteReference,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: TargetDataResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Key order here is fixed and independent of input order; a null nullable property is kept
        // or dropped according to the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("created")
        longAdapter.toJson(writer, value_.created)
        writer.name("author")
        senderItemResponseAdapter.toJson(writer, value_.author)
        writer.name("data")
        timelineDataAdapter.toJson(writer, value_.data)
        writer.name("recipients")
        nullableListOfSenderItemResponseAdapter.toJson(writer, value_.recipients)
        writer.name("itemType")
        timelineItemTypeAdapter.toJson(writer, value_.itemType)
        writer.name("attachments")
        nullableListOfAttachmentResponseAdapter.toJson(writer, value_.attachments)
        writer.name("linkPreviews")
        nullableListOfLinkPreviewResponseAdapter.toJson(writer, value_.linkPreviews)
        writer.name("videoPreviews")
        nullableListOfVideoPreviewResponseAdapter.toJson(writer, value_.videoPreviews)
        writer.name("remoteReference")
        nullableStringAdapter.toJson(writer, value_.remoteReference)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(TargetDataResponse)"
    }
}

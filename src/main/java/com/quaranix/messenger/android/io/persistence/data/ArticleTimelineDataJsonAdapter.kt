/*
 * Converts ArticleTimelineData to and from JSON objects with Moshi, handing each property to a
 * type-specific adapter that is obtained once from the Moshi instance in the constructor. Reading
 * walks the object's names through a fixed options table and stores each recognised value in a
 * local. It rejects null or absent values for id, typeName, created and sender, then builds the
 * result. When subscriptionInfo appeared it uses the primary constructor; otherwise it uses
 * Kotlin's synthetic defaults constructor, found by reflection and cached. Writing emits all
 * twelve properties in the order of the options table.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.quaranix.messenger.android.io.model.receive.SenderItemResponse
import com.quaranix.messenger.android.io.model.receive.SubscriptionInfoResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil
import java.lang.reflect.Constructor

internal class ArticleTimelineDataJsonAdapter(moshi: Moshi) : JsonAdapter<ArticleTimelineData>() {

    /**
     * Position in this list is the index selectName returns, so the numbered when branches in
     * fromJson depend on this order; adding or moving a name means renumbering them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "typeName",
        "title",
        "created",
        "articleTarget",
        "app",
        "teaserText",
        "teaserImage",
        "teaserImageWide",
        "publishDate",
        "sender",
        "subscriptionInfo",
    )

    /**
     * Shared by id and typeName, the two non-null string properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id",
    )

    /**
     * Shared by title and teaserText.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title",
    )

    /**
     * Looked up with the primitive long type for the non-null created; publishDate uses the boxed
     * type below so that null can be read.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType,
        emptySet(),
        "created",
    )

    private val nullableArticleTargetAdapter: JsonAdapter<ArticleTarget?> = moshi.adapter(
        ArticleTarget::class.java,
        emptySet(),
        "articleTarget",
    )

    private val nullableAppTimelineDataAdapter: JsonAdapter<AppTimelineData?> = moshi.adapter(
        AppTimelineData::class.java,
        emptySet(),
        "app",
    )

    /**
     * Used for both teaserImage and teaserImageWide.
     */
    private val nullableTeaserImageAdapter: JsonAdapter<TeaserImage?> = moshi.adapter(
        TeaserImage::class.java,
        emptySet(),
        "teaserImage",
    )

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "publishDate",
    )

    private val senderItemResponseAdapter: JsonAdapter<SenderItemResponse> = moshi.adapter(
        SenderItemResponse::class.java,
        emptySet(),
        "sender",
    )

    private val nullableSubscriptionInfoResponseAdapter: JsonAdapter<SubscriptionInfoResponse?> =
        moshi.adapter(
            SubscriptionInfoResponse::class.java,
            emptySet(),
            "subscriptionInfo",
        )

    @Volatile
    private var constructorRef: Constructor<ArticleTimelineData>? = null

    /**
     * Capacity 41 matches the built text exactly: 20 characters of GeneratedJsonAdapter, two
     * parentheses and 19 of ArticleTimelineData.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter")
        append('(')
        append("ArticleTimelineData")
        append(')')
    }

    /**
     * Reads one JSON object; when a name repeats, the last value wins because each branch simply
     * overwrites its local.
     */
    override fun fromJson(reader: JsonReader): ArticleTimelineData {
        var result: ArticleTimelineData? = null
        // Bit mask for the defaults constructor: all 32 bits start set, and a set bit asks for the
        // default of the parameter at that position; only bit 11, subscriptionInfo, is ever
        // cleared here.
        var mask0 = -1
        var id: String? = null
        var typeName: String? = null
        var title: String? = null
        var created: Long? = null
        var articleTarget: ArticleTarget? = null
        var app: AppTimelineData? = null
        var teaserText: String? = null
        var teaserImage: TeaserImage? = null
        var teaserImageWide: TeaserImage? = null
        var publishDate: Long? = null
        var sender: SenderItemResponse? = null
        var subscriptionInfo: SubscriptionInfoResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // -1 means the name is not in options; both the name and its whole value are skipped,
            // so unknown keys are tolerated.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                    continue
                }

                0 -> {
                    // An explicit JSON null for a required property fails at once with
                    // unexpectedNull, while absence is caught after the loop with missingProperty.
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw JsonUtil.unexpectedNull("id", "id", reader)
                    }

                    continue
                }

                1 -> {
                    typeName = stringAdapter.fromJson(reader)
                    if (typeName == null) {
                        throw JsonUtil.unexpectedNull("typeName", "typeName", reader)
                    }

                    continue
                }

                2 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    continue
                }

                3 -> {
                    created = longAdapter.fromJson(reader)
                    if (created == null) {
                        throw JsonUtil.unexpectedNull("created", "created", reader)
                    }

                    continue
                }

                4 -> {
                    articleTarget = nullableArticleTargetAdapter.fromJson(reader)
                    continue
                }

                5 -> {
                    app = nullableAppTimelineDataAdapter.fromJson(reader)
                    continue
                }

                6 -> {
                    teaserText = nullableStringAdapter.fromJson(reader)
                    continue
                }

                7 -> {
                    teaserImage = nullableTeaserImageAdapter.fromJson(reader)
                    continue
                }

                8 -> {
                    teaserImageWide = nullableTeaserImageAdapter.fromJson(reader)
                    continue
                }

                9 -> {
                    publishDate = nullableLongAdapter.fromJson(reader)
                    continue
                }

                10 -> {
                    sender = senderItemResponseAdapter.fromJson(reader)
                    if (sender == null) {
                        throw JsonUtil.unexpectedNull("sender", "sender", reader)
                    }

                    continue
                }

                11 -> {
                    // Reading the key clears the bit even when its value is null, so an explicit
                    // null is kept rather than replaced by the default.
                    subscriptionInfo = nullableSubscriptionInfoResponseAdapter.fromJson(reader)
                    // Clear the bit of the defaulted subscriptionInfo parameter.
                    mask0 = mask0 and 0x800.inv()
                }

                else -> continue
            }
        }
        // After the object closes, mask0 decides the path: -1 with 0x800 cleared is 0xFFFFF7FF,
        // that is -2049, which happens exactly when subscriptionInfo appeared.
        reader.endObject()
        // subscriptionInfo was read, so the primary constructor can be used.
        if (mask0 == -2049) {
            // Required properties that never appeared are reported here, so the casts after these
            // checks cannot fail.
            if (id == null) {
                throw JsonUtil.missingProperty("id", "id", reader)
            }
            if (typeName == null) {
                throw JsonUtil.missingProperty("typeName", "typeName", reader)
            }

            if (created == null) {
                throw JsonUtil.missingProperty("created", "created", reader)
            }

            if (sender == null) {
                throw JsonUtil.missingProperty("sender", "sender", reader)
            }

            @Suppress("CAST_NEVER_SUCCEEDS")
            result = ArticleTimelineData(
                id as String,
                typeName as String,
                title,
                created as Long,
                articleTarget,
                app,
                teaserText,
                teaserImage,
                teaserImageWide,
                publishDate,
                sender as SenderItemResponse,
                subscriptionInfo,
            )

            return result
        }

        // The parameter list mirrors the primary constructor plus Kotlin's trailing Int mask and
        // marker parameters. The primitive and boxed Long choices must match it, or
        // getDeclaredConstructor throws NoSuchMethodException.
        var constructor = this.constructorRef
        if (constructor == null) {
            constructor = ArticleTimelineData::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Long::class.javaPrimitiveType,
                ArticleTarget::class.java,
                AppTimelineData::class.java,
                String::class.java,
                TeaserImage::class.java,
                TeaserImage::class.java,
                Long::class.javaObjectType,
                SenderItemResponse::class.java,
                SubscriptionInfoResponse::class.java,
                Int::class.javaPrimitiveType,
                JsonUtil.DEFAULT_CONSTRUCTOR_MARKER
            )

            this.constructorRef = constructor
        }

        // Fourteen slots: twelve properties, the mask at index 12 and the marker argument, left
        // null, at index 13.
        val arr0 = arrayOfNulls<Any>(14)

        if (id == null) {
            throw JsonUtil.missingProperty("id", "id", reader)
        }

        val arr0value = id
        arr0[0] = arr0value

        if (typeName == null) {
            throw JsonUtil.missingProperty("typeName", "typeName", reader)
        } else {
            val arr0value = typeName
            arr0[1] = arr0value
            val arr0value0 = title
            arr0[2] = arr0value0
            if (created == null) {
                throw JsonUtil.missingProperty("created", "created", reader)
            }

            val arr0value1 = created
            arr0[3] = arr0value1
            val arr0value2 = articleTarget
            arr0[4] = arr0value2
            val arr0value3 = app
            arr0[5] = arr0value3
            val arr0value4 = teaserText
            arr0[6] = arr0value4
            val arr0value5 = teaserImage
            arr0[7] = arr0value5
            val arr0value6 = teaserImageWide
            arr0[8] = arr0value6
            val arr0value7 = publishDate
            arr0[9] = arr0value7
            if (sender == null) {
                throw JsonUtil.missingProperty("sender", "sender", reader)
            } else {
                val arr0value8 = sender
                arr0[10] = arr0value8
                val arr0value9 = subscriptionInfo
                arr0[11] = arr0value9
                val arr0value10 = mask0
                arr0[12] = arr0value10
                var arr0value11: Any? = null
                arr0[13] = arr0value11
                // newInstance wraps any exception thrown inside the constructor in
                // InvocationTargetException.
                result = constructor.newInstance(*arr0)

                return result
            }
        }
    }

    /**
     * Writes every property in options order, nulls included; whether null members appear in the
     * output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: ArticleTimelineData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        val value0 = value
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(
            writer,
            value0.id,
        )

        writer.name("typeName")
        stringAdapter.toJson(
            writer,
            value0.typeName,
        )

        writer.name("title")
        nullableStringAdapter.toJson(
            writer,
            value0.title,
        )

        writer.name("created")
        longAdapter.toJson(
            writer,
            value0.created,
        )

        writer.name("articleTarget")
        nullableArticleTargetAdapter.toJson(
            writer,
            value0.articleTarget,
        )

        writer.name("app")
        nullableAppTimelineDataAdapter.toJson(
            writer,
            value0.app,
        )

        writer.name("teaserText")
        nullableStringAdapter.toJson(
            writer,
            value0.teaserText,
        )

        writer.name("teaserImage")
        nullableTeaserImageAdapter.toJson(
            writer,
            value0.teaserImage,
        )

        writer.name("teaserImageWide")
        nullableTeaserImageAdapter.toJson(
            writer,
            value0.teaserImageWide,
        )

        writer.name("publishDate")
        nullableLongAdapter.toJson(
            writer,
            value0.publishDate,
        )

        writer.name("sender")
        senderItemResponseAdapter.toJson(
            writer,
            value0.sender,
        )

        writer.name("subscriptionInfo")
        nullableSubscriptionInfoResponseAdapter.toJson(
            writer,
            value0.subscriptionInfo,
        )

        writer.endObject()
    }
}

/*
 * Reads and writes TrendingArticleResponse objects as JSON through Moshi's streaming API. The
 * constructor gets one delegate adapter per distinct property type from the given Moshi, and the
 * delegates are shared: one serves both targets, one both counts and one the three optional
 * strings. fromJson collects values into locals while scanning and builds the response only after
 * the closing brace. Input order therefore does not matter, and a repeated name keeps its last
 * value. toJson emits all twelve names in declaration order.
 */
package com.quaranix.messenger.android.io.model.receive

import com.quaranix.messenger.android.io.persistence.data.ArticleTarget
import com.quaranix.messenger.android.io.persistence.data.TeaserImage
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class TrendingArticleResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TrendingArticleResponse>() {
    /**
     * selectName returns the position in this list, so the list and the when branches in fromJson
     * must stay in the same order: appTarget is 0 and title is 11.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "appTarget",
        "articleTarget",
        "comments",
        "id",
        "likes",
        "published",
        "senderImageUrls",
        "senderName",
        "senderTarget",
        "teaserImageWide",
        "teaserText",
        "title"
    )

    private val nullableArticleTargetAdapter: JsonAdapter<ArticleTarget?> =
        moshi.adapter(ArticleTarget::class.java, emptySet(), "appTarget")

    /**
     * The boxed Integer type is requested so the delegate yields Int?; likes reuses this adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "comments")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    /**
     * Same boxed choice as for comments, here for the optional published value.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "published")

    private val nullableImageUrlsAdapter: JsonAdapter<ImageUrls?> =
        moshi.adapter(ImageUrls::class.java, emptySet(), "senderImageUrls")

    /**
     * Serves senderName, teaserText and title, since all three are optional strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "senderName")

    private val nullableSenderTargetAdapter: JsonAdapter<SenderTarget?> =
        moshi.adapter(SenderTarget::class.java, emptySet(), "senderTarget")

    private val nullableTeaserImageAdapter: JsonAdapter<TeaserImage?> =
        moshi.adapter(TeaserImage::class.java, emptySet(), "teaserImageWide")

    @Suppress("LocalVariableName", "UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): TrendingArticleResponse {
        // Null here doubles as "not seen", so for optional properties a missing name and an
        // explicit JSON null give the same result.
        var appTarget: ArticleTarget? = null
        var articleTarget: ArticleTarget? = null
        var comments: Int? = null
        var id: String? = null
        var likes: Int? = null
        var published: Long? = null
        var senderImageUrls: ImageUrls? = null
        var senderName: String? = null
        var senderTarget: SenderTarget? = null
        var teaserImageWide: TeaserImage? = null
        var teaserText: String? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping only the name would leave the reader on its value, and the next
                    // selectName would fail.
                    reader.skipValue()
                }
                0 -> appTarget = nullableArticleTargetAdapter.fromJson(reader)
                1 -> articleTarget = nullableArticleTargetAdapter.fromJson(reader)
                2 -> comments = nullableIntAdapter.fromJson(reader)
                // id is the one required property: an explicit null fails here with
                // unexpectedNull, while an absent id is caught after the loop.
                3 -> id = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("id", "id",
                    reader)
                4 -> likes = nullableIntAdapter.fromJson(reader)
                5 -> published = nullableLongAdapter.fromJson(reader)
                6 -> senderImageUrls = nullableImageUrlsAdapter.fromJson(reader)
                7 -> senderName = nullableStringAdapter.fromJson(reader)
                8 -> senderTarget = nullableSenderTargetAdapter.fromJson(reader)
                9 -> teaserImageWide = nullableTeaserImageAdapter.fromJson(reader)
                10 -> teaserText = nullableStringAdapter.fromJson(reader)
                11 -> title = nullableStringAdapter.fromJson(reader)
            }
        }
        // Consumes the closing brace so the reader sits just past this object, ready for whatever
        // encloses it.
        reader.endObject()
        return TrendingArticleResponse(
            appTarget = appTarget,
            articleTarget = articleTarget,
            comments = comments,
            id = id ?: throw JsonUtil.missingProperty("id", "id", reader),
            likes = likes,
            published = published,
            senderImageUrls = senderImageUrls,
            senderName = senderName,
            senderTarget = senderTarget,
            teaserImageWide = teaserImageWide,
            teaserText = teaserText,
            title = title
        )
    }

    override fun toJson(writer: JsonWriter, value: TrendingArticleResponse?) {
        // A null value is rejected rather than written; the message points to nullSafe() as the
        // way to accept nulls.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("appTarget")
        // Whether a null delegate value appears as name:null or is dropped with its name depends
        // on the writer's serializeNulls setting.
        nullableArticleTargetAdapter.toJson(writer, value.appTarget)
        writer.name("articleTarget")
        nullableArticleTargetAdapter.toJson(writer, value.articleTarget)
        writer.name("comments")
        nullableIntAdapter.toJson(writer, value.comments)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("likes")
        nullableIntAdapter.toJson(writer, value.likes)
        writer.name("published")
        nullableLongAdapter.toJson(writer, value.published)
        writer.name("senderImageUrls")
        nullableImageUrlsAdapter.toJson(writer, value.senderImageUrls)
        writer.name("senderName")
        nullableStringAdapter.toJson(writer, value.senderName)
        writer.name("senderTarget")
        nullableSenderTargetAdapter.toJson(writer, value.senderTarget)
        writer.name("teaserImageWide")
        nullableTeaserImageAdapter.toJson(writer, value.teaserImageWide)
        writer.name("teaserText")
        nullableStringAdapter.toJson(writer, value.teaserText)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.endObject()
    }

    /**
     * Capacity 45 equals the result's length: 21 for the prefix, 23 for the type name and 1 for
     * the parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("TrendingArticleResponse").append(')')
    }
}

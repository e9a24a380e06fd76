/*
 * Converts between JSON objects and LatestBlogArticleResponse for Moshi. The constructor fetches
 * one delegate adapter per value type from the given Moshi instance. fromJson matches each key
 * against a fixed name table, stores its value in a local, then builds the response and enforces
 * the required fields. toJson writes all fourteen properties back in table order. The fields
 * title, senderName, articleTarget and appTarget must be present and non-null; the other ten
 * accept null or absence.
 */
package com.quaranix.messenger.android.io.model.receive

import com.quaranix.messenger.android.io.persistence.data.ArticleTarget
import com.quaranix.messenger.android.io.persistence.data.TeaserImage
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util as JsonUtil

class LatestBlogArticleResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<LatestBlogArticleResponse>() {

    /**
     * The position of each name is the index selectName returns, so the when branches in fromJson
     * must follow this exact order. Inserting or reordering a name without renumbering the
     * branches routes values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title",
        "senderName", "publishDate", "published", "created", "modified",
        "teaserImageWideFileId", "teaserImageWideSenderId", "teaserImageWide",
        "appDisplayName", "articleTarget", "appTarget", "senderTarget", "teaserText")

    /**
     * One non-null String adapter serves both title and senderName; the last argument only labels
     * the field in Moshi's lookup errors.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    /**
     * javaObjectType requests the boxed Long, so publishDate, published, created and modified may
     * hold null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "publishDate")

    /**
     * Shared by teaserImageWideFileId, teaserImageWideSenderId, appDisplayName and teaserText.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "teaserImageWideFileId")

    private val nullableTeaserImageAdapter: JsonAdapter<TeaserImage?> =
        moshi.adapter(TeaserImage::class.java, emptySet(), "teaserImageWide")

    /**
     * Same ArticleTarget class as nullableArticleTargetAdapter; only the declared nullability
     * differs, and fromJson adds the null checks for articleTarget and appTarget.
     */
    private val articleTargetAdapter: JsonAdapter<ArticleTarget> =
        moshi.adapter(ArticleTarget::class.java, emptySet(), "articleTarget")

    private val nullableArticleTargetAdapter: JsonAdapter<ArticleTarget?> =
        moshi.adapter(ArticleTarget::class.java, emptySet(), "senderTarget")

    /**
     * Every local starts as null so that after the loop null means the key never appeared; a key
     * seen twice keeps its last value.
     */
    override fun fromJson(reader: JsonReader): LatestBlogArticleResponse {
        var title: String? = null
        var senderName: String? = null
        var publishDate: Long? = null
        var published: Long? = null
        var created: Long? = null
        var modified: Long? = null
        var teaserImageWideFileId: String? = null
        var teaserImageWideSenderId: String? = null
        var teaserImageWide: TeaserImage? = null
        var appDisplayName: String? = null
        var articleTarget: ArticleTarget? = null
        var appTarget: ArticleTarget? = null
        var senderTarget: ArticleTarget? = null
        var teaserText: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field fails at once with unexpectedNull,
                // while an absent key only fails after the loop with missingProperty.
                0 -> title = stringAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("title", "title", reader)
                1 -> senderName = stringAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("senderName", "senderName", reader)
                // Optional fields accept JSON null, which overwrites any earlier value read for
                // the same key.
                2 -> publishDate = nullableLongAdapter.fromJson(reader)
                3 -> published = nullableLongAdapter.fromJson(reader)
                4 -> created = nullableLongAdapter.fromJson(reader)
                5 -> modified = nullableLongAdapter.fromJson(reader)
                6 -> teaserImageWideFileId = nullableStringAdapter.fromJson(reader)
                7 -> teaserImageWideSenderId = nullableStringAdapter.fromJson(reader)
                8 -> teaserImageWide = nullableTeaserImageAdapter.fromJson(reader)
                9 -> appDisplayName = nullableStringAdapter.fromJson(reader)
                10 -> articleTarget = articleTargetAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("articleTarget", "articleTarget", reader)
                11 -> appTarget = articleTargetAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("appTarget", "appTarget", reader)
                12 -> senderTarget = nullableArticleTargetAdapter.fromJson(reader)
                13 -> teaserText = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // An unknown name (-1) must consume both the name and its value, or the next
                    // selectName would read the leftover value as a name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Required fields are checked only after the whole object is read, e.g. {"senderName":"a"}
        // is consumed fully and then throws missingProperty for title.
        return LatestBlogArticleResponse(
            title = title
                ?: throw JsonUtil.missingProperty("title", "title", reader),
            senderName = senderName
                ?: throw JsonUtil.missingProperty("senderName", "senderName", reader),
            publishDate = publishDate,
            published = published,
            created = created,
            modified = modified,
            teaserImageWideFileId = teaserImageWideFileId,
            teaserImageWideSenderId = teaserImageWideSenderId,
            teaserImageWide = teaserImageWide,
            appDisplayName = appDisplayName,
            articleTarget = articleTarget
                ?: throw JsonUtil.missingProperty("articleTarget", "articleTarget", reader),
            appTarget = appTarget
                ?: throw JsonUtil.missingProperty("appTarget", "appTarget", reader),
            senderTarget = senderTarget,
            teaserText = teaserText
        )
    }

    /**
     * Fails on a null value instead of writing JSON null; callers wanting null output must wrap
     * the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: LatestBlogArticleResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Writes every key in the same order as options; optional fields pass null to their
        // adapters instead of skipping the name.
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("senderName")
        stringAdapter.toJson(writer, value_.senderName)
        writer.name("publishDate")
        nullableLongAdapter.toJson(writer, value_.publishDate)
        writer.name("published")
        nullableLongAdapter.toJson(writer, value_.published)
        writer.name("created")
        nullableLongAdapter.toJson(writer, value_.created)
        writer.name("modified")
        nullableLongAdapter.toJson(writer, value_.modified)
        writer.name("teaserImageWideFileId")
        nullableStringAdapter.toJson(writer, value_.teaserImageWideFileId)
        writer.name("teaserImageWideSenderId")
        nullableStringAdapter.toJson(writer, value_.teaserImageWideSenderId)
        writer.name("teaserImageWide")
        nullableTeaserImageAdapter.toJson(writer, value_.teaserImageWide)
        writer.name("appDisplayName")
        nullableStringAdapter.toJson(writer, value_.appDisplayName)
        writer.name("articleTarget")
        articleTargetAdapter.toJson(writer, value_.articleTarget)
        writer.name("appTarget")
        articleTargetAdapter.toJson(writer, value_.appTarget)
        writer.name("senderTarget")
        nullableArticleTargetAdapter.toJson(writer, value_.senderTarget)
        writer.name("teaserText")
        nullableStringAdapter.toJson(writer, value_.teaserText)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 47 is exactly the length of the appended text.
        return StringBuilder(47).apply {
            append("GeneratedJsonAdapter(LatestBlogArticleResponse)")
        }.toString()
    }
}

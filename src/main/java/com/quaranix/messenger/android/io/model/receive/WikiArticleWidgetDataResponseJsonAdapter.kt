/*
 * Moshi adapter that reads and writes WikiArticleWidgetDataResponse, handing each value to a
 * shared nullable adapter for its type. While reading, it marks in a bitmask which defaulted
 * fields were present. It then calls the plain constructor or a reflective defaults constructor,
 * so absent fields get their Kotlin defaults rather than null.
 */
package com.quaranix.messenger.android.io.model.receive

import com.quaranix.messenger.android.io.persistence.data.ArticleTarget
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil
import java.lang.reflect.Constructor

class WikiArticleWidgetDataResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<WikiArticleWidgetDataResponse>() {

    /**
     * selectName returns a name's position in this list, and the when branches below use those
     * numbers. Reordering the names means renumbering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "title", "senderName", "created", "modified", "updated",
        "articleTarget", "senderTarget"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "created")

    private val nullableArticleTargetAdapter: JsonAdapter<ArticleTarget?> =
        moshi.adapter(ArticleTarget::class.java, emptySet(), "articleTarget")

    /**
     * Set on the first decode that needs the defaults constructor and reused after that. It is
     * volatile so a reference stored by one thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<WikiArticleWidgetDataResponse>? = null

    override fun fromJson(reader: JsonReader): WikiArticleWidgetDataResponse {
        reader.beginObject()

        var id: String? = null
        var title: String? = null
        var senderName: String? = null
        var created: Long? = null
        var modified: Long? = null
        var updated: Long? = null
        var articleTarget: ArticleTarget? = null
        var senderTarget: ArticleTarget? = null
        // All 32 bits start set. Bits 0 to 5 stand for id through updated and are cleared as each
        // field is read. A bit still set means that parameter should take its default.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    // An explicit JSON null also clears the bit, so id stays null instead of
                    // falling back to its empty-string default.
                    mask = mask and 0xFFFFFFFE.toInt()
                }

                1 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }

                2 -> {
                    senderName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }

                3 -> {
                    created = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }

                4 -> {
                    modified = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFEF.toInt()
                }

                5 -> {
                    updated = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFDF.toInt()
                }

                // articleTarget and senderTarget declare no default and so have no mask bit. When
                // absent they stay null and are passed as null.
                6 -> {
                    articleTarget = nullableArticleTargetAdapter.fromJson(reader)
                }

                7 -> {
                    senderTarget = nullableArticleTargetAdapter.fromJson(reader)
                }
            }
        }

        reader.endObject()

        // All properties with default values were present in the JSON
        if (mask == -64) {
            // When bits 0 to 5 are all cleared, -1 and not 0x3F gives -64. That means no field
            // needs its default, so the ordinary constructor is enough.
            return WikiArticleWidgetDataResponse(
                id = id,
                title = title,
                senderName = senderName,
                created = created,
                modified = modified,
                updated = updated,
                articleTarget = articleTarget,
                senderTarget = senderTarget
            )
        }

        // These parameter types must match the Kotlin defaults constructor exactly: the eight
        // properties, then the int mask, then the marker type.
        val constructor = constructorRef ?: WikiArticleWidgetDataResponse::class.java
            .getDeclaredConstructor(
                String::class.java,  // id
                String::class.java,  // title
                String::class.java,  // senderName
                Long::class.javaObjectType,  // created
                Long::class.javaObjectType,  // modified
                Long::class.javaObjectType,  // updated
                ArticleTarget::class.java,  // articleTarget
                ArticleTarget::class.java,  // senderTarget
                Integer.TYPE,  // mask of properties that take their default value
                JsonUtil.DEFAULT_CONSTRUCTOR_MARKER  // default constructor marker
            )
            .also { constructorRef = it }

        // Example: JSON holding only title and articleTarget leaves mask at -3, with bit 0 set.
        // The new object then gets id "", while senderName, created, modified and updated take
        // their null defaults. The trailing null fills the marker slot.
        return constructor.newInstance(
            id,
            title,
            senderName,
            created,
            modified,
            updated,
            articleTarget,
            senderTarget,
            mask,
            null
        )
    }


    /**
     * A null value is rejected outright, so callers that may pass null need the adapter wrapped
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: WikiArticleWidgetDataResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Null properties go through the nullable adapters as JSON null. Moshi drops such a key
        // unless the writer has serializeNulls on.
        writer.beginObject()

        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)

        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)

        writer.name("senderName")
        nullableStringAdapter.toJson(writer, value.senderName)

        writer.name("created")
        nullableLongAdapter.toJson(writer, value.created)

        writer.name("modified")
        nullableLongAdapter.toJson(writer, value.modified)

        writer.name("updated")
        nullableLongAdapter.toJson(writer, value.updated)

        writer.name("articleTarget")
        nullableArticleTargetAdapter.toJson(writer, value.articleTarget)

        writer.name("senderTarget")
        nullableArticleTargetAdapter.toJson(writer, value.senderTarget)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(WikiArticleWidgetDataResponse)"
}

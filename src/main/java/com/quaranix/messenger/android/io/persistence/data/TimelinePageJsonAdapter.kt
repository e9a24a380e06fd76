/*
 * Converts TimelinePage objects to and from JSON objects with Moshi. fromJson reads names in any
 * order and matches each against options by its index. It hands every value to one of the per-type
 * adapters built once in the constructor, and it records in a bitmask whether public and active
 * were seen. When both were seen, it calls the constructor directly; otherwise it calls, through
 * reflection, the synthetic constructor that takes a defaults mask, which is cached in
 * constructorRef. toJson writes every property back under the same names, in a fixed order.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.quaranix.messenger.android.io.model.receive.ImageUrls
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil
import app.text.StringBuilderUtils
import java.lang.reflect.Constructor

class TimelinePageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TimelinePage>() {
    /**
     * selectName returns a name's position in this list, so the order here must match the when
     * branches in fromJson: id is 0 and color is 13. A name not in the list gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "slug", "name",
        "typeName", "title", "description", "displayNameInitials", "target", "subscriptions",
        "imageUrls", "public", "active", "authorId", "color")

    /**
     * Used for the six non-null string properties (id, slug, name, typeName, title,
     * displayNameInitials); a JSON null read through it makes fromJson throw.
     */
    private val stringAdapter: JsonAdapter<String> =
        StringBuilderUtils.checkedAdapter(moshi, String::class.java, "id", "adapter(...)")

    /**
     * Used for description, authorId and color, all of which accept a JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        StringBuilderUtils.checkedAdapter(moshi, String::class.java, "description", "adapter(...)")

    private val nullableArticleTargetAdapter: JsonAdapter<ArticleTarget?> =
        StringBuilderUtils.checkedAdapter(moshi, ArticleTarget::class.java, "target", "adapter(...)")

    /**
     * Int::class.javaObjectType asks for the boxed Integer type, so a null subscriptions value can
     * be represented.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        StringBuilderUtils.checkedAdapter(moshi, Int::class.javaObjectType, "subscriptions", "adapter(...)")

    private val nullableImageUrlsAdapter: JsonAdapter<ImageUrls?> =
        StringBuilderUtils.checkedAdapter(moshi, ImageUrls::class.java, "imageUrls", "adapter(...)")

    /**
     * In Kotlin, Boolean::class.java is the primitive boolean type. This adapter is shared by
     * public and active, and both reject a JSON null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        StringBuilderUtils.checkedAdapter(moshi, Boolean::class.java, "public", "adapter(...)")

    @Volatile
    private var constructorRef: Constructor<TimelinePage>? = null

    override fun fromJson(reader: JsonReader): TimelinePage? {
        var id: String? = null
        var slug: String? = null
        var name: String? = null
        var typeName: String? = null
        var title: String? = null
        var description: String? = null
        var displayNameInitials: String? = null
        var target: ArticleTarget? = null
        var subscriptions: Int? = null
        var imageUrls: ImageUrls? = null
        // public and active start as false rather than null, so the !! in the direct path cannot
        // fail. On the reflective path these values are still passed, but the mask tells the
        // constructor to use its defaults for any that were not read.
        var public: Boolean? = false
        var active: Boolean? = false
        var authorId: String? = null
        var color: String? = null
        // All bits set means every parameter with a default takes it. Reading public clears bit 10
        // (0x400) and reading active clears bit 11 (0x800), which are their positions among the
        // constructor parameters listed below.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown name is consumed together with its value, so extra JSON fields
                    // are ignored instead of causing a failure.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A duplicated name overwrites the earlier value. An explicit JSON null for a
                    // required property fails at once with unexpectedNull, while an absent
                    // property is caught only after the loop.
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw JsonUtil.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    slug = stringAdapter.fromJson(reader)
                    if (slug == null) {
                        throw JsonUtil.unexpectedNull("slug", "slug", reader)
                    }
                }
                2 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw JsonUtil.unexpectedNull("name", "name", reader)
                    }
                }
                3 -> {
                    typeName = stringAdapter.fromJson(reader)
                    if (typeName == null) {
                        throw JsonUtil.unexpectedNull("typeName", "typeName", reader)
                    }
                }
                4 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw JsonUtil.unexpectedNull("title", "title", reader)
                    }
                }
                5 -> {
                    description = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    displayNameInitials = stringAdapter.fromJson(reader)
                    if (displayNameInitials == null) {
                        throw JsonUtil.unexpectedNull("displayNameInitials", "displayNameInitials", reader)
                    }
                }
                7 -> {
                    target = nullableArticleTargetAdapter.fromJson(reader)
                }
                8 -> {
                    subscriptions = nullableIntAdapter.fromJson(reader)
                }
                9 -> {
                    imageUrls = nullableImageUrlsAdapter.fromJson(reader)
                }
                10 -> {
                    public = booleanAdapter.fromJson(reader)
                    if (public == null) {
                        throw JsonUtil.unexpectedNull("public_", "public", reader)
                    }
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    active = booleanAdapter.fromJson(reader)
                    if (active == null) {
                        throw JsonUtil.unexpectedNull("active", "active", reader)
                    }
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    authorId = nullableStringAdapter.fromJson(reader)
                }
                13 -> {
                    color = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // 0xfffff3ff is -1 with bits 10 and 11 cleared, so this branch runs only when both public
        // and active appeared. Example: JSON with public but no active leaves mask0 at 0xfffffbff,
        // so the else branch builds the object and active takes its default.
        return if (mask0 == 0xfffff3ff.toInt()) {
            // A required property that never appeared fails here with missingProperty. The checks
            // run in declaration order, so the first missing one is the one reported.
            if (id == null) {
                throw JsonUtil.missingProperty("id", "id", reader)
            }
            if (slug == null) {
                throw JsonUtil.missingProperty("slug", "slug", reader)
            }
            if (name == null) {
                throw JsonUtil.missingProperty("name", "name", reader)
            }
            if (typeName == null) {
                throw JsonUtil.missingProperty("typeName", "typeName", reader)
            }
            if (title == null) {
                throw JsonUtil.missingProperty("title", "title", reader)
            }
            if (displayNameInitials == null) {
                throw JsonUtil.missingProperty("displayNameInitials", "displayNameInitials", reader)
            }

            TimelinePage(
                id = id,
                slug = slug,
                name = name,
                typeName = typeName,
                title = title,
                description = description,
                displayNameInitials = displayNameInitials,
                target = target,
                subscriptions = subscriptions,
                imageUrls = imageUrls,
                isPublic = public!!,
                isActive = active!!,
                authorId = authorId,
                color = color
            )
        } else {
            // The parameter list must mirror TimelinePage's primary constructor in order and
            // types, followed by an Int mask and the DefaultConstructorMarker. Adding, removing or
            // reordering properties there without updating this list makes getDeclaredConstructor
            // throw NoSuchMethodException.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<TimelinePage> = this.constructorRef ?:
            TimelinePage::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, ArticleTarget::class.java, Int::class.javaObjectType,
                ImageUrls::class.java, Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // Arguments follow the same order as the lookup. mask0 selects which parameters get
            // defaults, and the trailing null fills the marker slot.
            localConstructor.newInstance(
                id ?: throw JsonUtil.missingProperty("id", "id", reader),
                slug ?: throw JsonUtil.missingProperty("slug", "slug", reader),
                name ?: throw JsonUtil.missingProperty("name", "name", reader),
                typeName ?: throw JsonUtil.missingProperty("typeName", "typeName", reader),
                title ?: throw JsonUtil.missingProperty("title", "title", reader),
                description, 
                displayNameInitials ?: throw JsonUtil.missingProperty("displayNameInitials", 
                    "displayNameInitials", reader),
                target,
                subscriptions,
                imageUrls,
                public,
                active,
                authorId,
                color,
                mask0,
                null
            )
        }
    }

    /**
     * Writing null is refused; the message points callers to nullSafe(), which wraps this adapter
     * so that it handles null itself.
     */
    override fun toJson(writer: JsonWriter, value: TimelinePage?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, nullable ones included. Whether a null value and its name
        // reach the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("slug")
        stringAdapter.toJson(writer, value.slug)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("typeName")
        stringAdapter.toJson(writer, value.typeName)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("displayNameInitials")
        stringAdapter.toJson(writer, value.displayNameInitials)
        writer.name("target")
        nullableArticleTargetAdapter.toJson(writer, value.target)
        writer.name("subscriptions")
        nullableIntAdapter.toJson(writer, value.subscriptions)
        writer.name("imageUrls")
        nullableImageUrlsAdapter.toJson(writer, value.imageUrls)
        writer.name("public")
        // isPublic and isActive are written under the names public and active, the same names
        // fromJson reads, so this output can be read back by fromJson.
        booleanAdapter.toJson(writer, value.isPublic)
        writer.name("active")
        booleanAdapter.toJson(writer, value.isActive)
        writer.name("authorId")
        nullableStringAdapter.toJson(writer, value.authorId)
        writer.name("color")
        nullableStringAdapter.toJson(writer, value.color)
        writer.endObject()
    }

    public override fun toString(): String {
        // A capacity of 34 is exactly the length of the result: 21 characters of the prefix, 12 of
        // TimelinePage and one closing parenthesis.
        return buildString (34) {
            append("GeneratedJsonAdapter(").append("TimelinePage").append(')')
        }
    }
}

/*
 * Reads and writes LaunchpadLink as a JSON object with the nine keys listed in options. fromJson
 * reads the object once, stores each known key's value in a local, and clears that key's bit in
 * mask0. Unknown keys are skipped. When the object closes, the mask shows whether every key that
 * can fall back to a default was present. If so, the plain constructor runs. If not, the defaults
 * constructor runs, looked up by reflection once and cached in constructorRef. toJson always
 * writes all nine keys in the same order.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as JsonUtil

/**
 * Moshi adapter for LaunchpadLink.
 */
class LaunchpadLinkJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LaunchpadLink>() {
    /**
     * selectName returns a key's position in this list, so the indices in the when of fromJson
     * must follow this order: url is 0 and categoryName is 8. Reordering or inserting a name here
     * shifts every branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url", "name", "id", "ownerId", "modified", "imageUrl", "icon", "favorite", "categoryName")

    /**
     * One adapter serves url, name, ownerId, imageUrl and categoryName. The last argument labels
     * only the lookup, not which keys may use it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "url")

    /**
     * Used only for id. The result is still null-checked, because a JSON null can reach this
     * adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
        "modified")

    private val nullableLinkIconAdapter: JsonAdapter<LinkIcon?> = moshi.adapter(LinkIcon::class.java, emptySet(),
        "icon")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "favorite")

    /**
     * Starts unset and is filled on the first fromJson call that takes the defaults path. Two
     * threads making that first call together may each look it up, and the later write replaces
     * the earlier.
     */
    @Volatile
    private var constructorRef: Constructor<LaunchpadLink>? = null

    override fun toString(): String = "GeneratedJsonAdapter(LaunchpadLink)"

    override fun fromJson(reader: JsonReader): LaunchpadLink {
        var url: String? = null
        var name: String? = null
        var id: String? = null
        var ownerId: String? = null
        var modified: Long? = null
        var imageUrl: String? = null
        var icon: LinkIcon? = null
        // The false here is never what decides a missing favorite. When the key is absent, bit 7
        // stays set and the constructor's own default is used instead.
        var favorite: Boolean? = false
        var categoryName: String? = null
        // All 32 bits start set. Each key read clears the bit at its parameter position, so a set
        // bit means "use the default". Presence counts, not value: an explicit JSON null clears
        // the bit and overrides the default with null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                // id clears no bit: it has no default to fall back to. A JSON null fails here, and
                // an absent id fails at construction through missingProperty.
                2 -> id = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("id", "id", reader)
                3 -> {
                    ownerId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    modified = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    imageUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    icon = nullableLinkIconAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    // A JSON null for favorite is rejected rather than stored. Only its absence
                    // leads to the default.
                    favorite = booleanAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("favorite", "favorite", reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    categoryName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffe04 has bits 0, 1 and 3 to 8 cleared and only bit 2, id's, left set among the low
        // nine. Equality therefore holds only when all eight keys other than id were read. For
        // example, {"id":"a","url":"u"} leaves mask0 at 0xfffffffe and takes the else branch.
        if (mask0 == 0xfffffe04.toInt()) {
            return LaunchpadLink(
                url = url,
                name = name,
                id = id ?: throw JsonUtil.missingProperty("id", "id", reader),
                ownerId = ownerId,
                modified = modified,
                imageUrl = imageUrl,
                icon = icon,
                favorite = favorite as Boolean,
                categoryName = categoryName
            )
        } else {
            // The lookup matches the nine property types, then an Int for the mask and the marker
            // class. newInstance passes the mask and a null marker. The constructor then applies
            // defaults for every parameter whose bit is still set.
            val localConstructor: Constructor<LaunchpadLink> = this.constructorRef
                ?: LaunchpadLink::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, Long::class.javaObjectType, String::class.java, LinkIcon::class.java, Boolean::class.javaPrimitiveType, String::class.java,
                    Int::class.javaPrimitiveType, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                url,
                name,
                id ?: throw JsonUtil.missingProperty("id", "id", reader),
                ownerId,
                modified,
                imageUrl,
                icon,
                favorite,
                categoryName,
                mask0, null
            )
        }
    }

    /**
     * Throws on a null value instead of writing a JSON null, so callers that may pass null must
     * wrap this adapter in nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: LaunchpadLink?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("ownerId")
        nullableStringAdapter.toJson(writer, value_.ownerId)
        writer.name("modified")
        nullableLongAdapter.toJson(writer, value_.modified)
        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.name("icon")
        nullableLinkIconAdapter.toJson(writer, value_.icon)
        writer.name("favorite")
        booleanAdapter.toJson(writer, value_.favorite)
        writer.name("categoryName")
        nullableStringAdapter.toJson(writer, value_.categoryName)
        writer.endObject()
    }
}

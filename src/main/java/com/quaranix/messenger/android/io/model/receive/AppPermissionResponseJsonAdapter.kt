/*
 * Converts AppPermissionResponse to and from a JSON object of five optional boolean flags, reading
 * and writing all of them through one shared nullable Boolean adapter. fromJson tracks which flags
 * appeared in a five-bit mask. When all five appeared it calls the primary constructor; otherwise
 * it uses a reflective defaults constructor that is cached after its first use. toJson writes all
 * five keys in a fixed order and refuses a null value.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util as JsonUtil

import java.lang.reflect.Constructor

class AppPermissionResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AppPermissionResponse>() {
    /**
     * Positions 0 to 4 here are both the when branch numbers and the mask bit numbers in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("createPost", "createArticle",
            "publishArticle", "comment", "manage")
    /**
     * The boxed Boolean type is requested so that the adapter can yield null for a JSON null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "createPost",
        )

    override fun toString(): String = "GeneratedJsonAdapter(AppPermissionResponse)"

    /**
     * The constructor is looked up by reflection only when some key is missing, and then reused;
     * volatile makes a stored reference visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<AppPermissionResponse>? = null

    override fun fromJson(reader: JsonReader): AppPermissionResponse {
        var createPost: Boolean? = null
        var createArticle: Boolean? = null
        var publishArticle: Boolean? = null
        var comment: Boolean? = null
        var manage: Boolean? = null
        // Bit n is cleared when the option at index n is read, and bits left set mark parameters
        // that take their declared defaults; {"comment":true} clears only bit 3, giving
        // 0xfffffff7, so the other four flags are defaulted.
        var mask: Int = -1
        reader.beginObject()
        // A key repeated in the input overwrites the earlier value, and clearing its bit again has
        // no further effect.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null still clears the bit, so the property becomes null rather
                    // than its default.
                    createPost = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    createArticle = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    publishArticle = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    comment = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    manage = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 has all five low bits cleared, which means every key appeared at least once.
        return if (mask == 0xffffffe0.toInt()) {
            // All defaulted parameters were read: call the primary constructor
            // directly.
            @Suppress("UNCHECKED_CAST")
            AppPermissionResponse(
                    createPost = createPost,
                    createArticle = createArticle,
                    publishArticle = publishArticle,
                    comment = comment,
                    manage = manage)
        } else {
            // Missing parameters are filled in by the synthetic defaults constructor.
            val localConstructor: Constructor<AppPermissionResponse> = this.constructorRef ?:
                    AppPermissionResponse::class.java.getDeclaredConstructor(
                    Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                    JsonUtil.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the constructor-marker parameter, and the mask tells the
            // constructor which of the passed arguments to replace with defaults.
            localConstructor.newInstance(createPost,
                    createArticle, publishArticle, comment, manage,
                    mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: AppPermissionResponse?) {
        // A null value throws here; callers that need null output must wrap this adapter with
        // nullSafe(), which handles null before this method is reached.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("createPost")
        nullableBooleanAdapter.toJson(writer, value.createPost)
        writer.name("createArticle")
        nullableBooleanAdapter.toJson(writer, value.createArticle)
        writer.name("publishArticle")
        nullableBooleanAdapter.toJson(writer, value.publishArticle)
        writer.name("comment")
        nullableBooleanAdapter.toJson(writer, value.comment)
        writer.name("manage")
        nullableBooleanAdapter.toJson(writer, value.manage)
        writer.endObject()
    }
}

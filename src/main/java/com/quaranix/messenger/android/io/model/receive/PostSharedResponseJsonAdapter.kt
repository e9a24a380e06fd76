/*
 * Reads and writes PostSharedResponse JSON with two optional members, shareId and url. fromJson
 * records in a bit mask which members appeared. When both were present it calls the two-argument
 * constructor directly. Otherwise it calls a reflective constructor, found once and cached in
 * constructorRef, that applies the Kotlin defaults to the missing members.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as JsonUtil

class PostSharedResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PostSharedResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("shareId", "url")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "shareId")

    override fun fromJson(reader: JsonReader): PostSharedResponse? {
        reader.beginObject()
        var shareId: String? = null
        var url: String? = null
        // All bits start set; bit 0 is cleared when shareId is read and bit 1 when url is read,
        // even if the value read is JSON null.
        var `mask0`: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    shareId = nullableStringAdapter.fromJson(reader)
                    `mask0` = `mask0` and 0x1.inv()
                }
                1 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    `mask0` = `mask0` and 0x2.inv()
                }
            }
        }
        reader.endObject()
        // Both bits cleared gives 0xfffffffc, meaning every member was present. With only shareId
        // present the mask is 0xfffffffe, and the bit 1 still set tells the defaults constructor
        // to use the empty-string default for url.
        if (`mask0` == 0xfffffffc.toInt()) {
            return PostSharedResponse(
                shareId,
                url
            )
        } else {
            // Some properties were absent: let the defaults constructor fill them in.
            val localConstructor = this.constructorRef ?:
                PostSharedResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    JsonUtil.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }

            // The mask and a null marker fill the two extra parameters; only set bits select the
            // declared default, so an explicit JSON null for url stays null instead of becoming
            // empty.
            return localConstructor.newInstance(
                shareId,
                url,
                `mask0`,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PostSharedResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("shareId")
        nullableStringAdapter.toJson(writer, value_.shareId)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(40) {
            append("GeneratedJsonAdapter(")
            append("PostSharedResponse")
            append(')')
        }
    }

    /**
     * Volatile so that a constructor found by one thread is seen by others without another
     * reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PostSharedResponse>? = null
}

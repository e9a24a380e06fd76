/*
 * Moshi adapter for JavaScriptResponse. It reads the "name" and "data" keys by index and records
 * which of them appeared in a bitmask. That mask decides whether the plain constructor or the
 * default-arguments constructor builds the result. Writing always emits both keys.
 */
package com.quaranix.messenger.android.feature.onboard.weblogin

import com.squareup.moshi.internal.Util as JsonUtil
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class JavaScriptResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<JavaScriptResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "name")

    private val nullableJsDataAdapter: JsonAdapter<JsData?> =
            moshi.adapter(JsData::class.java, emptySet(), "data")

    @Volatile
    private var constructorRef: Constructor<JavaScriptResponse>? = null

    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("JavaScriptResponse").append(')') }

    override fun fromJson(reader: JsonReader): JavaScriptResponse {
        var name: String? = null
        var data: JsData? = null
        // All bits start set. Reading name clears bit 0 and reading data clears bit 1.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for name throws; only an absent name falls back to its
                    // default.
                    name = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("name", "name", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    data = nullableJsDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // Every field was read: call the constructor directly, else the synthetic defaults constructor
        return if (mask0 == 0xfffffffc.toInt()) {
            JavaScriptResponse(name as String, data)
        } else {
            // The reflective lookup is cached in a volatile field. Two threads racing here at most
            // look it up twice.
            val localConstructorRef: Constructor<JavaScriptResponse> = this.constructorRef
                ?: JavaScriptResponse::class.java.getDeclaredConstructor(String::class.java, JsData::class.java, Int::class.javaPrimitiveType, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The mask tells the constructor which parameters to replace with defaults. A missing
            // name is passed as null and becomes "".
            localConstructorRef.newInstance(name, data, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: JavaScriptResponse?) {
        // A null value is rejected; nullSafe() must wrap this adapter to write nulls.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("data")
        nullableJsDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}

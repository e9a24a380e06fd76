/*
 * Reads and writes AuthProvider as a JSON object with seven keys. Each key is matched against a
 * prebuilt option table whose index picks the field, and each value is decoded by a shared adapter
 * for its type. All fields are gathered in nullable locals, and the object is built only once the
 * whole JSON object has been read.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util as JsonUtil

class AuthProviderJsonAdapter(moshi: Moshi) : JsonAdapter<AuthProvider>() {

    /**
     * The order of these names sets the index selectName returns, so the when branches 0 to 6 must
     * stay in this order; for example "slug" is index 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "name", "type", "active", "slug",
        "autoLogin", "extendedInfo"
    )

    /**
     * One String adapter serves id, name, type and slug; the field name argument only feeds
     * Moshi's error reporting.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * Likewise shared by active and autoLogin.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "active")
    /**
     * Resolves an adapter for a Map with String keys and String values, used only for
     * extendedInfo.
     */
    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> = moshi.adapter(
        Types.newParameterizedType(
            Map::class.java,
            String::class.java, String::class.java
        ), emptySet(), "extendedInfo"
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(AuthProvider)"
    }

    /**
     * Every property is required, and an explicit null fails with a different error than a missing
     * key.
     */
    override fun fromJson(reader: JsonReader): AuthProvider {
        var id: String? = null
        var name: String? = null
        var type: String? = null
        var active: Boolean? = null
        var slug: String? = null
        var autoLogin: Boolean? = null
        var extendedInfo: Map<String, String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // A present but null value fails at once; if a key repeats, the later value
                    // replaces the earlier one.
                    if (id == null) {
                        throw JsonUtil.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw JsonUtil.unexpectedNull("name", "name", reader)
                    }
                }
                2 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw JsonUtil.unexpectedNull("type", "type", reader)
                    }
                }
                3 -> {
                    active = booleanAdapter.fromJson(reader)
                    if (active == null) {
                        throw JsonUtil.unexpectedNull("active", "active", reader)
                    }
                }
                4 -> {
                    slug = stringAdapter.fromJson(reader)
                    if (slug == null) {
                        throw JsonUtil.unexpectedNull("slug", "slug", reader)
                    }
                }
                5 -> {
                    autoLogin = booleanAdapter.fromJson(reader)
                    if (autoLogin == null) {
                        throw JsonUtil.unexpectedNull("autoLogin", "autoLogin", reader)
                    }
                }
                6 -> {
                    extendedInfo = mapOfStringStringAdapter.fromJson(reader)
                    if (extendedInfo == null) {
                        throw JsonUtil.unexpectedNull("extendedInfo", "extendedInfo", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Each absent key throws missingProperty, and arguments are checked in the order written,
        // so an object lacking both slug and autoLogin reports slug.
        return AuthProvider.Companion.let {
            AuthProvider(
                id = id ?: throw JsonUtil.missingProperty("id", "id", reader),
                name = name ?: throw JsonUtil.missingProperty("name", "name", reader),
                type = type ?: throw JsonUtil.missingProperty("type", "type", reader),
                active = active ?: throw JsonUtil.missingProperty("active", "active", reader),
                slug = slug ?: throw JsonUtil.missingProperty("slug", "slug", reader),
                autoLogin = autoLogin ?: throw JsonUtil.missingProperty("autoLogin", "autoLogin", reader),
                extendedInfo = extendedInfo ?: throw JsonUtil.missingProperty("extendedInfo", "extendedInfo", reader),
            )
        }
    }

    /**
     * Writes all seven keys in the same order as options; a null argument is rejected rather than
     * written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: AuthProvider?) {
        val value = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("active")
        booleanAdapter.toJson(writer, value.active)
        writer.name("slug")
        stringAdapter.toJson(writer, value.slug)
        writer.name("autoLogin")
        booleanAdapter.toJson(writer, value.autoLogin)
        writer.name("extendedInfo")
        mapOfStringStringAdapter.toJson(writer, value.extendedInfo)
        writer.endObject()
    }
}

/*
 * Converts between JSON objects and AppResponse using Moshi, reading fifteen named keys and
 * writing them back in the same order. fromJson walks the object once, sending each name through
 * the options table to a typed delegate adapter and clearing one bit of a mask for each key it
 * sees. The mask then decides between calling the constructor directly and calling Kotlin's
 * synthetic defaults constructor, which is looked up by reflection and cached. The delegates and
 * options are built once per adapter instance, and the only mutable state is that cached
 * constructor.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil
import java.lang.reflect.Constructor

internal class AppResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AppResponse>() {
    /**
     * The index of each name in this list is what selectName returns and what the when branches in
     * fromJson switch on, so reordering the list would send values to the wrong fields;
     * "_permissions" is the JSON key for the permissions property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "key", "displayName", "slug", "typeName", "active", "senderId", "senderSlug", "senderType", "senderName", "rootFolderId", "_permissions", "group", "settings", "defaultLanguage")

    /**
     * Used for the two non-null String fields, id and key; fromJson checks its result and throws
     * on a JSON null instead of storing it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Used for every optional String property, so a JSON null is stored as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "displayName")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "active")

    private val nullableAppPermissionResponseAdapter: JsonAdapter<AppPermissionResponse?> =
        moshi.adapter(AppPermissionResponse::class.java, emptySet(), "_permissions")

    private val nullableAppSettingsResponseAdapter: JsonAdapter<AppSettingsResponse?> =
        moshi.adapter(AppSettingsResponse::class.java, emptySet(), "settings")

    @Volatile
    private var constructorRef: Constructor<AppResponse>? = null

    override fun fromJson(reader: JsonReader): AppResponse {
        var id: String? = null
        var key: String? = null
        var displayName: String? = null
        var slug: String? = null
        var typeName: String? = null
        // active starts at false rather than null, so the value handed to the reflective
        // constructor is never null when the key is absent.
        var active: Boolean? = false
        var senderId: String? = null
        var senderSlug: String? = null
        var senderType: String? = null
        var senderName: String? = null
        var rootFolderId: String? = null
        var permissions: AppPermissionResponse? = null
        var group: String? = null
        var settings: AppSettingsResponse? = null
        var defaultLanguage: String? = null
        // All 32 bits start set. Bit n matches constructor parameter n, and a bit left set tells
        // the synthetic constructor to use that parameter's default value.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A key that is not in options is dropped together with its whole value,
                    // including any nested objects or arrays.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        // Only an explicit JSON null is rejected here; a missing id key never
                        // reaches this branch.
                        throw JsonUtil.unexpectedNull("id", "id", reader)
                    }
                    // Clears bit 0, the position of id; if the key repeats, the later value
                    // overwrites the earlier one and the bit stays cleared.
                    mask = mask and 0xfffffffe.toInt()
                }
                // key never clears its bit 1, which is why the full-match mask below keeps bit 1
                // set.
                1 -> {
                    key = stringAdapter.fromJson(reader)
                    if (key == null) {
                        throw JsonUtil.unexpectedNull("key", "key", reader)
                    }
                }
                2 -> {
                    displayName = nullableStringAdapter.fromJson(reader)
                    // Optional fields clear their bit even when the value is JSON null, so an
                    // explicit null is passed on instead of the default.
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    slug = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    typeName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    active = booleanAdapter.fromJson(reader)
                    if (active == null) {
                        throw JsonUtil.unexpectedNull("active", "active", reader)
                    }
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    senderId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    senderSlug = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    senderType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    senderName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffdff.toInt()
                }
                10 -> {
                    rootFolderId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffbff.toInt()
                }
                11 -> {
                    permissions = nullableAppPermissionResponseAdapter.fromJson(reader)
                    mask = mask and 0xfffff7ff.toInt()
                }
                12 -> {
                    group = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffefff.toInt()
                }
                13 -> {
                    settings = nullableAppSettingsResponseAdapter.fromJson(reader)
                    mask = mask and 0xffffdfff.toInt()
                }
                14 -> {
                    defaultLanguage = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffbfff.toInt()
                }
            }
        }

        reader.endObject()

        // 0xffff8002 has bits 0 and 2 through 14 clear, so it matches only when every key except
        // key appeared. For example, JSON with only id, key and active leaves the mask at
        // 0xffffffde, so the reflective branch runs.
        return if (mask == 0xffff8002.toInt()) {
            // All parameters present
            AppResponse(
                    id = id as String,
                    key = key ?: throw JsonUtil.missingProperty("key", "key", reader),
                    displayName = displayName,
                    slug = slug,
                    typeName = typeName,
                    active = active!!,
                    senderId = senderId,
                    senderSlug = senderSlug,
                    senderType = senderType,
                    senderName = senderName,
                    rootFolderId = rootFolderId,
                    _permissions = permissions,
                    group = group,
                    settings = settings,
                    defaultLanguage = defaultLanguage,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            // Cache reflective constructor lazily
            @Suppress("UNCHECKED_CAST")
            val constructor = this.constructorRef ?: AppResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    AppPermissionResponse::class.java,
                    String::class.java,
                    AppSettingsResponse::class.java,
                    String::class.java,
                    Int::class.java,
                    JsonUtil.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
            // Arguments follow the constructor's parameter order, then the mask, then null for the
            // marker parameter; a missing key throws missingProperty before the call is made.
            constructor.newInstance(
                    id,
                    key ?: throw JsonUtil.missingProperty("key", "key", reader),
                    displayName,
                    slug,
                    typeName,
                    active,
                    senderId,
                    senderSlug,
                    senderType,
                    senderName,
                    rootFolderId,
                    permissions,
                    group,
                    settings,
                    defaultLanguage,
                    mask,
                    /* DefaultConstructorMarker */ null,
            )
        }
    }

    /**
     * Writes all fifteen names in options order through the same delegates used for reading;
     * whether null values appear depends on the writer's serializeNulls setting.
     */
    override fun toJson(
            writer: JsonWriter,
            value_: AppResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("key")
        stringAdapter.toJson(writer, value_.key)
        writer.name("displayName")
        nullableStringAdapter.toJson(writer, value_.displayName)
        writer.name("slug")
        nullableStringAdapter.toJson(writer, value_.slug)
        writer.name("typeName")
        nullableStringAdapter.toJson(writer, value_.typeName)
        writer.name("active")
        booleanAdapter.toJson(writer, value_.active)
        writer.name("senderId")
        nullableStringAdapter.toJson(writer, value_.senderId)
        writer.name("senderSlug")
        nullableStringAdapter.toJson(writer, value_.senderSlug)
        writer.name("senderType")
        nullableStringAdapter.toJson(writer, value_.senderType)
        writer.name("senderName")
        nullableStringAdapter.toJson(writer, value_.senderName)
        writer.name("rootFolderId")
        nullableStringAdapter.toJson(writer, value_.rootFolderId)
        writer.name("_permissions")
        nullableAppPermissionResponseAdapter.toJson(writer, value_._permissions)
        writer.name("group")
        nullableStringAdapter.toJson(writer, value_.group)
        writer.name("settings")
        nullableAppSettingsResponseAdapter.toJson(writer, value_.settings)
        writer.name("defaultLanguage")
        nullableStringAdapter.toJson(writer, value_.defaultLanguage)
        writer.endObject()
    }

    /**
     * A capacity of 33 is the exact length of "GeneratedJsonAdapter(AppResponse)".
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("AppResponse").append(')')
    }
}

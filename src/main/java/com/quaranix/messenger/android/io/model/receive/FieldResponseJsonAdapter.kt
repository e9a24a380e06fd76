/*
 * Reads and writes FieldResponse JSON, enforcing the three required properties while keeping the
 * Kotlin defaults of the seven optional ones. fromJson records each optional key it sees by
 * clearing that key's bit in mask0. If all seven were seen, it calls the primary constructor.
 * Otherwise it calls the synthetic default-arguments constructor, found by reflection, which fills
 * in the default for every parameter whose bit is still set. That constructor is looked up on
 * first need and cached in constructorRef.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil
import java.lang.reflect.Constructor

class FieldResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FieldResponse>() {

    /**
     * Positions here are the indexes matched by the when branches in fromJson, 0 for name through
     * 9 for options.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("name", "type", "order", "immutable", "userChooser",
            "searchAggregation", "searchAggregationOrder", "overView", "important",
            "options")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "order")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "immutable")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "searchAggregationOrder")

    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java,
            String::class.java), emptySet(), "options")

    override fun fromJson(reader: JsonReader): FieldResponse {
        var name: String? = null
        var type: String? = null
        var order: Int? = null
        // These initial values never reach the result: a key that is read overwrites its value,
        // and a key that is absent leaves its mask bit set so the constructor substitutes the
        // class default.
        var immutable: Boolean? = false
        var userChooser: Boolean? = false
        var searchAggregation: Boolean? = false
        var searchAggregationOrder: Int? = 0
        var overView: Boolean? = false
        var important: Boolean? = false
        var options: Map<String, String>? = emptyMap()
        // Starts with all bits set; bits 3 to 9 (values 8 to 512) match the parameter positions of
        // immutable through options, and a set bit means use the default.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // this.options names the key table, because the local options variable declared above
            // shadows the field.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a required property fails at once with unexpectedNull; a
                    // missing key is caught later by missingProperty.
                    name = this.stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("name", "name",
                        reader)
                }
                1 -> {
                    type = this.stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("type", "type",
                        reader)
                }
                2 -> {
                    order = this.intAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("order", "order",
                        reader)
                }
                3 -> {
                    // Clearing the bit marks the key as present even when its value is JSON null,
                    // so an explicit null is kept instead of being replaced by the default false.
                    immutable = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    userChooser = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    searchAggregation = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    searchAggregationOrder = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    overView = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    important = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }
                9 -> {
                    options = this.nullableMapOfStringStringAdapter.fromJson(reader)
                    mask0 = mask0 and 512.inv()
                }
            }
        }
        reader.endObject()
        // -1017 is -1 with 8+16+32+64+128+256+512 = 1016 cleared, so it means all seven optional
        // keys were present. If only immutable and options appear, mask0 is -1 - 8 - 512 = -521,
        // the synthetic path runs, and the other five take their defaults.
        return if (mask0 == -1017) {
            FieldResponse(
                name = name ?: throw JsonUtil.missingProperty("name", "name", reader),
                type = type ?: throw JsonUtil.missingProperty("type", "type", reader),
                order = order ?: throw JsonUtil.missingProperty("order", "order", reader),
                immutable = immutable,
                userChooser = userChooser,
                searchAggregation = searchAggregation,
                searchAggregationOrder = searchAggregationOrder,
                overView = overView,
                important = important,
                options = options
            )
        } else {
            // Unset optional fields: use the synthetic constructor that applies the defaults by mask
            val localConstructor: Constructor<FieldResponse> = this.constructorRef
                ?: FieldResponse::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, Integer.TYPE, Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                    Integer::class.javaObjectType, Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType, MutableMap::class.java, Integer.TYPE,
                    JsonUtil.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // Stored without a lock; two threads racing here may each do the reflective
                    // lookup, and the field keeps whichever was written last.
                    this.constructorRef = it
                }
            // Arguments follow the looked-up signature: the ten properties, then mask0 as the
            // default flags, then null for the marker slot. Required properties are still checked
            // first, in the order name, type, order.
            localConstructor.newInstance(
                name ?: throw JsonUtil.missingProperty("name", "name", reader),
                type ?: throw JsonUtil.missingProperty("type", "type", reader),
                order ?: throw JsonUtil.missingProperty("order", "order", reader),
                immutable,
                userChooser,
                searchAggregation,
                searchAggregationOrder,
                overView,
                important,
                options,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: FieldResponse?) {
        // Null input throws instead of writing JSON null; wrap the adapter with nullSafe() to
        // allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        this.stringAdapter.toJson(writer, value.name)

        writer.name("type")
        this.stringAdapter.toJson(writer, value.type)

        writer.name("order")
        // order is a non-null Int, boxed here for the Int adapter.
        this.intAdapter.toJson(writer, Integer.valueOf(value.order))

        writer.name("immutable")
        this.nullableBooleanAdapter.toJson(writer, value.immutable)

        writer.name("userChooser")
        this.nullableBooleanAdapter.toJson(writer, value.userChooser)

        writer.name("searchAggregation")
        this.nullableBooleanAdapter.toJson(writer, value.searchAggregation)

        writer.name("searchAggregationOrder")
        this.nullableIntAdapter.toJson(writer, value.searchAggregationOrder)

        writer.name("overView")
        this.nullableBooleanAdapter.toJson(writer, value.overView)

        writer.name("important")
        this.nullableBooleanAdapter.toJson(writer, value.important)

        writer.name("options")
        this.nullableMapOfStringStringAdapter.toJson(writer, value.options)

        writer.endObject()
    }

    /**
     * Volatile so a constructor stored by one thread is visible to others; it stays null until
     * fromJson first meets a missing optional key.
     */
    @Volatile
    private var constructorRef: Constructor<FieldResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(FieldResponse)"
}

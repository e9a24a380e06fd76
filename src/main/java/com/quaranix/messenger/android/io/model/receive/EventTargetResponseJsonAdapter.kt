/*
 * Reads and writes EventTargetResponse as a JSON object with the keys "name", "displayName" and
 * "params", and passes the nested params object to its own adapter. fromJson collects values in
 * local variables and then chooses how to construct the object. If displayName was present, it
 * calls the plain constructor. If displayName was absent, it calls the Kotlin synthetic defaults
 * constructor, which it finds by reflection and caches, so that the declared default applies.
 * toJson writes all three keys, and writes null for a null displayName.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util as JsonUtil
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

import java.lang.reflect.Constructor

class EventTargetResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<EventTargetResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("name", "displayName", "params")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, setOf(), "name")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, setOf(), "displayName")

    private val eventTargetParamsResponseAdapter: JsonAdapter<EventTargetParamsResponse> =
        moshi.adapter(EventTargetParamsResponse::class.java, setOf(), "params")

    /**
     * Volatile makes a constructor cached by one thread visible to other threads. If two threads
     * race, each looks up the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<EventTargetResponse>? = null

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(")
        append("EventTargetResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): EventTargetResponse {
        var name: String? = null
        var displayName: String? = null
        var params: EventTargetParamsResponse? = null
        // Each set bit marks a parameter that is left to its default value.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw unexpectedNull("name", "name", reader)
                    }
                }

                1 -> {
                    // The nullable adapter accepts JSON null, so this field gets no unexpectedNull
                    // check.
                    displayName = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 0x2 records that the displayName key appeared, even with a null
                    // value, so its default must not be used. mask0 goes from -1 to 0x2.inv().
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    params = eventTargetParamsResponseAdapter.fromJson(reader)
                    if (params == null) {
                        throw unexpectedNull("params", "params", reader)
                    }
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // displayName is the only field with a default. So the mask equals 0x2.inv() exactly when
        // its key appeared, and the ordinary constructor is enough.
        return if (mask0 == 0x2.inv()) {
            EventTargetResponse(
                name = name ?: throw missingProperty("name", "name", reader),
                displayName = displayName,
                params = params ?: throw missingProperty("params", "params", reader)
            )
        } else {
            // When displayName is absent, mask0 stays -1. The synthetic constructor takes the
            // three values, the mask and a marker, and it uses each set bit to substitute the
            // declared default, which here is null.
            val localConstructor: Constructor<EventTargetResponse> =
                this.constructorRef ?:
                EventTargetResponse::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, EventTargetParamsResponse::class.java,
                    Int::class.javaPrimitiveType, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // Required fields are checked before the reflective call, so a missing name or params
            // throws the same error as in the other branch.
            localConstructor.newInstance(
                name ?: throw missingProperty("name", "name", reader), displayName,
                params ?: throw missingProperty("params", "params", reader), mask0, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: EventTargetResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)

        writer.name("displayName")
        nullableStringAdapter.toJson(writer, value_.displayName)

        writer.name("params")
        eventTargetParamsResponseAdapter.toJson(writer, value_.params)

        writer.endObject()
    }
}

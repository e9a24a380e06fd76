/*
 * Maps StorySettings to a JSON object with three boolean keys. fromJson clears one bit of a mask
 * for each key it reads. If all three keys arrived, it calls the constructor directly. Otherwise
 * it passes the mask to a cached reflective constructor, so the missing flags take the class
 * defaults. toJson writes all three keys, including the false ones.
 */
package com.quaranix.messenger.android.io.model.send

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil
import java.lang.reflect.Constructor

internal class StorySettingsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StorySettings>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("readConfirmation", "teasered", "pinned")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "readConfirmation")

    @Volatile
    private var constructorRef: Constructor<StorySettings>? = null

    override fun fromJson(reader: JsonReader): StorySettings {
        // These false starts matter only as filler for the reflective constructor; there, the mask
        // makes the class defaults win for every flag that was not read.
        var readConfirmation: Boolean? = false
        var teasered: Boolean? = false
        var pinned: Boolean? = false

        reader.beginObject()
        var index = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    readConfirmation = booleanAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("readConfirmation",
                        "readConfirmation",
                        reader)

                    // Bit 0 is cleared for readConfirmation, bit 1 for teasered and bit 2 for
                    // pinned, matching their constructor parameter positions.
                    index = index and 0xfffffffe.toInt()
                }

                1 -> {
                    teasered = booleanAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("teasered",
                        "teasered",
                        reader)

                    index = index and 0xfffffffd.toInt()
                }

                2 -> {
                    pinned = booleanAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("pinned",
                        "pinned",
                        reader)

                    index = index and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()

        // 0xfffffff8 is -1 with the low three bits cleared, which happens only when every flag was
        // read, in any order and even if a key repeats.
        if (index == 0xfffffff8.toInt()) {
            return StorySettings(
                readConfirmation = readConfirmation!!,
                teasered = teasered!!,
                pinned = pinned!!,
            )
        }

        // Example: {"pinned":true} leaves the mask at 0xfffffffb. Bits 0 and 1 stay set, so
        // readConfirmation and teasered take their defaults and pinned becomes true. The trailing
        // null fills the marker parameter, and the constructor found here is cached in
        // constructorRef.
        val localConstructor = constructorRef
            ?: StorySettings::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                JsonUtil.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        return localConstructor.newInstance(
            readConfirmation,
            teasered,
            pinned,
            index,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: StorySettings?) {
        if (value === null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every flag is written even when it equals its default, so the output always carries all
        // three keys.
        writer.name("readConfirmation")
        booleanAdapter.toJson(writer, value.readConfirmation)
        writer.name("teasered")
        booleanAdapter.toJson(writer, value.teasered)
        writer.name("pinned")
        booleanAdapter.toJson(writer, value.pinned)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(StorySettings)"
}

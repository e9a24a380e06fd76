/*
 * Reads and writes FirebasePayload as a JSON object by passing each property to a Moshi adapter
 * built once in the constructor. fromJson matches keys through the options table, keeps each value
 * in a local, and builds the payload only after the object closes. toJson writes all five keys in
 * a fixed order. Because every property is nullable, no key is required and no value is checked.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class FirebasePayloadJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FirebasePayload>() {
    /**
     * Key order here defines the indexes that selectName returns, so the when branches in fromJson
     * must follow the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("eventType", "target",
            "badgeCount", "affectedObjects", "localization")

    private val nullableEventTypeAdapter: JsonAdapter<EventType?> =
            moshi.adapter(EventType::class.java, emptySet(), "eventType")

    private val nullableTargetAdapter: JsonAdapter<Target?> =
            moshi.adapter(Target::class.java, emptySet(), "target")

    /**
     * The boxed Integer type lets the adapter return null for a JSON null instead of failing as a
     * primitive int would.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "badgeCount")

    // Parameterized ArrayList<Target> type
    private val nullableArrayListOfTargetAdapter: JsonAdapter<ArrayList<Target>?> =
            moshi.adapter(Types.newParameterizedType(ArrayList::class.java, Target::class.java),
            emptySet(), "affectedObjects")

    private val nullableLocalizationAdapter: JsonAdapter<Localization?> =
            moshi.adapter(Localization::class.java, emptySet(), "localization")

    override fun toString(): String = "GeneratedJsonAdapter(FirebasePayload)"

    /**
     * A missing key leaves its local null and a repeated key overwrites the earlier value, so {}
     * yields a payload of all nulls.
     */
    override fun fromJson(reader: JsonReader): FirebasePayload? {
        var eventType: EventType? = null
        var target: Target? = null
        var badgeCount: Int? = null
        var affectedObjects: ArrayList<Target>? = null
        var localization: Localization? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so both the name
                    // and its value are skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> eventType = nullableEventTypeAdapter.fromJson(reader)
                1 -> target = nullableTargetAdapter.fromJson(reader)
                2 -> badgeCount = nullableIntAdapter.fromJson(reader)
                3 -> affectedObjects = nullableArrayListOfTargetAdapter.fromJson(reader)
                4 -> localization = nullableLocalizationAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return FirebasePayload(
                eventType = eventType,
                target = target,
                badgeCount = badgeCount,
                affectedObjects = affectedObjects,
                localization = localization
        )
    }

    override fun toJson(writer: JsonWriter, value: FirebasePayload?) {
        // Null properties are still written through their nullable adapters; only a null payload
        // as a whole is rejected here.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("eventType")
        nullableEventTypeAdapter.toJson(writer, value.eventType)
        writer.name("target")
        nullableTargetAdapter.toJson(writer, value.target)
        writer.name("badgeCount")
        nullableIntAdapter.toJson(writer, value.badgeCount)
        writer.name("affectedObjects")
        nullableArrayListOfTargetAdapter.toJson(writer, value.affectedObjects)
        writer.name("localization")
        nullableLocalizationAdapter.toJson(writer, value.localization)
        writer.endObject()
    }
}

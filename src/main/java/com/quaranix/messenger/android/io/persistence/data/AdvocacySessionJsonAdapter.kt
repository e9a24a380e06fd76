/*
 * Converts AdvocacySession to and from JSON for Moshi. Reading skips unknown keys and requires
 * networkConditions to be present and non-null, because the property has no default. Writing emits
 * that single key.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class AdvocacySessionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AdvocacySession>() {

    private val options: JsonReader.Options = JsonReader.Options.of("networkConditions")

    private val listOfSocialNetworkConditionAdapter: JsonAdapter<List<SocialNetworkCondition>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            SocialNetworkCondition::class.java),
            emptySet<Annotation>(), "networkConditions")

    /**
     * The capacity 37 matches the result: 21 characters of prefix, 15 of the class name and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("AdvocacySession").append(')')
    }

    override fun fromJson(reader: JsonReader): AdvocacySession {
        reader.beginObject()
        var networkConditions: List<SocialNetworkCondition>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null throws here with the key's name. A repeated key overwrites the
                // earlier value.
                0 -> networkConditions =
                    listOfSocialNetworkConditionAdapter.fromJson(reader)
                        ?: throw JsonUtil.unexpectedNull("networkConditions",
                        "networkConditions", reader)
            }
        }
        reader.endObject()
        // The value is null here only when the key was absent, so a missing list throws rather
        // than producing an empty session.
        return AdvocacySession(networkConditions = networkConditions
            ?: throw JsonUtil.missingProperty("networkConditions",
            "networkConditions", reader)
        )
    }

    /**
     * Requires a non-null value and writes networkConditions through the list adapter, which
     * applies the element adapter to each condition in order.
     */
    override fun toJson(writer: JsonWriter, AdvocacySession: AdvocacySession?) {
        if (AdvocacySession == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("networkConditions")
        listOfSocialNetworkConditionAdapter.toJson(writer, AdvocacySession.networkConditions)
        writer.endObject()
    }
}

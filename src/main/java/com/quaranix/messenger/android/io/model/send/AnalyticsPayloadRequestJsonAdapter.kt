/*
 * Converts AnalyticsPayloadRequest to and from a JSON object. fromJson reads each key into a
 * nullable local and rejects an explicit null for any non-null property. Once the object closes,
 * it calls the primary constructor directly if client was present. Otherwise it uses the Kotlin
 * default-argument constructor through reflection, so client gets its declared default. A missing
 * required key fails with a missing-property error only after the whole object has been read.
 * toJson writes all seven keys in declaration order.
 */
package com.quaranix.messenger.android.io.model.send

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil
import java.lang.reflect.Constructor

class AnalyticsPayloadRequestJsonAdapter(moshi: Moshi) : JsonAdapter<AnalyticsPayloadRequest>() {

    @Volatile
    private var constructorRef: Constructor<AnalyticsPayloadRequest>? = null

    /**
     * The positions in this list are the selectName results matched in fromJson. Reordering the
     * names means renumbering the branches, and the client bit 0x40 follows its constructor
     * position 6.
     */
    private val options = JsonReader.Options.of(
        "entityId",
        "entityType",
        "context",
        "from",
        "to",
        "sessionId",
        "client",
    )
    /**
     * One non-null String adapter serves entityId, from, to, sessionId and client; context has its
     * own nullable adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "entityId")
    private val analyticsEventTypeAdapter: JsonAdapter<AnalyticsEventType> = moshi.adapter(AnalyticsEventType::class.java, setOf(), "entityType")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(), "context")

    override fun fromJson(reader: JsonReader): AnalyticsPayloadRequest {
        var entityId: String? = null
        var entityType: AnalyticsEventType? = null
        var context: String? = null
        var from: String? = null
        var to: String? = null
        var sessionId: String? = null
        var client: String? = null
        // Each cleared bit marks a defaulted parameter that was read from the JSON
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a non-null property throws at once, while an
                    // absent key is only reported after the object ends.
                    entityId = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                        "entityId",
                        "entityId",
                        reader
                    )
                }

                1 -> {
                    entityType = analyticsEventTypeAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                        "entityType",
                        "entityType",
                        reader
                    )
                }
                2 -> {
                    // context is the only property allowed to be null, so both an explicit null
                    // and an absent key leave it null.
                    context = nullableStringAdapter.fromJson(reader)
                }

                3 -> {
                    from = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                        "from",
                        "from",
                        reader
                    )
                }

                4 -> {
                    to =
                        stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("to", "to", reader)
                }

                5 -> {
                    sessionId = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                        "sessionId",
                        "sessionId",
                        reader
                    )
                }

                6 -> {
                    client = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("client", "client", reader)
                    // Clearing bit 6 (0x40) records that client was supplied: for example, mask -1
                    // becomes -65, which is 0x40.inv().
                    mask = mask and 0x40.inv()
                }
                -1 -> {
                    // Unknown keys are consumed so the loop can carry on; they are not treated as
                    // an error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // mask equals 0x40.inv() only when client was read. In that case every argument is known
        // and the constructor can be called directly, with no reflection.
        return if (mask == 0x40.inv()) {
            AnalyticsPayloadRequest(
                entityId = entityId ?: throw JsonUtil.missingProperty("entityId", "entityId", reader),
                entityType = entityType ?: throw JsonUtil.missingProperty("entityType", "entityType", reader),
                context = context,
                from = from ?: throw JsonUtil.missingProperty("from", "from", reader),
                to = to ?: throw JsonUtil.missingProperty("to", "to", reader),
                sessionId = sessionId ?: throw JsonUtil.missingProperty("sessionId", "sessionId", reader),
                client = client as String
            )
        } else {
            // Synthetic constructor that applies the declared default for unset parameters
            val constructor: Constructor<AnalyticsPayloadRequest> = this.constructorRef
                ?: AnalyticsPayloadRequest::class.java.getDeclaredConstructor(
                    String::class.java,
                    AnalyticsEventType::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    JsonUtil.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }

            // The synthetic constructor takes the seven values plus the mask and a marker. When
            // bit 6 is still set, it ignores the null client and uses the declared default.
            // Required values are null-checked here as well, so a missing entityId throws before
            // the call is made.
            val instance = constructor.newInstance(
                entityId ?: throw JsonUtil.missingProperty("entityId", "entityId", reader),
                entityType ?: throw JsonUtil.missingProperty("entityType", "entityType", reader),
                context,
                from ?: throw JsonUtil.missingProperty("from", "from", reader),
                to ?: throw JsonUtil.missingProperty("to", "to", reader),
                sessionId ?: throw JsonUtil.missingProperty("sessionId", "sessionId", reader),
                client,
                mask,
                null
            )

            instance
        }
    }

    override fun toJson(writer: JsonWriter, value: AnalyticsPayloadRequest?) {
        // Null is refused; callers that need null output must wrap this adapter with nullSafe().
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("entityId")
        stringAdapter.toJson(writer, value.entityId)
        writer.name("entityType")
        analyticsEventTypeAdapter.toJson(writer, value.entityType)
        writer.name("context")
        nullableStringAdapter.toJson(writer, value.context)
        writer.name("from")
        stringAdapter.toJson(writer, value.from)
        writer.name("to")
        stringAdapter.toJson(writer, value.to)
        writer.name("sessionId")
        stringAdapter.toJson(writer, value.sessionId)
        writer.name("client")
        stringAdapter.toJson(writer, value.client)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(AnalyticsPayloadRequest)"
    }
}

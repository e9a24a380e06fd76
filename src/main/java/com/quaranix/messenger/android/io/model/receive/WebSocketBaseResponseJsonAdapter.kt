/*
 * Reads and writes the uid, route and event fields of a WebSocketBaseResponse as a JSON object,
 * passing each value to the adapter Moshi supplies for its type. While reading, a bit mask records
 * which of the three names appeared. That mask decides between calling the constructor directly
 * and calling a default-filling constructor, which is found by reflection and cached after its
 * first lookup. Writing emits all three names in a fixed order.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil
import java.lang.reflect.Constructor
import app.feed2.NamedEvent
import app.feed2.SocketEvent

public class WebSocketBaseResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WebSocketBaseResponse>() {
    /**
     * The indices match the when branches in fromJson: 0 is uid, 1 is route and 2 is event.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "route", "event")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "uid",
        )

    private val nullableSocketRouteAdapter: JsonAdapter<NamedEvent> =
        moshi.adapter(
            NamedEvent::class.java,
            emptySet(),
            "route",
        )

    private val nullableSocketEventAdapter: JsonAdapter<SocketEvent> =
        moshi.adapter(
            SocketEvent::class.java,
            emptySet(),
            "event",
        )

    /**
     * Caches the defaults constructor; it is volatile so other threads see it once set, and a race
     * only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<WebSocketBaseResponse>? = null

    override fun fromJson(reader: JsonReader): WebSocketBaseResponse {
        var uid: String? = null
        var route: NamedEvent? = null
        var event: SocketEvent? = null
        // All bits start set and each field read clears its own bit, so a bit still set means that
        // parameter should take its default.
        var mask0 = -1
        with(reader) {
            beginObject()
            while (hasNext()) {
                when (selectName(options)) {
                    -1 -> {
                        // Unknown name, skip.
                        skipName()
                        skipValue()
                    }
                    0 -> {
                        // A JSON null for uid fails here, while route and event accept null.
                        uid =
                            stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("uid", "uid", reader)
                        mask0 = mask0 and 1.inv()
                    }
                    1 -> {
                        route = nullableSocketRouteAdapter.fromJson(reader)
                        mask0 = mask0 and 2.inv()
                    }
                    2 -> {
                        event = nullableSocketEventAdapter.fromJson(reader)
                        mask0 = mask0 and 4.inv()
                    }
                }
            }
            endObject()
        }
        // 0xfffffff8 is -1 with bits 0 to 2 cleared, which means all three names were read. If
        // only uid appeared, mask0 is 0xfffffffe, and bits 1 and 2 tell the other constructor to
        // default route and event.
        return if (mask0 == 0xfffffff8.toInt()) {
            WebSocketBaseResponse(
                uid = uid as String,
                route = route,
                event = event,
            )
        } else {
            // The extra int carries the mask, and the marker argument, passed as null, selects the
            // defaults constructor.
            val localConstructor: Constructor<WebSocketBaseResponse> = this.constructorRef ?:
                    WebSocketBaseResponse::class.java.getDeclaredConstructor(
                        String::class.java,
                        NamedEvent::class.java,
                        SocketEvent::class.java,
                        Int::class.javaPrimitiveType,
                        JsonUtil.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
            localConstructor.newInstance(
                uid,
                route,
                event,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: WebSocketBaseResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        with(writer) {
            beginObject()
            name("uid")
            stringAdapter.toJson(writer, value.uid)
            name("route")
            nullableSocketRouteAdapter.toJson(writer, value.route)
            name("event")
            nullableSocketEventAdapter.toJson(writer, value.event)
            endObject()
        }
    }

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("WebSocketBaseResponse").append(')')
    }
}

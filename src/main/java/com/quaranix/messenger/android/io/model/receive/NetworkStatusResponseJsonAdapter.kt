/*
 * Converts NetworkStatusResponse to and from a JSON object with the single key "isConnected",
 * which maps to the non-null Boolean property connected. fromJson rejects a JSON null for that
 * key. It calls the plain constructor when the key was present and otherwise the defaults
 * constructor, found by reflection and cached in constructorRef.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil
import java.lang.reflect.Constructor

@Suppress("unused")
class NetworkStatusResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkStatusResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("isConnected")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "connected")

  @Volatile
  private var constructorRef: Constructor<NetworkStatusResponse>? = null

  override fun fromJson(reader: JsonReader): NetworkStatusResponse {
    var connected: Boolean? = false
    // Each property read clears its bit; any bit left set falls back to the defaults constructor.
    var seenMask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // The error from unexpectedNull names both the property "connected" and the JSON key
          // "isConnected".
          connected = booleanAdapter.fromJson(reader) ?: throw
              JsonUtil.unexpectedNull("connected", "isConnected", reader)
          seenMask = seenMask and 0xfffffffe.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Bit 0 is cleared only after a non-null value was assigned, so the !! below cannot fail. An
    // object without "isConnected" leaves the mask at -1 and takes the other branch.
    return if (seenMask == 0xfffffffe.toInt()) {
      NetworkStatusResponse(
          connected!!
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor =
          this.constructorRef ?:
          NetworkStatusResponse::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // Here connected still holds the false placeholder; the set bit 0 makes the constructor use
      // the declared default instead.
      localConstructor.newInstance(
          connected,
          seenMask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: NetworkStatusResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isConnected")
    booleanAdapter.toJson(writer, value.connected)
    writer.endObject()
  }

  override fun toString(): String = buildString(43) {
    append("GeneratedJsonAdapter(").append("NetworkStatusResponse").append(')') }
}

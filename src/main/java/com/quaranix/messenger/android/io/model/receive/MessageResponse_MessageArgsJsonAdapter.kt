/*
 * Reads and writes MessageArgs JSON objects with keys s1 and s2, both nullable strings sharing one
 * adapter. fromJson records which keys appeared in a bit mask. With both present it calls the
 * primary constructor. Otherwise it passes the mask to the synthetic defaults constructor, looked
 * up by reflection once and cached, so absent keys become empty strings while explicit nulls stay
 * null. toJson writes both names every time.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil
import java.lang.reflect.Constructor

/**
 * Adapter for [MessageResponse.MessageArgs]
 */
internal class MessageResponse_MessageArgsJsonAdapter(moshi: Moshi) :
    JsonAdapter<MessageResponse.MessageArgs>() {
  private val options: JsonReader.Options = JsonReader.Options.of("s1", "s2")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "s1")

  /**
   * Volatile and read once into a local. A race on first use only repeats the reflective lookup.
   */
  @Volatile
  private var constructorRef: Constructor<MessageResponse.MessageArgs>? = null

  override fun fromJson(reader: JsonReader): MessageResponse.MessageArgs {
    var mask = -1
    var s1: String? = null
    var s2: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // An unknown name is not consumed by selectName, so it and its value are skipped.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          s1 = nullableStringAdapter.fromJson(reader)
          // 1 + 2.inv() equals -2, clearing bit 0 just as 2.inv() clears bit 1 for s2.
          mask = mask and (1 + 2.inv())
        }
        1 -> {
          s2 = nullableStringAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
      }
    }
    reader.endObject()
    // Clearing both bits from -1 gives -4. For {"s1":"a"} the mask stays -3, so the defaults
    // constructor supplies s2 as an empty string.
    return if (mask == -4) {
      // Every property was present, so the primary constructor can be used
      MessageResponse.MessageArgs(
        s1 = s1,
        s2 = s2
      )
    } else {
      // Some properties are missing; the defaults constructor fills them in from the mask
      var localConstructorRef = this.constructorRef
      if (localConstructorRef == null) {
        // Cache if none is cached yet
        localConstructorRef = MessageResponse.MessageArgs::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, Int::class.javaPrimitiveType,
            JsonUtil.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
      }

      // The trailing null fills the marker parameter that follows the mask.
      localConstructorRef.newInstance(
        s1,
        s2,
        mask,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: MessageResponse.MessageArgs?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("s1")
    nullableStringAdapter.toJson(writer, value_.s1)
    writer.name("s2")
    nullableStringAdapter.toJson(writer, value_.s2)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(MessageResponse.MessageArgs)"
}

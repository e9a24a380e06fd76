/*
 * Converts between JSON objects and TimelineLikeResponse with Moshi. fromJson reads each known key
 * into a local through a child adapter that is created once from the Moshi instance. It records in
 * a bit mask which defaulted fields arrived, then builds the object through either the plain
 * constructor or a cached reflective constructor that fills in defaults. toJson writes all four
 * fields in a fixed order.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil
import java.lang.reflect.Constructor

public class TimelineLikeResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TimelineLikeResponse>() {
  /**
   * The position of each name here is the index that selectName returns, so the when branches 0 to
   * 3 depend on this order; any other name gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("target", "sender", "count",
      "created")

  private val targetAdapter: JsonAdapter<WebSocketResponse.Target> =
      moshi.adapter(WebSocketResponse.Target::class.java, emptySet(), "target")

  private val senderItemResponseAdapter: JsonAdapter<SenderItemResponse> =
      moshi.adapter(SenderItemResponse::class.java, emptySet(), "sender")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "count")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "created")

  /**
   * Caches the synthetic defaults constructor after its first lookup; the field is volatile so
   * other threads see the stored reference, and if two calls race, each one simply repeats the
   * lookup.
   */
  @Volatile
  private var constructorRef: Constructor<TimelineLikeResponse>? = null

  public override fun fromJson(reader: JsonReader): TimelineLikeResponse {
    var target: WebSocketResponse.Target? = null
    var sender: SenderItemResponse? = null
    // count and created start as placeholders, and the defaults constructor ignores them while
    // their mask bits stay set.
    var count: Int? = 0
    var created: Boolean? = false

    reader.beginObject()
    // Each set bit marks a constructor parameter that was absent and should take its default; bits
    // 2 and 3 match count and created, and only those bits are ever cleared. If a key appears
    // twice, its last value wins.
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for target or sender fails here, while a missing key fails only after the
          // object ends, through missingProperty.
          target = targetAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("target",
              "target", reader)
        }
        1 -> {
          sender = senderItemResponseAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
              "sender", "sender", reader)
        }
        2 -> {
          count = intAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("count", "count",
              reader)
          mask = mask and (1 shl 2).inv()
        }
        3 -> {
          created = booleanAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("created",
              "created", reader)
          mask = mask and (1 shl 3).inv()
        }
        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff3 is -1 with bits 2 and 3 cleared, so this path runs only when both count and
    // created were read; with only count present, the mask is 0xfffffffb and the reflective path
    // runs instead. The !! cannot fail because both locals start non-null and are only ever
    // assigned non-null values.
    if (mask == 0xfffffff3.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return TimelineLikeResponse(
          target = target ?: throw JsonUtil.missingProperty("target", "target", reader),
          sender = sender ?: throw JsonUtil.missingProperty("sender", "sender", reader),
          count = count!!,
          created = created!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<TimelineLikeResponse> = this.constructorRef ?:
          TimelineLikeResponse::class.java.getDeclaredConstructor(WebSocketResponse.Target::class.java,
          SenderItemResponse::class.java, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          JsonUtil.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // The mask tells the synthetic constructor which arguments to replace with defaults, and the
      // trailing null fills its marker parameter.
      return localConstructor.newInstance(
          target ?: throw JsonUtil.missingProperty("target", "target", reader),
          sender ?: throw JsonUtil.missingProperty("sender", "sender", reader),
          count,
          created,
          mask,
          null
      )
    }
  }

  /**
   * A null value throws instead of writing JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: TimelineLikeResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("target")
    targetAdapter.toJson(writer, value_.target)
    writer.name("sender")
    senderItemResponseAdapter.toJson(writer, value_.sender)
    writer.name("count")
    intAdapter.toJson(writer, value_.count)
    writer.name("created")
    booleanAdapter.toJson(writer, value_.created)
    writer.endObject()
  }

  /**
   * 42 is the exact length of the result: 21 characters of prefix, 20 for the type name and one
   * for the closing parenthesis.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("TimelineLikeResponse").append(')') }
}

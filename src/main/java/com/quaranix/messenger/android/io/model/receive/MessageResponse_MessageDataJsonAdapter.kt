/*
 * Converts MessageData objects to and from JSON objects with the keys "message", "notification"
 * and "deleted", handing each value to an adapter taken from the Moshi instance at construction.
 * fromJson accepts the keys in any order and records each one it reads by clearing a bit in a
 * mask. When all three were read it calls the plain constructor; otherwise it calls the Kotlin
 * defaults constructor, which it finds by reflection once and caches in constructorRef. toJson
 * writes all three keys in a fixed order.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil
import java.lang.reflect.Constructor

@Suppress("unused")
class MessageResponse_MessageDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MessageResponse.MessageData>() {
  /**
   * The position of each name here is the index selectName returns, so this order must match the
   * branches 0, 1 and 2 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message", "notification",
      "deleted")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  private val nullableNotificationAdapter: JsonAdapter<MessageResponse.Notification?> =
      moshi.adapter(MessageResponse.Notification::class.java, emptySet(), "notification")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "deleted")

  @Volatile
  private var constructorRef: Constructor<MessageResponse.MessageData>? = null
  override fun fromJson(reader: JsonReader): MessageResponse.MessageData {
    var localMessage: String? = null
    var notification: MessageResponse.Notification? = null
    // The false is only a placeholder: if "deleted" is absent its bit stays set and the defaults
    // constructor ignores the value passed for it.
    var deleted: Boolean? = false
    // Each property read clears its bit; any bit left set falls back to the defaults constructor.
    var seenMask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          localMessage = nullableStringAdapter.fromJson(reader)
          seenMask = seenMask and 0xfffffffe.toInt()
        }
        1 -> {
          notification = nullableNotificationAdapter.fromJson(reader)
          seenMask = seenMask and 0xfffffffd.toInt()
        }
        2 -> {
          // A JSON null here throws through unexpectedNull because deleted is a non-null Boolean,
          // unlike the two nullable fields, which store null.
          deleted = booleanAdapter.fromJson(reader) ?: throw
              JsonUtil.unexpectedNull("deleted", "deleted", reader)
          seenMask = seenMask and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown keys are skipped; a repeated known key overwrites the earlier value, and its
          // bit is already clear.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With all three keys read, -1 with bits 0 to 2 cleared equals 0xfffffff8. Example:
    // {"message":"hi"} clears only bit 0 and leaves 0xfffffffe, so notification and deleted take
    // their declared defaults.
    return if (seenMask == 0xfffffff8.toInt()) {
      MessageResponse.MessageData(
          localMessage,
          notification,
          deleted!!
      )
    } else {
      // Concurrent first calls may each look the constructor up; the last write to the volatile
      // field is kept. The trailing null passed below fills the marker parameter.
      @Suppress("UNCHECKED_CAST")
      val localConstructor =
          this.constructorRef ?:
          MessageResponse.MessageData::class.java.getDeclaredConstructor(
          String::class.java, MessageResponse.Notification::class.java,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          JsonUtil.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          localMessage,
          notification,
          deleted,
          seenMask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: MessageResponse.MessageData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    nullableStringAdapter.toJson(writer, value.message)
    writer.name("notification")
    nullableNotificationAdapter.toJson(writer, value.notification)
    writer.name("deleted")
    booleanAdapter.toJson(writer, value.deleted)
    writer.endObject()
  }

  /**
   * 49 is the exact length of the built string, so the builder never has to grow.
   */
  override fun toString(): String = buildString(49) {
    append("GeneratedJsonAdapter(").append("MessageResponse.MessageData").append(')') }
}

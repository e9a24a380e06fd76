/*
 * Converts Notification objects to and from JSON, mapping the property notificationType to the key
 * "messageKey" and messageArgs to "messageArgs". fromJson reads keys in any order, skips unknown
 * ones and clears one mask bit per key it reads. A fully cleared pair of bits selects the plain
 * constructor; anything else goes through the defaults constructor, found by reflection and cached
 * in constructorRef. toJson emits both keys on every call.
 */
package com.quaranix.messenger.android.io.model.receive

import com.quaranix.messenger.android.io.model.NotificationType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil
import java.lang.reflect.Constructor

@Suppress("unused")
class MessageResponse_NotificationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MessageResponse.Notification>() {
  /**
   * Index 0 is "messageKey", so JSON that uses the property name "notificationType" is treated as
   * unknown and skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("messageKey", "messageArgs")

  /**
   * The last argument names the property, not the JSON key, which is why it differs from
   * "messageKey".
   */
  private val nullableNotificationTypeAdapter: JsonAdapter<NotificationType?> =
      moshi.adapter(NotificationType::class.java, emptySet(), "notificationType")

  private val nullableMessageArgsAdapter: JsonAdapter<MessageResponse.MessageArgs?> =
      moshi.adapter(MessageResponse.MessageArgs::class.java, emptySet(), "messageArgs")

  @Volatile
  private var constructorRef: Constructor<MessageResponse.Notification>? = null

  override fun fromJson(reader: JsonReader): MessageResponse.Notification {
    var notificationType: NotificationType? = null
    var messageArgs: MessageResponse.MessageArgs? = null
    // Each property read clears its bit; any bit left set falls back to the defaults constructor.
    var seenMask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Both properties are nullable, so an explicit JSON null is stored as null and still
          // clears the bit, which keeps the declared default from applying.
          notificationType = nullableNotificationTypeAdapter.fromJson(reader)
          seenMask = seenMask and 0xfffffffe.toInt()
        }
        1 -> {
          messageArgs = nullableMessageArgsAdapter.fromJson(reader)
          seenMask = seenMask and 0xfffffffd.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both keys read give 0xfffffffc. Example: an object holding only "messageArgs" leaves
    // 0xfffffffe, so notificationType takes its default.
    return if (seenMask == 0xfffffffc.toInt()) {
      MessageResponse.Notification(
          notificationType,
          messageArgs
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor =
          this.constructorRef ?:
          MessageResponse.Notification::class.java.getDeclaredConstructor(
          NotificationType::class.java, MessageResponse.MessageArgs::class.java, Int::class.javaPrimitiveType,
          JsonUtil.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the defaults constructor which arguments to ignore in favour of defaults;
      // the final null fills the marker parameter.
      localConstructor.newInstance(
          notificationType,
          messageArgs,
          seenMask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: MessageResponse.Notification?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("messageKey")
    nullableNotificationTypeAdapter.toJson(writer, value.notificationType)
    writer.name("messageArgs")
    nullableMessageArgsAdapter.toJson(writer, value.messageArgs)
    writer.endObject()
  }

  /**
   * 50 is the exact length of the resulting string.
   */
  override fun toString(): String = buildString(50) {
    append("GeneratedJsonAdapter(").append("MessageResponse.Notification").append(')') }
}

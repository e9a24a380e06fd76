/*
 * Reads and writes MessageResponse JSON by hand with Moshi's streaming reader and writer,
 * delegating each property to an adapter resolved once from the Moshi instance. fromJson walks the
 * object's keys, stores each value in a local and clears one bit per key seen. If all eight keys
 * appeared, it calls the primary constructor. Otherwise it calls the synthetic defaults
 * constructor, found by reflection and cached in constructorRef, passing the mask so that absent
 * keys take their declared defaults. toJson writes every property under its JSON name in a fixed
 * order.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as JsonUtil
import java.lang.reflect.Constructor

/**
 * Adapter for [MessageResponse]
 */
internal class MessageResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MessageResponse>() {
  /**
   * The order of these names fixes the index selectName returns and the bit each branch clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "channelId", "created",
      "author", "clientMessageId", "data", "updatedId", "attachments")

  /**
   * The third argument names the property in Moshi's errors. The same non-null String adapter
   * serves id and channelId, which reject a JSON null through unexpectedNull.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "created")

  private val nullableContactResponseAdapter: JsonAdapter<ContactResponse?> =
      moshi.adapter(ContactResponse::class.java, emptySet(), "contactResponse")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "clientId")

  private val nullableMessageDataAdapter: JsonAdapter<MessageResponse.MessageData?> =
      moshi.adapter(MessageResponse.MessageData::class.java, emptySet(), "messageData")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "_updatedId")

  private val nullableListOfAttachmentResponseAdapter:
      JsonAdapter<List<AttachmentResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AttachmentResponse::class.java),
      emptySet(), "attachmentResponse")

  /**
   * Volatile, so a constructor cached by one thread is seen by others. Concurrent first calls may
   * each look it up, which only repeats the work.
   */
  @Volatile
  private var constructorRef: Constructor<MessageResponse>? = null

  override fun fromJson(reader: JsonReader): MessageResponse {
    // mask starts with every bit set. A key that is never seen keeps its bit, which tells the
    // defaults constructor to use the declared default.
    var mask = -1
    var id: String? = null
    var channelId: String? = null
    // created starts at 0L rather than null because it fills a primitive long parameter of the
    // defaults constructor, which cannot take null even when its bit selects the default.
    var created: Long? = 0L
    var contactResponse: ContactResponse? = null
    var clientId: String? = null
    var messageData: MessageResponse.MessageData? = null
    var _updatedId: Long? = null
    var attachmentResponse: List<AttachmentResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // selectName does not consume an unknown name, so both the name and its value must be
          // skipped.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("id", "id", reader)
          // 1 + 2.inv() is -2, the same as 1.inv(), so this clears bit 0. A repeated key only
          // overwrites the stored value.
          mask = mask and (1 + 2.inv())
        }
        1 -> {
          channelId = stringAdapter.fromJson(reader)
              ?: throw JsonUtil.unexpectedNull("channelId", "channelId", reader)
          mask = mask and 2.inv()
        }
        2 -> {
          created = longAdapter.fromJson(reader)
              ?: throw JsonUtil.unexpectedNull("created", "created", reader)
          mask = mask and 4.inv()
        }
        3 -> {
          contactResponse = nullableContactResponseAdapter.fromJson(reader)
          mask = mask and 8.inv()
        }
        4 -> {
          // An explicit null still clears the bit. "clientMessageId": null therefore leaves
          // clientId null, so toMessage uses "-1", while an absent key gives the default empty
          // string.
          clientId = nullableStringAdapter.fromJson(reader)
          mask = mask and 16.inv()
        }
        5 -> {
          messageData = nullableMessageDataAdapter.fromJson(reader)
          mask = mask and 32.inv()
        }
        6 -> {
          // Likewise "updatedId": null stores null instead of the Long.MIN_VALUE default.
          _updatedId = nullableLongAdapter.fromJson(reader)
          mask = mask and 64.inv()
        }
        7 -> {
          attachmentResponse = nullableListOfAttachmentResponseAdapter.fromJson(reader)
          mask = mask and 128.inv()
        }
      }
    }
    reader.endObject()
    // Clearing all eight low bits of -1 gives 0xffffff00. A single missing key, for example
    // attachments, leaves 0xffffff80 and takes the defaults path.
    return if (mask == 0xffffff00.toInt()) {
      // Every property was present, so the primary constructor can be used
      MessageResponse(
        id = id as String,
        channelId = channelId as String,
        created = created as Long,
        contactResponse = contactResponse,
        clientId = clientId,
        messageData = messageData,
        _updatedId = _updatedId,
        attachmentResponse = attachmentResponse
      )
    } else {
      // Some properties are missing; the defaults constructor fills them in from the mask
      var localConstructorRef = this.constructorRef
      if (localConstructorRef == null) {
        // Cache if none is cached yet
        localConstructorRef = MessageResponse::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, Long::class.javaPrimitiveType,
            ContactResponse::class.java, String::class.java,
            MessageResponse.MessageData::class.java, java.lang.Long::class.java,
            List::class.java, Int::class.javaPrimitiveType, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
      }

      // The mask follows the eight values and its set bits pick the defaults, so a missing id
      // becomes an empty string. The trailing null fills the marker parameter.
      localConstructorRef.newInstance(
        id,
        channelId,
        created,
        contactResponse,
        clientId,
        messageData,
        _updatedId,
        attachmentResponse,
        mask,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: MessageResponse?) {
    if (value_ == null) {
      // Nullable values must go through a nullSafe wrapper.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null properties are written through the nullable adapters, so whether their keys appear
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("channelId")
    stringAdapter.toJson(writer, value_.channelId)
    writer.name("created")
    longAdapter.toJson(writer, value_.created)
    writer.name("author")
    nullableContactResponseAdapter.toJson(writer, value_.contactResponse)
    writer.name("clientMessageId")
    nullableStringAdapter.toJson(writer, value_.clientId)
    writer.name("data")
    nullableMessageDataAdapter.toJson(writer, value_.messageData)
    writer.name("updatedId")
    nullableLongAdapter.toJson(writer, value_._updatedId)
    writer.name("attachments")
    nullableListOfAttachmentResponseAdapter.toJson(writer, value_.attachmentResponse)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(MessageResponse)"
}

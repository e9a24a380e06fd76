/*
 * Maps SendMessageRequest to and from JSON. Only data is required; clientMessageId and attachments
 * may be null or absent and pass through as null. Nested MessageData and the attachment list are
 * handled by adapters Moshi supplies at construction.
 */
package com.quaranix.messenger.android.io.model.send

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class SendMessageRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SendMessageRequest>() {
  /**
   * This key order must match the branch numbers 0 to 2 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("clientMessageId", "data",
      "attachments")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "clientMessageId")

  private val messageDataAdapter: JsonAdapter<SendMessageRequest.MessageData> =
      moshi.adapter(SendMessageRequest.MessageData::class.java, emptySet(), "data")

  /**
   * Asks Moshi for List<Attachment> through a parameterized type, since the List class literal
   * alone loses the element type.
   */
  private val nullableListOfAttachmentAdapter: JsonAdapter<List<SendMessageRequest.Attachment>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      SendMessageRequest.Attachment::class.java), emptySet(), "attachments")

  override fun fromJson(reader: JsonReader): SendMessageRequest {
    reader.beginObject()
    var clientMessageId: String? = null
    var data_: SendMessageRequest.MessageData? = null
    var attachments: List<SendMessageRequest.Attachment>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null or a missing key simply leaves clientMessageId null.
        0 -> clientMessageId = nullableStringAdapter.fromJson(reader)
        // data is mandatory: a null throws here and absence throws after the loop, reported under
        // the property name data_ with the JSON name data.
        1 -> data_ = messageDataAdapter.fromJson(reader) ?: throw unexpectedNull("data_", "data",
            reader)
        2 -> attachments = nullableListOfAttachmentAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    var result0 = clientMessageId
    var result1 = if (data_ == null) throw missingProperty("data_", "data", reader) else data_
    // An absent attachments key yields null, the same as the constructor default.
    var result2 = attachments
    return SendMessageRequest(
        clientMessageId = result0,
        data = result1,
        attachments = result2
    )
  }

  override fun toJson(writer: JsonWriter, value_: SendMessageRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("clientMessageId")
    nullableStringAdapter.toJson(writer, value_.clientMessageId)
    writer.name("data")
    messageDataAdapter.toJson(writer, value_.data)
    writer.name("attachments")
    nullableListOfAttachmentAdapter.toJson(writer, value_.attachments)
    writer.endObject()
  }

  /**
   * 40 equals the label's length: 20 for GeneratedJsonAdapter, 18 for SendMessageRequest, plus two
   * parentheses.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter").append("(").append("SendMessageRequest").append(")") }
}

/*
 * Reads and writes LikeItemResponse as a JSON object with the keys created, sender and target,
 * passing each value to an adapter obtained from the supplied Moshi instance. Reading collects
 * each field into a nullable local, skips unknown keys, and builds the object only once the whole
 * object has been consumed. Writing emits the three keys in a fixed order.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class LikeItemResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LikeItemResponse>() {
  /**
   * A name's position in this list is the index selectName returns, so the when branches 0, 1 and
   * 2 depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("created", "sender",
      "target")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "created")

  private val senderItemResponseAdapter: JsonAdapter<SenderItemResponse> =
      moshi.adapter(SenderItemResponse::class.java, emptySet(), "sender")

  private val entityIdResponseAdapter: JsonAdapter<EntityIdResponse> =
      moshi.adapter(EntityIdResponse::class.java, emptySet(), "target")

  override fun fromJson(reader: JsonReader): LikeItemResponse {
    var created: Long? = null
    var sender: SenderItemResponse? = null
    var target: EntityIdResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required field fails at once, unlike an absent key, which is
        // caught after the loop.
        0 -> created = longAdapter.fromJson(reader) ?: throw unexpectedNull("created", "created",
            reader)

        1 -> sender = senderItemResponseAdapter.fromJson(reader) ?: throw unexpectedNull("sender",
            "sender", reader)

        2 -> target = entityIdResponseAdapter.fromJson(reader) ?: throw unexpectedNull("target",
            "target", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, so any absent key throws here; if a key
    // repeats, the last value read wins.
    return LikeItemResponse(
        created = created ?: throw missingProperty("created", "created", reader),
        sender = sender ?: throw missingProperty("sender", "sender", reader),
        target = target ?: throw missingProperty("target", "target", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: LikeItemResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("created")
    longAdapter.toJson(writer, value.created)
    writer.name("sender")
    senderItemResponseAdapter.toJson(writer, value.sender)
    writer.name("target")
    entityIdResponseAdapter.toJson(writer, value.target)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("LikeItemResponse").append(')') }
}

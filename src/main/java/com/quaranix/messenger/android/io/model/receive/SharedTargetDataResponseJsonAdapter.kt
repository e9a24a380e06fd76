/*
 * Converts SharedTargetDataResponse to and from a JSON object with the keys data, author,
 * recipient and created. The nested adapters are resolved once from the given Moshi instance when
 * the adapter is built and are then reused for every read and write. Reading collects each known
 * key into a local variable and skips any other key. It builds the object only after the closing
 * brace, so an absent key leaves its field null.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION")
class SharedTargetDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SharedTargetDataResponse>() {

  /**
   * The position of each name here is the branch number used in fromJson, so reordering this list
   * changes which field a key fills.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "author", "recipient", 
      "created")

  private val nullableSharedDataResponseAdapter: JsonAdapter<SharedDataResponse?> =
      moshi.adapter<SharedDataResponse?>(SharedDataResponse::class.java, emptySet(), "data")

  /**
   * One adapter instance handles both author and recipient because they share a type.
   */
  private val nullableSenderItemResponseAdapter:
      JsonAdapter<SenderItemResponse?> = moshi.adapter<SenderItemResponse?>(SenderItemResponse::class.java,
      emptySet(), "author")

  /**
   * Asks for the boxed Long type, which matches the nullable created field.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
      emptySet(), "created")

  override fun toString(): String = "GeneratedJsonAdapter(SharedTargetDataResponse)"

  override fun fromJson(reader: JsonReader): SharedTargetDataResponse {
    var data: SharedDataResponse? = null
    var author: SenderItemResponse? = null
    var recipient: SenderItemResponse? = null
    var created: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 when the key is not listed.
      when (reader.selectName(options)) {
        // If a key appears twice, the later value wins, because each branch simply reassigns its
        // variable.
        0 -> data = nullableSharedDataResponseAdapter.fromJson(reader)
        1 -> author = nullableSenderItemResponseAdapter.fromJson(reader)
        2 -> recipient = nullableSenderItemResponseAdapter.fromJson(reader)
        3 -> created = nullableLongAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value is skipped as well, so the reader is left at the next name or at the end of
          // the object.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SharedTargetDataResponse(data, author, recipient, created)
  }

  override fun toJson(writer: JsonWriter, value_: SharedTargetDataResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All four names are written even when their values are null.
    writer.beginObject()
    writer.name("data")
    nullableSharedDataResponseAdapter.toJson(writer, value_.data)
    writer.name("author")
    nullableSenderItemResponseAdapter.toJson(writer, value_.author)
    writer.name("recipient")
    nullableSenderItemResponseAdapter.toJson(writer, value_.recipient)
    writer.name("created")
    nullableLongAdapter.toJson(writer, value_.created)
    writer.endObject()
  }
}

/*
 * Reads and writes LinkPreviewResponse as a JSON object with the keys url, id and position.
 * fromJson collects the three values in locals and then builds the object. toJson writes them back
 * in the same order. url is required; id and position may be absent or null.
 */
package com.quaranix.messenger.android.io.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

/**
 * Moshi adapter for LinkPreviewResponse.
 */
class LinkPreviewResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LinkPreviewResponse>() {
  /**
   * selectName returns a key's index in this list (url 0, id 1, position 2), or -1 for any other
   * key. The when branches below rely on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url", "id", "position")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "position")

  override fun toString(): String = "GeneratedJsonAdapter(LinkPreviewResponse)"

  override fun fromJson(reader: JsonReader): LinkPreviewResponse {
    var url: String? = null
    var id: String? = null
    var position: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null url throws here. If a key repeats, the last value read wins.
        0 -> url = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("url", "url", reader)
        1 -> id = nullableStringAdapter.fromJson(reader)
        2 -> position = nullableIntAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Reaching here without a url key throws missingProperty. So {"id":"a"} fails, while
    // {"url":"u"} gives id and position null.
    return LinkPreviewResponse(
        url = url ?: throw JsonUtil.missingProperty("url", "url", reader),
        id = id,
        position = position
    )
  }

  /**
   * A null value throws. A null id or position is written or dropped as the writer's
   * serializeNulls setting says.
   */
  override fun toJson(writer: JsonWriter, value_: LinkPreviewResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("position")
    nullableIntAdapter.toJson(writer, value_.position)
    writer.endObject()
  }
}

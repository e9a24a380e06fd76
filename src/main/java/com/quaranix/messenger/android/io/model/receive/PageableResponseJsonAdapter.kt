/*
 * Converts PageableResponse to and from a JSON object whose one recognised key is pageNumber, read
 * through a primitive long delegate. fromJson skips all other keys and fails if pageNumber is null
 * or absent, so every result it returns carries a page number.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

public class PageableResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PageableResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("pageNumber")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "pageNumber")

  override fun toJson(writer: JsonWriter, value_: PageableResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pageNumber")
    longAdapter.toJson(writer, value_.pageNumber)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): PageableResponse {
    var pageNumber: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // pageNumber
            pageNumber = longAdapter.fromJson(reader)
            // An explicit null fails here; an absent key is caught after the loop by
            // missingProperty.
            if (pageNumber == null) {
                throw JsonUtil.unexpectedNull("pageNumber", "pageNumber", reader)
            }
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If pageNumber appeared more than once, the last value read is the one used.
    return PageableResponse(
        pageNumber = pageNumber ?: throw JsonUtil.missingProperty("pageNumber", "pageNumber", reader)
    )
  }

  /**
   * Capacity 38 fits the 21-character prefix, the 16-character class name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("PageableResponse").append(')')
    }
}

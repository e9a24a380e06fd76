/*
 * Converts BookmarkContent to and from JSON, handing the list to a BookmarkResponse list adapter
 * that is obtained once from Moshi. Reading accepts keys in any order, skips unknown ones, and
 * requires content to be present and non-null.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as JsonUtil

public class BookmarkContentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BookmarkContent>() {
  private val options: JsonReader.Options = JsonReader.Options.of("content")

  private val listOfBookmarkResponseAdapter: JsonAdapter<List<BookmarkResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BookmarkResponse::class.java),
      emptySet(), "content")

  public override fun toString(): String = "GeneratedJsonAdapter(BookmarkContent)"

  /**
   * An object without content, or with content set to null, throws; an extra key, as in
   * {"content":[],"page":0}, is skipped, giving an empty list.
   */
  public override fun fromJson(reader: JsonReader): BookmarkContent {
    var content: List<BookmarkResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> content = listOfBookmarkResponseAdapter.fromJson(reader) ?:
            throw JsonUtil.unexpectedNull("content", "content", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BookmarkContent(
        content = content ?: throw JsonUtil.missingProperty("content", "content", reader)
    )
  }

  /**
   * A null value throws before anything is written, so no partial object reaches the writer.
   */
  public override fun toJson(writer: JsonWriter, value_: BookmarkContent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    listOfBookmarkResponseAdapter.toJson(writer, value_.content)
    writer.endObject()
  }
}

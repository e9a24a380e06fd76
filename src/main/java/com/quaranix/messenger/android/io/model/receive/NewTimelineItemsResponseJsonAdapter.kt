/*
 * Reads and writes a JSON object whose only recognised member is "page", with the value type T
 * supplied as the single entry of the types array. The page value is converted by an adapter Moshi
 * resolves for that type, so its shape is decided by the caller's type argument. Reading skips any
 * other member, throws on a JSON null page and throws if page never appears. Writing always emits
 * the page member and rejects a null response object.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util as JsonUtil

import java.lang.reflect.Type

class NewTimelineItemsResponseJsonAdapter<T>(
  moshi: Moshi,
  types: Array<Type>
) : JsonAdapter<NewTimelineItemsResponse<T>>() {
  /**
   * Exactly one type argument is accepted; an empty or longer array fails here, before types[0] is
   * read below.
   */
  init {
    require(types.size == 1) {
      "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
    }
  }

  private val options: JsonReader.Options = JsonReader.Options.of("page")

  private val tNullableAnyAdapter: JsonAdapter<T> = moshi.adapter(types[0], emptySet(),
      "page")

  @Suppress("UNCHECKED_CAST")
  public override fun fromJson(reader: JsonReader): NewTimelineItemsResponse<T> {
    var page: T? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws instead of being stored, because a null local is what marks page as
        // never seen. If "page" repeats, the last value wins.
        0 -> page = tNullableAnyAdapter.fromJson(reader) ?: throw
            JsonUtil.unexpectedNull("page", "page", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NewTimelineItemsResponse<T>(
        page = page ?: throw JsonUtil.missingProperty("page", "page", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: NewTimelineItemsResponse<T>?) {
    // A null response cannot be written directly; nullable values must go through nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("page")
    tNullableAnyAdapter.toJson(writer, value_.page)
    writer.endObject()
  }

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("NewTimelineItemsResponse").append(')') }
}

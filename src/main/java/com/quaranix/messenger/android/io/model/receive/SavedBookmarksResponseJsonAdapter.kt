/*
 * Converts a SavedBookmarksResponse to and from JSON, handing each of its four properties to a
 * nested adapter taken from the Moshi instance at construction. fromJson reads keys in any order
 * into nullable locals and builds the object only after the closing brace, so a key that is absent
 * or set to JSON null raises an error. toJson writes the four keys in a fixed order and rejects a
 * null value.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util as JsonUtil

public class SavedBookmarksResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SavedBookmarksResponse>() {
  /**
   * The position of each name here is the index selectName returns, so the when branches in
   * fromJson must keep this same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("content",
      "totalElements", "last", "pageable")

  private val listOfSavedBookmarksContentResponseAdapter: JsonAdapter<List<SavedBookmarksContentResponse>>
      = moshi.adapter(Types.newParameterizedType(List::class.java,
      SavedBookmarksContentResponse::class.java), emptySet(), "content")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "totalElements")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "last")

  private val pageableResponseAdapter: JsonAdapter<PageableResponse> =
      moshi.adapter(PageableResponse::class.java, emptySet(), "pageable")

  public override fun fromJson(reader: JsonReader): SavedBookmarksResponse {
    var content: List<SavedBookmarksContentResponse>? = null
    var totalElements: Long? = null
    var last: Boolean? = null
    var pageable: PageableResponse? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName matches the next key against options; -1 marks a key not listed, whose name and
      // value are both skipped so the reader lands on the next key.
      when (reader.selectName(options)) {
        0 -> content = listOfSavedBookmarksContentResponseAdapter.fromJson(reader) ?:
            throw JsonUtil.unexpectedNull("content", "content", reader)
        1 -> totalElements = longAdapter.fromJson(reader) ?: throw
            JsonUtil.unexpectedNull("totalElements", "totalElements", reader)
        2 -> last = booleanAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("last", "last",
            reader)
        3 -> pageable = pageableResponseAdapter.fromJson(reader) ?: throw
            JsonUtil.unexpectedNull("pageable", "pageable", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every property is required: for input holding only content, last and pageable, the missing
    // totalElements makes missingProperty throw here and no default is used.
    return SavedBookmarksResponse(
        content = content ?: throw JsonUtil.missingProperty("content", "content", reader),
        totalElements = totalElements ?: throw JsonUtil.missingProperty("totalElements",
            "totalElements", reader),
        last = last ?: throw JsonUtil.missingProperty("last", "last", reader),
        pageable = pageable ?: throw JsonUtil.missingProperty("pageable", "pageable", reader)
    )
  }

  /**
   * The value may not be null; a caller that needs to write null must wrap this adapter with
   * nullSafe(), as the message says.
   */
  public override fun toJson(writer: JsonWriter, value: SavedBookmarksResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    listOfSavedBookmarksContentResponseAdapter.toJson(writer, value.content)
    writer.name("totalElements")
    longAdapter.toJson(writer, value.totalElements)
    writer.name("last")
    booleanAdapter.toJson(writer, value.last)
    writer.name("pageable")
    pageableResponseAdapter.toJson(writer, value.pageable)
    writer.endObject()
  }

  /**
   * A capacity of 44 matches the built text exactly: 21 characters of prefix, 22 for the class
   * name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("SavedBookmarksResponse").append(')') }
}

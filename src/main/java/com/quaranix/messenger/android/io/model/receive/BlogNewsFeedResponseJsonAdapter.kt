/*
 * Converts BlogNewsFeedResponse to and from JSON without reflection. The constructor asks Moshi
 * once for delegate adapters, which fromJson and toJson reuse for every field; the five Int fields
 * share one adapter and the two Boolean fields another. fromJson gathers values into nullable
 * locals while scanning keys and checks for presence only once the object is closed, so keys may
 * arrive in any order. toJson writes every property back under its JSON name, with blogItems going
 * out as content.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as JsonUtil

public class BlogNewsFeedResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BlogNewsFeedResponse>() {
  /**
   * The position of each name is the branch number in the when inside fromJson, so reordering or
   * inserting a name shifts the indices and must be matched there; content is the JSON name for
   * blogItems.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("totalElements",
      "totalPages", "last", "first", "size", "number", "numberOfElements", "sort",
      "content")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "totalElements")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "last")

  /**
   * This is the only delegate whose result is accepted as null, so sort may be null or absent
   * without failing the parse.
   */
  private val nullableListOfSortEntityAdapter: JsonAdapter<List<SortEntity>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SortEntity::class.java),
      emptySet(), "sort")

  private val listOfBlogItemResponseAdapter: JsonAdapter<List<BlogItemResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BlogItemResponse::class.java),
      emptySet(), "blogItems")

  public override fun toString(): String = "GeneratedJsonAdapter(BlogNewsFeedResponse)"

  /**
   * Fails if any field other than sort is absent or is read as null; a repeated key overwrites the
   * earlier value, so the last occurrence wins.
   */
  public override fun fromJson(reader: JsonReader): BlogNewsFeedResponse {
    var totalElements: Int? = null
    var totalPages: Int? = null
    var last: Boolean? = null
    var first: Boolean? = null
    var size: Int? = null
    var number: Int? = null
    var numberOfElements: Int? = null
    var sort: List<SortEntity>? = null
    var blogItems: List<BlogItemResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName consumes a matching name and returns its index, but on -1 the name is still
      // pending, which is why the unknown-key branch skips both name and value; for example
      // {"totalPages":3,"extra":true} sets totalPages and discards extra.
      when (reader.selectName(options)) {
        0 -> totalElements = intAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("totalElements",
            "totalElements", reader)
        1 -> totalPages = intAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("totalPages",
            "totalPages", reader)
        2 -> last = booleanAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("last", "last",
            reader)
        3 -> first = booleanAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("first", "first",
            reader)
        4 -> size = intAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("size", "size",
            reader)
        5 -> number = intAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("number", "number",
            reader)
        6 -> numberOfElements = intAdapter.fromJson(reader) ?:
            throw JsonUtil.unexpectedNull("numberOfElements", "numberOfElements", reader)
        7 -> sort = nullableListOfSortEntityAdapter.fromJson(reader)
        // Error messages carry both the property name blogItems and the JSON key content, so a
        // failure can be traced from either side.
        8 -> blogItems = listOfBlogItemResponseAdapter.fromJson(reader) ?:
            throw JsonUtil.unexpectedNull("blogItems", "content", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Presence is checked here, after endObject, rather than per key, so a payload lacking
    // numberOfElements is read to the end before missingProperty is thrown.
    return BlogNewsFeedResponse(
        totalElements = totalElements ?: throw JsonUtil.missingProperty("totalElements",
            "totalElements", reader),
        totalPages = totalPages ?: throw JsonUtil.missingProperty("totalPages", "totalPages", reader),
        last = last ?: throw JsonUtil.missingProperty("last", "last", reader),
        first = first ?: throw JsonUtil.missingProperty("first", "first", reader),
        size = size ?: throw JsonUtil.missingProperty("size", "size", reader),
        number = number ?: throw JsonUtil.missingProperty("number", "number", reader),
        numberOfElements = numberOfElements ?: throw JsonUtil.missingProperty("numberOfElements",
            "numberOfElements", reader),
        sort = sort,
        blogItems = blogItems ?: throw JsonUtil.missingProperty("blogItems", "content", reader)
    )
  }

  /**
   * Writes the nine names in a fixed order and always includes sort, passing a null sort to its
   * adapter instead of leaving the name out.
   */
  public override fun toJson(writer: JsonWriter, value_: BlogNewsFeedResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("totalElements")
    intAdapter.toJson(writer, value_.totalElements)
    writer.name("totalPages")
    intAdapter.toJson(writer, value_.totalPages)
    writer.name("last")
    booleanAdapter.toJson(writer, value_.last)
    writer.name("first")
    booleanAdapter.toJson(writer, value_.first)
    writer.name("size")
    intAdapter.toJson(writer, value_.size)
    writer.name("number")
    intAdapter.toJson(writer, value_.number)
    writer.name("numberOfElements")
    intAdapter.toJson(writer, value_.numberOfElements)
    writer.name("sort")
    nullableListOfSortEntityAdapter.toJson(writer, value_.sort)
    writer.name("content")
    listOfBlogItemResponseAdapter.toJson(writer, value_.blogItems)
    writer.endObject()
  }
}

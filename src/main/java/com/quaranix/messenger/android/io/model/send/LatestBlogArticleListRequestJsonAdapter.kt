/*
 * Converts a LatestBlogArticleListRequest to and from a JSON object with six keys, using adapters
 * from the Moshi instance given at construction. fromJson fills one local per key as the keys
 * arrive in any order, skips unknown keys, and checks the three required fields only when the
 * object is closed. toJson writes all six keys in a fixed order, including the nullable ones.
 */
package com.quaranix.messenger.android.io.model.send

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class LatestBlogArticleListRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LatestBlogArticleListRequest>() {
  /**
   * The position of each name is its selectName index, so this order must match the numbered
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("appIds", "count",
      "sourceSelection", "onlySubscribed", "onlyAutoSubscribed", "hashtagLabels")

  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      String::class.java), emptySet(), "appIds")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "count")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "sourceSelection")

  /**
   * The boxed Boolean type is used so a JSON null can be read, and this one adapter serves both
   * optional flags.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "onlySubscribed")

  /**
   * This adapter has the same List<String> element type as listOfStringAdapter, but its result is
   * kept even when null because hashtagLabels is optional.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "hashtagLabels")

  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("LatestBlogArticleListRequest").append(')') }

  public override fun fromJson(reader: JsonReader): LatestBlogArticleListRequest {
    var _reader = reader
    _reader.beginObject()
    var appIds: List<String>? = null
    var count: Int? = null
    var sourceSelection: String? = null
    var onlySubscribed: Boolean? = null
    var onlyAutoSubscribed: Boolean? = null
    var hashtagLabels: List<String>? = null
    while (_reader.hasNext()) {
      when (_reader.selectName(options)) {
        0 -> {
          // For a required field, an explicit JSON null fails here with unexpectedNull, while a
          // key that never appears fails later with missingProperty.
          appIds = listOfStringAdapter.fromJson(_reader) ?: throw unexpectedNull("appIds", "appIds",
              _reader)
        }
        1 -> {
          count = intAdapter.fromJson(_reader) ?: throw unexpectedNull("count", "count", _reader)
        }
        2 -> {
          sourceSelection = stringAdapter.fromJson(_reader) ?: throw unexpectedNull("sourceSelection",
              "sourceSelection", _reader)
        }
        3 -> {
          // For an optional field, an explicit null and an absent key both leave the value null,
          // so the two cases cannot be told apart after decoding.
          onlySubscribed = nullableBooleanAdapter.fromJson(_reader)
        }
        4 -> {
          onlyAutoSubscribed = nullableBooleanAdapter.fromJson(_reader)
        }
        5 -> {
          hashtagLabels = nullableListOfStringAdapter.fromJson(_reader)
        }
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    // If several required fields are missing, only the first one checked, in the order appIds,
    // count, sourceSelection, is reported.
    return LatestBlogArticleListRequest(
        appIds = appIds ?: throw missingProperty("appIds", "appIds", _reader),
        count = count ?: throw missingProperty("count", "count", _reader),
        sourceSelection = sourceSelection ?: throw missingProperty("sourceSelection",
            "sourceSelection", _reader),
        onlySubscribed = onlySubscribed,
        onlyAutoSubscribed = onlyAutoSubscribed,
        hashtagLabels = hashtagLabels
    )
  }

  public override fun toJson(writer: JsonWriter, value_: LatestBlogArticleListRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("appIds")
    listOfStringAdapter.toJson(writer, value_.appIds)
    writer.name("count")
    intAdapter.toJson(writer, value_.count)
    writer.name("sourceSelection")
    stringAdapter.toJson(writer, value_.sourceSelection)
    // A null flag is passed on as a null value; unless the writer is set to serialize nulls, Moshi
    // drops the name together with the null value.
    writer.name("onlySubscribed")
    nullableBooleanAdapter.toJson(writer, value_.onlySubscribed)
    writer.name("onlyAutoSubscribed")
    nullableBooleanAdapter.toJson(writer, value_.onlyAutoSubscribed)
    writer.name("hashtagLabels")
    nullableListOfStringAdapter.toJson(writer, value_.hashtagLabels)
    writer.endObject()
  }
}

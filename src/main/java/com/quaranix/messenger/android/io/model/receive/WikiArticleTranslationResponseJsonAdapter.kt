/*
 * Converts JSON objects holding a languageKey string to WikiArticleTranslationResponse and back,
 * using one String adapter for both directions.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

public class WikiArticleTranslationResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<WikiArticleTranslationResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("languageKey")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "languageKey")

  override fun toString(): String = "GeneratedJsonAdapter(WikiArticleTranslationResponse)"

  /**
   * Reads an object whose keys may come in any order; unknown keys are skipped with skipName then
   * skipValue, and a repeated languageKey keeps the last value.
   */
  @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
  override fun fromJson(reader: JsonReader): WikiArticleTranslationResponse {
    var languageKey: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws unexpectedNull at once, since languageKey is non-null.
        0 -> languageKey = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("languageKey",
            "languageKey", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key leaves languageKey null, so missingProperty is thrown here, after the whole
    // object has been consumed.
    return WikiArticleTranslationResponse(
        languageKey = languageKey ?: throw JsonUtil.missingProperty("languageKey", "languageKey",
            reader)
    )
  }

  /**
   * A null value_ throws; otherwise exactly one key is written.
   */
  override fun toJson(writer: JsonWriter, value_: WikiArticleTranslationResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("languageKey")
    stringAdapter.toJson(writer, value_.languageKey)
    writer.endObject()
  }
}

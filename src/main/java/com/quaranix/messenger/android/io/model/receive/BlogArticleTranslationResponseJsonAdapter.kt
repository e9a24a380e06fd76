/*
 * Converts BlogArticleTranslationResponse to and from a JSON object with the single required key
 * languageKey, using a Moshi String adapter. Unknown keys are skipped when reading.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class BlogArticleTranslationResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BlogArticleTranslationResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("languageKey")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "languageKey")

  /**
   * An explicit JSON null throws unexpectedNull at once, while an absent key throws
   * missingProperty only after endObject. If a key repeats, the last value wins.
   */
  public override fun fromJson(reader: JsonReader): BlogArticleTranslationResponse {
    var languageKey: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> languageKey = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("languageKey",
            "languageKey", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BlogArticleTranslationResponse(
        languageKey = languageKey ?: throw com.squareup.moshi.internal.Util.missingProperty("languageKey", "languageKey",
            reader)
    )
  }

  /**
   * Throws on null instead of writing JSON null. Wrapping the adapter with nullSafe handles null
   * values.
   */
  public override fun toJson(writer: JsonWriter, `value_`: BlogArticleTranslationResponse?): Unit {
    if (`value_` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("languageKey")
    stringAdapter.toJson(writer, `value_`.languageKey)
    writer.endObject()
  }

  /**
   * Capacity 52 is the 21-character prefix, the 30-character type name and the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("BlogArticleTranslationResponse")
          .append(')')
    }
}

/*
 * Converts a TermsResponse to and from JSON, with id and language required and title, text and url
 * optional. An explicit JSON null for id or language fails at once with unexpectedNull, while a
 * key that is simply absent is detected only after the whole object is read and reported with
 * missingProperty. For example, {"id":"a"} reads without error and then throws missingProperty for
 * language. Unknown keys are skipped.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TermsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TermsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "language", "title", "text",
      "url")

  /**
   * One non-null String adapter serves both id and language; the "id" argument only labels errors.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  public override fun fromJson(reader: JsonReader): TermsResponse {
    var id: String? = null
    var language: String? = null
    var title: String? = null
    var text: String? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The elvis turns a JSON null into an immediate unexpectedNull error naming the field and
        // reader path.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("language",
            "language", reader)

        // title, text and url share the nullable adapter, so null or absent values stay null.
        2 -> title = nullableStringAdapter.fromJson(reader)
        3 -> text = nullableStringAdapter.fromJson(reader)
        4 -> url = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence checks run in argument order, so when both are missing, id is the one reported.
    return TermsResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        language = language ?: throw Util.missingProperty("language", "language", reader),
        title = title,
        text = text,
        url = url
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TermsResponse?) {
    // A null value is rejected here; nullSafe() is needed to write null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("language")
    stringAdapter.toJson(writer, value_.language)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter").append("(").append("TermsResponse").append(')')
  }
}

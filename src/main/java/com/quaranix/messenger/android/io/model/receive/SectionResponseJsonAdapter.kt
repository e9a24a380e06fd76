/*
 * Converts SectionResponse to and from JSON, where all five properties are required and non-null.
 * fromJson fills nullable locals while walking the object. It rejects an explicit null at once
 * with unexpectedNull, and after endObject it rejects any key that never appeared with
 * missingProperty. toJson writes all five keys in declaration order through the same typed
 * adapters. List elements go to whatever adapter Moshi provides for FieldResponse.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class SectionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SectionResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "sortOrder",
      "modifiable", "fields")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "sortOrder")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "modifiable")

  /**
   * Built from a parameterized List<FieldResponse> type, so Moshi returns a collection adapter
   * that reads a JSON array element by element.
   */
  private val listOfFieldResponseAdapter: JsonAdapter<List<FieldResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FieldResponse::class.java),
      emptySet(), "fields")

  public override fun fromJson(reader: JsonReader): SectionResponse {
    // These start as null so that "not seen yet" can be told apart from a parsed value; the checks
    // after the loop depend on that.
    var id: String? = null
    var name: String? = null
    var sortOrder: Int? = null
    var modifiable: Boolean? = null
    var fields: List<FieldResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null fails here, so {"id":null} throws before any later key is read.
        0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
        2 -> sortOrder = intAdapter.fromJson(reader) ?: throw unexpectedNull("sortOrder",
            "sortOrder", reader)
        3 -> modifiable = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("modifiable",
            "modifiable", reader)
        4 -> fields = listOfFieldResponseAdapter.fromJson(reader) ?: throw unexpectedNull("fields",
            "fields", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are found only here, once the whole object has been consumed. An object with
    // id, name, sortOrder and modifiable but no "fields" throws missingProperty for "fields".
    return SectionResponse(
        id = id ?: throw missingProperty("id", "id", reader),
        name = name ?: throw missingProperty("name", "name", reader),
        sortOrder = sortOrder ?: throw missingProperty("sortOrder", "sortOrder", reader),
        modifiable = modifiable ?: throw missingProperty("modifiable", "modifiable", reader),
        fields = fields ?: throw missingProperty("fields", "fields", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SectionResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("sortOrder")
    intAdapter.toJson(writer, value_.sortOrder)
    writer.name("modifiable")
    booleanAdapter.toJson(writer, value_.modifiable)
    writer.name("fields")
    listOfFieldResponseAdapter.toJson(writer, value_.fields)
    writer.endObject()
  }

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("SectionResponse").append(')') }
}

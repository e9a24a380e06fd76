/*
 * Reads and writes DownloadWidgetDataResponse as a JSON object whose single field,
 * accessibleFiles, holds an array. Each element goes through the adapter Moshi supplies for
 * WidgetAppResponse, reached via the List adapter built here. Unknown names are skipped, and the
 * field must be present and non-null.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class DownloadWidgetDataResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<DownloadWidgetDataResponse>() {

  /**
   * With one name, selectName can return only 0 or -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("accessibleFiles")

  // Adapter for the parameterized type List<WidgetAppResponse>
  private val listOfWidgetAppResponseAdapter: JsonAdapter<List<WidgetAppResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, WidgetAppResponse::class.java), setOf(),
      "accessibleFiles")

  override fun fromJson(reader: JsonReader): DownloadWidgetDataResponse {
    var accessibleFiles: List<WidgetAppResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // {"accessibleFiles":null} fails here with unexpectedNull, while {"accessibleFiles":[]}
        // passes and gives an empty list.
        0 -> accessibleFiles = listOfWidgetAppResponseAdapter.fromJson(reader) ?:
            throw JsonUtil.unexpectedNull("accessibleFiles", "accessibleFiles", reader)
      }
    }
    reader.endObject()
    // An object without the name, such as {}, arrives here with null and throws missingProperty.
    return DownloadWidgetDataResponse(
        accessibleFiles = accessibleFiles ?: throw JsonUtil.missingProperty("accessibleFiles",
            "accessibleFiles", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DownloadWidgetDataResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accessibleFiles")
    // The list adapter writes a JSON array and hands each element to the WidgetAppResponse
    // adapter.
    listOfWidgetAppResponseAdapter.toJson(writer, value_.accessibleFiles)
    writer.endObject()
  }

  override fun toString(): String {
    val sb = StringBuilder(48)
    sb.append("GeneratedJsonAdapter(DownloadWidgetDataResponse)")
    return sb.toString()
  }
}

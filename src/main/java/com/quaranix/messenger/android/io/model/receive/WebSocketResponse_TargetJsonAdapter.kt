/*
 * Reads and writes a Target as a JSON object with two required string keys, "id" and "typeName".
 * Both keys share one non-null String adapter. fromJson rejects a JSON null for either key as soon
 * as it is read, and a missing key once the object is closed.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

/** ADAPTER FOR [WebSocketResponse.Target].  */
public class WebSocketResponse_TargetJsonAdapter(moshi: Moshi) :
    JsonAdapter<WebSocketResponse.Target>() {
  /**
   * Indices 0 and 1 returned by selectName follow this order and select the id and typeName
   * branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "typeName")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "id")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("WebSocketResponse.Target").append(')')
  }

  override fun fromJson(reader: JsonReader): WebSocketResponse.Target {
      var id: String? = null
      var typeName: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              // A key that is present with a null value fails here through unexpectedNull, which
              // names the key.
              0 -> id = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("id", "id", reader)
              1 -> typeName = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("typeName",
                  "typeName", reader)
              -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
              }
          }
      }
      reader.endObject()
      // The checks run in argument order, so if both keys are absent the error names "id". If a
      // key is repeated, its last value wins.
      return WebSocketResponse.Target(
          id = id ?: throw JsonUtil.missingProperty("id", "id", reader),
          typeName = typeName ?: throw JsonUtil.missingProperty("typeName", "typeName", reader)
      )
  }

  override fun toJson(writer: JsonWriter, `value_`: WebSocketResponse.Target?): Unit {
      if (`value_` == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("id")
      stringAdapter.toJson(writer, `value_`.`id`)
      writer.name("typeName")
      stringAdapter.toJson(writer, `value_`.`typeName`)
      writer.endObject()
  }
}

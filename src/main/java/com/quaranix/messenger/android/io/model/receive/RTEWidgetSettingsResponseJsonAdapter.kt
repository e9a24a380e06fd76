/*
 * Converts RTEWidgetSettingsResponse to and from a JSON object with two optional keys, _hideMobile
 * and html_content. Unlike the other adapters here, it never throws for a null or absent field:
 * either case simply leaves that property null. Unknown keys are skipped, and writing emits both
 * keys in fixed order.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RTEWidgetSettingsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RTEWidgetSettingsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("_hideMobile", "html_content")

  /**
   * javaObjectType requests the boxed Boolean type, so the adapter can yield null rather than
   * needing a primitive value.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
    moshi.adapter(Boolean::class.javaObjectType, emptySet(), "_hideMobile")

  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(String::class.java, emptySet(), "html_content")

  override fun fromJson(reader: JsonReader): RTEWidgetSettingsResponse {
    var _hideMobile: Boolean? = null
    var html_content: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // No null check here; {"_hideMobile": null} and an object without the key both give null.
        0 -> _hideMobile = nullableBooleanAdapter.fromJson(reader)
        1 -> html_content = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RTEWidgetSettingsResponse(
        _hideMobile = _hideMobile,
        html_content = html_content
    )
  }

  override fun toJson(writer: JsonWriter, value_: RTEWidgetSettingsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_hideMobile")
    // Null values go through writer.nullValue, so whether the name and null appear in the output
    // follows the writer's serializeNulls setting.
    nullableBooleanAdapter.toJson(writer, value_._hideMobile)
    writer.name("html_content")
    nullableStringAdapter.toJson(writer, value_.html_content)
    writer.endObject()
  }

  /**
   * 47 is the exact length: 21 prefix characters, 25 for the class name and 1 closing parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("RTEWidgetSettingsResponse").append(')')
  }
}

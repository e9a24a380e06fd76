/*
 * Converts NotificationTargetResponse to and from a JSON object with a name string and a nested
 * params object. The nested object is delegated to whatever adapter Moshi supplies for
 * NotificationTargetParamsResponse. Absent keys stay null, and unknown keys are skipped.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi adapter for NotificationTargetResponse, in the form of the generated adapters: both keys
 * may be absent or null, unknown keys are skipped.
 */
public class NotificationTargetResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NotificationTargetResponse>() {
  /**
   * Index 0 is name and 1 is params. The when branches in fromJson rely on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "params")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * Obtained from Moshi in the constructor, so the nested type's adapter is resolved once per
   * instance of this adapter, not on every read.
   */
  private val nullableNotificationTargetParamsResponseAdapter:
      JsonAdapter<NotificationTargetParamsResponse?> =
      moshi.adapter(NotificationTargetParamsResponse::class.java, emptySet(), "params")

  /**
   * 21 characters of prefix, 26 of class name and 1 of ")" give the 48 reserved here.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("NotificationTargetResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): NotificationTargetResponse {
    var name: String? = null
    var params: NotificationTargetParamsResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = nullableStringAdapter.fromJson(reader)
        // A JSON null for params yields null. An object is read in full by the nested adapter
        // before the loop goes on.
        1 -> params = nullableNotificationTargetParamsResponseAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NotificationTargetResponse(name = name, params = params)
  }

  /**
   * Throws on a null value instead of writing null, and writes both keys even when they are null.
   */
  override fun toJson(writer: JsonWriter, value_: NotificationTargetResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("params")
    nullableNotificationTargetParamsResponseAdapter.toJson(writer, value_.params)
    writer.endObject()
  }
}

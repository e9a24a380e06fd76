/*
 * Converts WebSocketNotificationContentResponse to and from a JSON object whose only recognised
 * key is "notification". The value of that key is handed to Moshi's adapter for
 * NotificationResponse. fromJson walks the object's names, keeps the last "notification" value it
 * sees and skips everything else. toJson passes the possibly null value straight to that same
 * delegate.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WebSocketNotificationContentResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WebSocketNotificationContentResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("notification")

  private val nullableNotificationResponseAdapter: JsonAdapter<NotificationResponse?> =
      moshi.adapter(NotificationResponse::class.java, emptySet(), "notification")

  override fun fromJson(reader: JsonReader): WebSocketNotificationContentResponse {
    var notification: NotificationResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for "notification" and -1 for any other name, so a repeated key
      // overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> notification = nullableNotificationResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key and an explicit JSON null both end here with notification null; neither is an
    // error.
    return WebSocketNotificationContentResponse(
      notification = notification,
    )
  }

  override fun toJson(writer: JsonWriter, value_: WebSocketNotificationContentResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("notification")
    nullableNotificationResponseAdapter.toJson(writer, value_.notification)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(WebSocketNotificationContentResponse)"
}

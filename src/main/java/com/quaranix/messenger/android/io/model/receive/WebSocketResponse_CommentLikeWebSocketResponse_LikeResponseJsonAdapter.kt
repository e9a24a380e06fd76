/*
 * Converts LikeResponse, nested in WebSocketResponse.CommentLikeWebSocketResponse, to and from
 * JSON with an optional "content" key parsed as TimelineLikeResponse. fromJson records in a bit
 * mask whether the key was present. When it was, the ordinary constructor receives the parsed
 * value, even null. When it was absent, a reflective constructor that takes the mask fills in the
 * declared default. toJson writes only "content".
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class WebSocketResponse_CommentLikeWebSocketResponse_LikeResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WebSocketResponse.CommentLikeWebSocketResponse.LikeResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("content")

  private val nullableTimelineLikeResponseAdapter: JsonAdapter<TimelineLikeResponse?> =
      moshi.adapter(TimelineLikeResponse::class.java, emptySet(), "content")

  @Volatile
  private var constructorRef:
      Constructor<WebSocketResponse.CommentLikeWebSocketResponse.LikeResponse>? = null

  public override fun fromJson(reader: JsonReader): WebSocketResponse.CommentLikeWebSocketResponse.LikeResponse {
    var content: TimelineLikeResponse? = null
    // The mask starts with all bits set; bit 0 still set means "content" needs its default value.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          content = nullableTimelineLikeResponseAdapter.fromJson(reader)
          // Clearing bit 0 turns -1 into -2, so an explicit null is kept instead of being replaced
          // by the default.
          mask = mask and 1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask == -2) {
      return WebSocketResponse.CommentLikeWebSocketResponse.LikeResponse(content = content)
    } else {
      // "content" was absent: the synthetic constructor applies the declared default value.
      val localConstructor: Constructor<WebSocketResponse.CommentLikeWebSocketResponse.LikeResponse> =
          this.constructorRef
              ?: WebSocketResponse.CommentLikeWebSocketResponse.LikeResponse::class.java
                  .getDeclaredConstructor(TimelineLikeResponse::class.java,
                      Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                  .also { this.constructorRef = it }
      // The trailing null fills the marker parameter; the mask, still -1 here, tells the
      // constructor to apply the default for content.
      return localConstructor.newInstance(content, mask, null)
    }
  }

  public override fun toJson(writer: JsonWriter,
      value_: WebSocketResponse.CommentLikeWebSocketResponse.LikeResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    nullableTimelineLikeResponseAdapter.toJson(writer, value_.content)
    writer.endObject()
  }

  public override fun toString(): String =
      "GeneratedJsonAdapter(WebSocketResponse.CommentLikeWebSocketResponse.LikeResponse)"
}

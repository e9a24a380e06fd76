/*
 * Reads and writes CreateTimelinePostRequest as JSON with Moshi, holding one delegate adapter per
 * field type, each built once from the supplied Moshi. fromJson collects each known key into a
 * local, throws when a required field is null or absent, and records in a bit mask which defaulted
 * fields were seen. If every defaulted field appeared, it calls the constructor directly.
 * Otherwise it calls Kotlin's synthetic defaults constructor through reflection and caches that
 * constructor in constructorRef. toJson writes all nine keys in declaration order.
 */
package com.quaranix.messenger.android.io.model.send

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class CreateTimelinePostRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CreateTimelinePostRequest>() {
  /**
   * The order here fixes the indices that selectName returns below; each index also equals the
   * field's constructor parameter position and the bit it uses in mask0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("authorId", "data", "recipientIds",
      "restricted", "stickyExpiry", "type", "attachments", "fileLibraryAttachments", "webPreviews")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "authorId")

  private val timelineMessageDataAdapter: JsonAdapter<TimelineMessageData> =
      moshi.adapter(TimelineMessageData::class.java, emptySet(), "data")

  /**
   * Shared by recipientIds and fileLibraryAttachments, since both are List<String>.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "recipientIds")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "restricted")

  /**
   * Uses the boxed Long type so that a JSON null can be read as null.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "stickyExpiry")

  private val listOfAttachmentAdapter: JsonAdapter<List<SendMessageRequest.Attachment>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      SendMessageRequest.Attachment::class.java), emptySet(), "attachments")

  private val nullableWebPreviewsRequestAdapter: JsonAdapter<WebPreviewsRequest?> =
      moshi.adapter(WebPreviewsRequest::class.java, emptySet(), "webPreviews")

  @Volatile
  private var constructorRef: Constructor<CreateTimelinePostRequest>? = null

  public override fun fromJson(reader: JsonReader): CreateTimelinePostRequest {
    // restricted starts as false because the primitive needs a value even when the key is absent;
    // the mask, not this value, decides whether the constructor applies the default.
    var restricted: Boolean = false
    // Bits stay set for defaulted parameters that were absent from the JSON
    var mask0 = -1
    var authorId: String? = null
    var data_: TimelineMessageData? = null
    var recipientIds: List<String>? = null
    var stickyExpiry: Long? = null
    var type: String? = null
    var attachments: List<SendMessageRequest.Attachment>? = null
    var fileLibraryAttachments: List<String>? = null
    var webPreviews: WebPreviewsRequest? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indices follow the order of options; -1 is any key not listed there, and both its name and
      // its value are skipped.
      when (reader.selectName(options)) {
        0 -> {
          // authorId
          authorId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authorId",
              "authorId", reader)
        }
        1 -> {
          // data_
          data_ = timelineMessageDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
              "data", reader)
        }
        2 -> {
          // recipientIds
          recipientIds = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recipientIds",
              "recipientIds", reader)
        }
        3 -> {
          // restricted
          restricted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("restricted",
              "restricted", reader)
          // Clearing bit 3 records that restricted was supplied; the required fields never touch
          // the mask.
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          // stickyExpiry
          stickyExpiry = nullableLongAdapter.fromJson(reader)
          // An explicit JSON null still clears the bit, so it counts as supplied rather than
          // defaulted.
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          // type
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        }
        6 -> {
          // attachments
          attachments = listOfAttachmentAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("attachments", "attachments", reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          // fileLibraryAttachments
          fileLibraryAttachments = listOfStringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("fileLibraryAttachments", "fileLibraryAttachments", reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          // webPreviews
          webPreviews = nullableWebPreviewsRequestAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The defaulted parameters sit at positions 3, 4, 6, 7 and 8, whose bits add up to
    // 8+16+64+128+256 = 472. Clearing them all from -1 leaves -473, so any other value means at
    // least one was absent.
    if (mask0 == -473) {
      // All parameters with defaults are set, invoke the constructor directly
      return CreateTimelinePostRequest(
          authorId = authorId ?: throw Util.missingProperty("authorId", "authorId", reader),
          data = data_ ?: throw Util.missingProperty("data_", "data", reader),
          recipientIds = recipientIds ?: throw Util.missingProperty("recipientIds", "recipientIds",
              reader),
          restricted = restricted,
          stickyExpiry = stickyExpiry,
          type = type ?: throw Util.missingProperty("type", "type", reader),
          attachments = attachments as List<SendMessageRequest.Attachment>,
          fileLibraryAttachments = fileLibraryAttachments as List<String>,
          webPreviews = webPreviews
      )
    } else {
      // Some defaults are missing, go through the synthetic defaults constructor
      val localConstructor: Constructor<CreateTimelinePostRequest> = this.constructorRef
          ?: CreateTimelinePostRequest::class.java.getDeclaredConstructor(String::class.java,
          TimelineMessageData::class.java, List::class.java, Boolean::class.javaPrimitiveType,
          Long::class.javaObjectType, String::class.java, List::class.java, List::class.java,
          WebPreviewsRequest::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the synthetic constructor which arguments to replace with their declared
      // defaults. A set bit means use the default, so the null or false placeholders passed for
      // absent fields are ignored, and the trailing null fills the DefaultConstructorMarker slot.
      return localConstructor.newInstance(
          authorId ?: throw Util.missingProperty("authorId", "authorId", reader),
          data_ ?: throw Util.missingProperty("data_", "data", reader),
          recipientIds ?: throw Util.missingProperty("recipientIds", "recipientIds", reader),
          restricted,
          stickyExpiry,
          type ?: throw Util.missingProperty("type", "type", reader),
          attachments,
          fileLibraryAttachments,
          webPreviews,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Null values go through the nullable adapters; whether stickyExpiry and webPreviews then appear
   * as JSON null or are dropped depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value: CreateTimelinePostRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("authorId")
    stringAdapter.toJson(writer, value.authorId)
    writer.name("data")
    timelineMessageDataAdapter.toJson(writer, value.data)
    writer.name("recipientIds")
    listOfStringAdapter.toJson(writer, value.recipientIds)
    writer.name("restricted")
    booleanAdapter.toJson(writer, value.restricted)
    writer.name("stickyExpiry")
    nullableLongAdapter.toJson(writer, value.stickyExpiry)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("attachments")
    listOfAttachmentAdapter.toJson(writer, value.attachments)
    writer.name("fileLibraryAttachments")
    listOfStringAdapter.toJson(writer, value.fileLibraryAttachments)
    writer.name("webPreviews")
    nullableWebPreviewsRequestAdapter.toJson(writer, value.webPreviews)
    writer.endObject()
  }

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("CreateTimelinePostRequest").append(')') }
}

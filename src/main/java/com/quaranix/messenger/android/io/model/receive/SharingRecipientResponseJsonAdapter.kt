/*
 * Converts SharingRecipientResponse to and from a JSON object. Reading fills local nullable
 * variables key by key. It rejects an explicit null for any of the three required strings as soon
 * as that value is read. After the object closes, it reports any required key that never appeared.
 * Optional keys may be missing or null, and unknown keys are skipped. Writing emits all six keys
 * in a fixed order.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class SharingRecipientResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SharingRecipientResponse>() {

  /**
   * The index of each name is the branch number in fromJson, so the order here must match those
   * branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "displayName", "displayNameInitials", "typeName", "imageUrls", "color")

  /**
   * A non-null string adapter shared by id, displayName and typeName.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "id")

  /**
   * Shared by displayNameInitials and color, which both accept null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "displayNameInitials")

  private val nullableImageUrlsAdapter: JsonAdapter<ImageUrls?> =
          moshi.adapter<ImageUrls?>(ImageUrls::class.java, emptySet(), "imageUrls")

  override fun toString(): String = "GeneratedJsonAdapter(SharingRecipientResponse)"

  override fun fromJson(reader: JsonReader): SharingRecipientResponse {
    // Required fields start as nullable so that a key missing from the input can be detected after
    // the loop.
    var id: String? = null
    var displayName: String? = null
    var displayNameInitials: String? = null
    var typeName: String? = null
    var imageUrls: ImageUrls? = null
    var color: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
          // An explicit JSON null for id fails here with unexpectedNull, which is a different
          // error from the key being absent altogether.
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> {
          displayName = stringAdapter.fromJson(reader)
          if (displayName == null) {
            throw Util.unexpectedNull("displayName", "displayName", reader)
          }
        }
        2 -> displayNameInitials = nullableStringAdapter.fromJson(reader)
        3 -> {
          typeName = stringAdapter.fromJson(reader)
          if (typeName == null) {
            throw Util.unexpectedNull("typeName", "typeName", reader)
          }
        }
        // A null or missing imageUrls simply leaves the field null.
        4 -> imageUrls = nullableImageUrlsAdapter.fromJson(reader)
        5 -> color = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing required keys are checked in the order id, displayName, typeName. For example, with
    // both id and typeName absent, the error names id.
    return SharingRecipientResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        displayName = displayName ?: throw Util.missingProperty("displayName", "displayName",
            reader),
        displayNameInitials = displayNameInitials,
        typeName = typeName ?: throw Util.missingProperty("typeName", "typeName", reader),
        imageUrls = imageUrls,
        color = color
    )
  }

  override fun toJson(writer: JsonWriter, value_: SharingRecipientResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, including the optional ones when they are null.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("displayName")
    stringAdapter.toJson(writer, value_.displayName)
    writer.name("displayNameInitials")
    nullableStringAdapter.toJson(writer, value_.displayNameInitials)
    writer.name("typeName")
    stringAdapter.toJson(writer, value_.typeName)
    writer.name("imageUrls")
    nullableImageUrlsAdapter.toJson(writer, value_.imageUrls)
    writer.name("color")
    nullableStringAdapter.toJson(writer, value_.color)
    writer.endObject()
  }
}

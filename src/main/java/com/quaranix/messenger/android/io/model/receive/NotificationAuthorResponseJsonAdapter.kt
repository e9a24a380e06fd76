/*
 * Converts NotificationAuthorResponse to and from a JSON object, reading each member in any order
 * into a nullable local. The object is built only after the whole JSON object is consumed. Every
 * member is required and non-null, so a JSON null fails while reading, and an absent member fails
 * after the object ends. Writing emits all six members in one fixed order.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util as JsonUtil

class NotificationAuthorResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NotificationAuthorResponse>() {
  /**
   * Option indexes drive the when branches below: 0 id, 1 displayName, 2 displayNameInitials, 3
   * slug, 4 color, 5 imageUrls. Changing this order means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "displayName",
      "displayNameInitials", "slug", "color", "imageUrls")

  /**
   * One string adapter serves all five string members.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val imageUrlsAdapter: JsonAdapter<ImageUrls> = moshi.adapter(ImageUrls::class.java,
      emptySet(), "imageUrls")

  @Suppress("UNCHECKED_CAST")
  public override fun fromJson(reader: JsonReader): NotificationAuthorResponse {
    // Each local stays null until its name is read, so null after the loop means the member was
    // absent.
    var id: String? = null
    var displayName: String? = null
    var displayNameInitials: String? = null
    var slug: String? = null
    var imageUrls: ImageUrls? = null
    var color: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated name overwrites the earlier value, so {"id":"a","id":"b"} yields id "b". A name
      // not in options gives -1 and its value is skipped whole, nested objects included.
      when (reader.selectName(options)) {
        // A JSON null throws at once with the member name and reader path, before the rest of the
        // object is read.
        0 -> id = stringAdapter.fromJson(reader) ?: throw
            JsonUtil.unexpectedNull("id", "id", reader)
        1 -> displayName = stringAdapter.fromJson(reader) ?: throw
            JsonUtil.unexpectedNull("displayName", "displayName", reader)
        2 -> displayNameInitials = stringAdapter.fromJson(reader) ?: throw
            JsonUtil.unexpectedNull("displayNameInitials", "displayNameInitials", reader)
        3 -> slug = stringAdapter.fromJson(reader) ?: throw
            JsonUtil.unexpectedNull("slug", "slug", reader)
        4 -> color = stringAdapter.fromJson(reader) ?: throw
            JsonUtil.unexpectedNull("color", "color", reader)
        5 -> imageUrls = imageUrlsAdapter.fromJson(reader) ?: throw
            JsonUtil.unexpectedNull("imageUrls", "imageUrls", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing members are checked in argument order, so when both slug and color are absent, slug
    // is the one reported.
    return NotificationAuthorResponse(
        id = id ?: throw JsonUtil.missingProperty("id", "id", reader),
        displayName = displayName ?: throw JsonUtil.missingProperty("displayName", "displayName",
            reader),
        displayNameInitials = displayNameInitials ?: throw
            JsonUtil.missingProperty("displayNameInitials", "displayNameInitials", reader),
        slug = slug ?: throw JsonUtil.missingProperty("slug", "slug", reader),
        color = color ?: throw JsonUtil.missingProperty("color", "color", reader),
        imageUrls = imageUrls ?: throw JsonUtil.missingProperty("imageUrls", "imageUrls", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: NotificationAuthorResponse?) {
    // Null cannot be written directly; callers must wrap this adapter with nullSafe() for that.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All six names are always written, since every property is non-null.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("displayName")
    stringAdapter.toJson(writer, value_.displayName)
    writer.name("displayNameInitials")
    stringAdapter.toJson(writer, value_.displayNameInitials)
    writer.name("slug")
    stringAdapter.toJson(writer, value_.slug)
    writer.name("color")
    stringAdapter.toJson(writer, value_.color)
    writer.name("imageUrls")
    imageUrlsAdapter.toJson(writer, value_.imageUrls)
    writer.endObject()
  }

  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("NotificationAuthorResponse").append(')') }
}

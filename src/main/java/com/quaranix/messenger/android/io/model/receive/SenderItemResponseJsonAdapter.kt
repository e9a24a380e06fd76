/*
 * Reads and writes SenderItemResponse as a JSON object with Moshi, one key per property. fromJson
 * collects each key into a nullable local and builds the object only after the loop. Key order
 * therefore does not matter, and a key seen twice keeps its last value. Required keys fail on an
 * explicit null while reading and on absence at the end, while optional keys accept both. toJson
 * writes all eleven keys in a fixed order.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class SenderItemResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SenderItemResponse>() {
  /**
   * The index order here must match the when branches in fromJson. selectName returns a key's
   * position in this list (for example "public" is 7), or -1 for a key that is not listed.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "slug", "created",
      "modified", "displayName", "displayNameInitials", "color", "public", "imageUrls",
      "typeName", "externalWorkspaceMember")

  /**
   * The adapters are looked up once at construction and reused on every call. stringAdapter serves
   * both id and slug, and longAdapter serves created and modified.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "created")

  /**
   * Shared by displayName, displayNameInitials, color and typeName, all of which may be null or
   * absent.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "displayName")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "public")

  private val imageUrlsAdapter: JsonAdapter<ImageUrls> = moshi.adapter(ImageUrls::class.java,
      emptySet(), "imageUrls")

  /**
   * javaObjectType asks for the boxed Boolean, so a JSON null here reads as null instead of
   * failing as a primitive would.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "externalWorkspaceMember")

  override fun toString(): String = "GeneratedJsonAdapter(SenderItemResponse)"

  override fun fromJson(reader: JsonReader): SenderItemResponse {
    // Each local starts as null to mean "not seen yet". After the loop, a null in a required local
    // means its key never appeared.
    var id: String? = null
    var slug: String? = null
    var created: Long? = null
    var modified: Long? = null
    var displayName: String? = null
    var displayNameInitials: String? = null
    var color: String? = null
    var public_: Boolean? = null
    var imageUrls: ImageUrls? = null
    var typeName: String? = null
    var externalWorkspaceMember: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For a required field, an explicit JSON null throws at once with both the property name
        // and the JSON key, before any object is built.
        0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        1 -> slug = stringAdapter.fromJson(reader) ?: throw unexpectedNull("slug", "slug",
            reader)
        2 -> created = longAdapter.fromJson(reader) ?: throw unexpectedNull("created",
            "created", reader)
        3 -> modified = longAdapter.fromJson(reader) ?: throw unexpectedNull("modified",
            "modified", reader)
        4 -> displayName = nullableStringAdapter.fromJson(reader)
        5 -> displayNameInitials = nullableStringAdapter.fromJson(reader)
        6 -> color = nullableStringAdapter.fromJson(reader)
        // The property is declared with backticks as `public`, so the local is public_. The error
        // therefore reports "public_" as the property and "public" as the key.
        7 -> public_ = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("public_",
            "public", reader)
        8 -> imageUrls = imageUrlsAdapter.fromJson(reader) ?: throw unexpectedNull("imageUrls",
            "imageUrls", reader)
        9 -> typeName = nullableStringAdapter.fromJson(reader)
        10 -> externalWorkspaceMember = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including nested objects or arrays, so an unknown
          // key never derails the rest of the parse.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, which leaves the reader just past this object for the caller.
    reader.endObject()
    // Absent required keys are reported only here, after the whole object is read. For example, a
    // payload with every key but "imageUrls" still throws missingProperty for imageUrls. Absent
    // optional keys simply become null.
    return SenderItemResponse(
        id = id ?: throw missingProperty("id", "id", reader),
        slug = slug ?: throw missingProperty("slug", "slug", reader),
        created = created ?: throw missingProperty("created", "created", reader),
        modified = modified ?: throw missingProperty("modified", "modified", reader),
        displayName = displayName,
        displayNameInitials = displayNameInitials,
        color = color,
        `public` = public_ ?: throw missingProperty("public_", "public", reader),
        imageUrls = imageUrls ?: throw missingProperty("imageUrls", "imageUrls", reader),
        typeName = typeName,
        externalWorkspaceMember = externalWorkspaceMember
    )
  }

  override fun toJson(writer: JsonWriter, value_: SenderItemResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the options list. Whether a null optional field
    // appears in the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("slug")
    stringAdapter.toJson(writer, value_.slug)
    writer.name("created")
    longAdapter.toJson(writer, value_.created)
    writer.name("modified")
    longAdapter.toJson(writer, value_.modified)
    writer.name("displayName")
    nullableStringAdapter.toJson(writer, value_.displayName)
    writer.name("displayNameInitials")
    nullableStringAdapter.toJson(writer, value_.displayNameInitials)
    writer.name("color")
    nullableStringAdapter.toJson(writer, value_.color)
    writer.name("public")
    booleanAdapter.toJson(writer, value_.`public`)
    writer.name("imageUrls")
    imageUrlsAdapter.toJson(writer, value_.imageUrls)
    writer.name("typeName")
    nullableStringAdapter.toJson(writer, value_.typeName)
    writer.name("externalWorkspaceMember")
    nullableBooleanAdapter.toJson(writer, value_.externalWorkspaceMember)
    writer.endObject()
  }
}

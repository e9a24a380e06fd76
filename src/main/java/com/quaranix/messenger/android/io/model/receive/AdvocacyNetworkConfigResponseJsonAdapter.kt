/*
 * Reads and writes AdvocacyNetworkConfigResponse with Moshi, using one nullable
 * NetworkConfigResponse adapter for all six network fields. fromJson starts every field as null,
 * fills in those whose keys appear and skips unknown keys. No key is required, and a repeated key
 * overwrites its earlier value. toJson writes all six names in a fixed order.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AdvocacyNetworkConfigResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AdvocacyNetworkConfigResponse>() {
  /**
   * The order of these names fixes indexes 0 to 5 in fromJson. Reordering this list without
   * changing the when branches would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("linkedin", "facebook", "instagram", "twitter", "xing",
      "generic")

  /**
   * One adapter, created with the linkedin property name, is reused for all six fields because
   * they share the same type.
   */
  private val nullableNetworkConfigResponseAdapter: JsonAdapter<NetworkConfigResponse?> =
      moshi.adapter(NetworkConfigResponse::class.java, emptySet(), "linkedin")

  /**
   * The capacity of 51 is exactly the length of
   * GeneratedJsonAdapter(AdvocacyNetworkConfigResponse).
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("AdvocacyNetworkConfigResponse").append(')') }

  override fun fromJson(reader: JsonReader): AdvocacyNetworkConfigResponse {
    var linkedin: NetworkConfigResponse? = null
    var facebook: NetworkConfigResponse? = null
    var instagram: NetworkConfigResponse? = null
    var twitter: NetworkConfigResponse? = null
    var xing: NetworkConfigResponse? = null
    var generic: NetworkConfigResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> linkedin = nullableNetworkConfigResponseAdapter.fromJson(reader)
        1 -> facebook = nullableNetworkConfigResponseAdapter.fromJson(reader)
        2 -> instagram = nullableNetworkConfigResponseAdapter.fromJson(reader)
        3 -> twitter = nullableNetworkConfigResponseAdapter.fromJson(reader)
        4 -> xing = nullableNetworkConfigResponseAdapter.fromJson(reader)
        5 -> generic = nullableNetworkConfigResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name and its value are both skipped so the next hasNext starts at a fresh key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AdvocacyNetworkConfigResponse(
        linkedin = linkedin,
        facebook = facebook,
        instagram = instagram,
        twitter = twitter,
        xing = xing,
        generic = generic
    )
  }

  /**
   * A null value throws unless the adapter is wrapped with nullSafe(). Null fields are still
   * passed on, and whether they appear in the output as null depends on the writer's
   * serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: AdvocacyNetworkConfigResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("linkedin")
    nullableNetworkConfigResponseAdapter.toJson(writer, value.linkedin)
    writer.name("facebook")
    nullableNetworkConfigResponseAdapter.toJson(writer, value.facebook)
    writer.name("instagram")
    nullableNetworkConfigResponseAdapter.toJson(writer, value.instagram)
    writer.name("twitter")
    nullableNetworkConfigResponseAdapter.toJson(writer, value.twitter)
    writer.name("xing")
    nullableNetworkConfigResponseAdapter.toJson(writer, value.xing)
    writer.name("generic")
    nullableNetworkConfigResponseAdapter.toJson(writer, value.generic)
    writer.endObject()
  }
}

/*
 * Converts PluginResponse to and from a JSON object whose four properties are all required and
 * non-null. fromJson matches each key against a fixed option table and hands the value to a child
 * adapter. It builds the object only after the whole JSON object has been read. toJson writes the
 * same four names in a fixed order. The child adapters are looked up once from the Moshi instance
 * at construction and are shared by both directions.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PluginResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PluginResponse>() {
  /**
   * Option indices follow this list's order, and the branches in fromJson match on those indices,
   * so reordering the names without updating the branches would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "manifest", "enabled",
      "restricted")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val manifestResponseAdapter: JsonAdapter<ManifestResponse> =
      moshi.adapter(ManifestResponse::class.java, emptySet(), "manifest")

  /**
   * This one adapter serves both enabled and restricted.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "enabled")

  public override fun toString(): String = "GeneratedJsonAdapter(PluginResponse)"

  public override fun fromJson(reader: JsonReader): PluginResponse {
    var id: String? = null
    var manifest: ManifestResponse? = null
    var enabled: Boolean? = null
    var restricted: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present with a JSON null value throws unexpectedNull here, which is
        // reported separately from a key that is absent altogether.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> manifest = manifestResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("manifest", "manifest", reader)
        2 -> enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled",
            "enabled", reader)
        3 -> restricted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("restricted",
            "restricted", reader)
        -1 -> {
          // Unknown keys are discarded together with their values, so extra fields in the payload
          // are ignored and do not cause a failure.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys are detected only here, after endObject. For example,
    // {"id":"a","manifest":{},"enabled":true} throws missingProperty for restricted. If a key
    // appears twice, the later value overwrites the earlier one.
    return PluginResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        manifest = manifest ?: throw Util.missingProperty("manifest", "manifest", reader),
        enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
        restricted = restricted ?: throw Util.missingProperty("restricted", "restricted", reader)
        )
  }

  public override fun toJson(writer: JsonWriter, value_: PluginResponse?) {
    if (value_ == null) {
      // Null is rejected; nullable values must go through nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("manifest")
    manifestResponseAdapter.toJson(writer, value_.manifest)
    writer.name("enabled")
    booleanAdapter.toJson(writer, value_.enabled)
    writer.name("restricted")
    booleanAdapter.toJson(writer, value_.restricted)
    writer.endObject()
  }
}

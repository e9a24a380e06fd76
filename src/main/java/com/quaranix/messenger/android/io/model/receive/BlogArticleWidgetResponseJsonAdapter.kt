/*
 * Converts BlogArticleWidgetResponse to and from JSON with five required keys. The three strings
 * share one adapter, priority uses an Int adapter, and settings goes to the adapter Moshi supplies
 * for BlogArticleWidgetSettingsResponse. Reading fills nullable locals, skips unknown keys and
 * builds the object only after the whole JSON object is consumed. Writing emits all five keys in a
 * fixed order.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class BlogArticleWidgetResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BlogArticleWidgetResponse>() {
  /**
   * This index order must stay in step with the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "key", "slot", "priority",
      "settings")

  /**
   * Shared by id, key and slot.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "priority")

  private val blogArticleWidgetSettingsResponseAdapter: JsonAdapter<BlogArticleWidgetSettingsResponse>
      = moshi.adapter(BlogArticleWidgetSettingsResponse::class.java, emptySet(), "settings")

  public override fun fromJson(reader: JsonReader): BlogArticleWidgetResponse {
    var id: String? = null
    var key: String? = null
    var slot: String? = null
    // Nullable so that an absent priority can be told apart from 0.
    var priority: Int? = null
    var settings: BlogArticleWidgetSettingsResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("id", "id",
            reader)

        1 -> key = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("key", "key",
            reader)

        2 -> slot = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("slot",
            "slot", reader)

        3 -> priority = intAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("priority",
            "priority", reader)

        // The nested settings object is parsed by its own adapter, which consumes the whole nested
        // value.
        4 -> settings = blogArticleWidgetSettingsResponseAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("settings",
            "settings", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every property is required and has no default, so no mask is needed. The checks run in
    // order, so the first absent key from id to settings is the one named in the error.
    return BlogArticleWidgetResponse(
        id = id ?: throw com.squareup.moshi.internal.Util.missingProperty("id", "id", reader),
        key = key ?: throw com.squareup.moshi.internal.Util.missingProperty("key", "key", reader),
        slot = slot ?: throw com.squareup.moshi.internal.Util.missingProperty("slot", "slot", reader),
        priority = priority ?: throw com.squareup.moshi.internal.Util.missingProperty("priority", "priority", reader),
        settings = settings ?: throw com.squareup.moshi.internal.Util.missingProperty("settings", "settings", reader)
    )
  }

  /**
   * Throws on a null value rather than writing JSON null.
   */
  public override fun toJson(writer: JsonWriter, `value_`: BlogArticleWidgetResponse?): Unit {
    if (`value_` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, `value_`.id)
    writer.name("key")
    stringAdapter.toJson(writer, `value_`.key)
    writer.name("slot")
    stringAdapter.toJson(writer, `value_`.slot)
    writer.name("priority")
    intAdapter.toJson(writer, `value_`.priority)
    writer.name("settings")
    blogArticleWidgetSettingsResponseAdapter.toJson(writer, `value_`.settings)
    writer.endObject()
  }

  /**
   * Capacity 47 is the 21-character prefix, the 25-character type name and the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("BlogArticleWidgetResponse").append(')')
    }
}

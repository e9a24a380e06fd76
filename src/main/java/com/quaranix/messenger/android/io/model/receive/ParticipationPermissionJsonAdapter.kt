/*
 * Converts ParticipationPermission to and from a JSON object whose single key, accessTimeline,
 * must be present and non-null. A JSON null fails at once through unexpectedNull. A missing key
 * fails after the object closes through missingProperty. Other keys are skipped.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

/**
 * Moshi adapter for ParticipationPermission, in the form of the generated adapters: the one key is
 * required, unknown keys are skipped.
 */
public class ParticipationPermissionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ParticipationPermission>() {
  private val options: JsonReader.Options = JsonReader.Options.of("accessTimeline")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "accessTimeline")

  /**
   * The capacity is 21 for "GeneratedJsonAdapter(", 23 for the class name and 1 for ")", which
   * makes 45.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ParticipationPermission").append(')')
    }

  override fun fromJson(reader: JsonReader): ParticipationPermission {
    // Starts as null so that, once the loop ends, null can only mean the key never appeared.
    var accessTimeline: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If the key repeats, the last value wins. Any null occurrence fails even if an earlier
        // value was valid.
        0 -> accessTimeline = booleanAdapter.fromJson(reader)
            ?: throw JsonUtil.unexpectedNull("accessTimeline", "accessTimeline", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ParticipationPermission(
        accessTimeline = accessTimeline
            ?: throw JsonUtil.missingProperty("accessTimeline", "accessTimeline", reader)
    )
  }

  /**
   * A null value throws, so optional uses need nullSafe(). The Boolean is always written.
   */
  override fun toJson(writer: JsonWriter, value_: ParticipationPermission?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accessTimeline")
    booleanAdapter.toJson(writer, value_.accessTimeline)
    writer.endObject()
  }
}

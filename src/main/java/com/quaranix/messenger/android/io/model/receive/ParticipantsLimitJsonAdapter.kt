/*
 * Converts ParticipantsLimit to and from a JSON object with two required integer keys. Both values
 * pass through one shared Int delegate. fromJson skips unknown keys, rejects an explicit null with
 * unexpectedNull and, once the whole object is read, reports an absent key with missingProperty,
 * so every result it returns has both counts.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

public class ParticipantsLimitJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ParticipantsLimit>() {
  private val options: JsonReader.Options = JsonReader.Options.of("participantsLimit",
      "numberOfAttendingParticipants")

  /**
   * Int::class.java is the primitive int, matching the two non-null Int properties, so one
   * delegate serves both.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "participantsLimit")

  override fun toJson(writer: JsonWriter, value_: ParticipantsLimit?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("participantsLimit")
    intAdapter.toJson(writer, value_.participantsLimit)
    writer.name("numberOfAttendingParticipants")
    intAdapter.toJson(writer, value_.numberOfAttendingParticipants)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): ParticipantsLimit {
    var participantsLimit: Int? = null
    var numberOfAttendingParticipants: Int? = null
    reader.beginObject()
    // Keys may arrive in either order, and a repeated key keeps the last value read.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // participantsLimit
            participantsLimit = intAdapter.fromJson(reader)
            if (participantsLimit == null) {
                throw JsonUtil.unexpectedNull("participantsLimit", "participantsLimit", reader)
            }
        }
        1 -> {
            // numberOfAttendingParticipants
            numberOfAttendingParticipants = intAdapter.fromJson(reader)
            if (numberOfAttendingParticipants == null) {
                throw JsonUtil.unexpectedNull("numberOfAttendingParticipants",
                    "numberOfAttendingParticipants", reader)
            }
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // These checks run only after endObject, so a missing key is reported once the object is fully
    // consumed; participantsLimit is checked first, so when both keys are absent the error names
    // participantsLimit.
    return ParticipantsLimit(
        participantsLimit = participantsLimit ?: throw JsonUtil.missingProperty("participantsLimit",
            "participantsLimit", reader),
        numberOfAttendingParticipants =
            numberOfAttendingParticipants ?: throw JsonUtil.missingProperty("numberOfAttendingParticipants",
            "numberOfAttendingParticipants", reader)
    )
  }

  /**
   * 39 covers the 21-character prefix, the 17-character class name and the closing parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ParticipantsLimit").append(')')
    }
}

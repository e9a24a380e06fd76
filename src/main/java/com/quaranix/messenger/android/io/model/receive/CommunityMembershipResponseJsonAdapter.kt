/*
 * Reads and writes a JSON object holding one "status" entry as a CommunityMembershipResponse. The
 * status value is handed to whatever adapter the Moshi instance supplies for MembershipStatus.
 * fromJson walks the object's keys, keeps the last status it sees and ignores every other key.
 * toJson writes exactly that one key. The constructor must fill the shared status adapter before
 * either method runs.
 */
package com.quaranix.messenger.android.io.model.receive

import com.quaranix.messenger.android.io.persistence.data.MembershipStatus
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class CommunityMembershipResponseJsonAdapter : JsonAdapter<CommunityMembershipResponse> {
  private val options: JsonReader.Options = JsonReader.Options.of("status")

  private val membershipStatusAdapter: JsonAdapter<MembershipStatus>

  constructor(moshi: Moshi) {
    membershipStatusAdapter =
    moshi.adapter<MembershipStatus>(MembershipStatus::class.java, emptySet(), "status")
  }

  override fun fromJson(reader: JsonReader): CommunityMembershipResponse {
    var status: MembershipStatus? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails at once with unexpectedNull. A repeated "status" key
        // overwrites the value read before it.
        0 -> status =
        membershipStatusAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("status", "status", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If no "status" key appeared, status is still null here, so the call throws missingProperty
    // instead of building a response.
    return CommunityMembershipResponse(
        status = status ?: throw JsonUtil.missingProperty("status", "status", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CommunityMembershipResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    membershipStatusAdapter.toJson(writer, value_.status)
    writer.endObject()
  }

  /**
   * The capacity 49 is the exact label length: 21 characters of prefix, 27 of type name and 1
   * closing parenthesis.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("CommunityMembershipResponse").append(')')
    }
}

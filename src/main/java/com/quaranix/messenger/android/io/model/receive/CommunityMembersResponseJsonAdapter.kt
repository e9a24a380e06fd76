/*
 * Converts between JSON and CommunityMembersResponse for Moshi, reading only the "user" key and
 * skipping any others. fromJson records in an int mask whether "user" appeared. If it did, the
 * plain constructor receives the value read; otherwise a cached reflective defaults constructor
 * applies the declared default. toJson always writes the one key.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil
import java.lang.reflect.Constructor

class CommunityMembersResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CommunityMembersResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("user")

  private val nullableContactResponseAdapter: com.squareup.moshi.JsonAdapter<ContactResponse?> =
      moshi.adapter(ContactResponse::class.java, emptySet(), "user")

  @Volatile
  private var constructorRef: Constructor<CommunityMembersResponse>? = null

  override fun fromJson(reader: JsonReader): CommunityMembersResponse = run {
    var localMask0 = -1
    var user: ContactResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          user = nullableContactResponseAdapter.fromJson(reader)
          // Bit 0 is cleared even for an explicit JSON null, so that null is passed as is.
          localMask0 = localMask0 and 0b1.inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe is -2, meaning only bit 0 is clear and "user" was present.
    if (localMask0 == 0xfffffffe.toInt()) {
      @Suppress("UNCHECKED_CAST")
      CommunityMembersResponse(
          user = user
          ,
      )
    } else {
      val localConstructor: Constructor<CommunityMembersResponse> = this.constructorRef ?:
          CommunityMembersResponse::class.java.getDeclaredConstructor(ContactResponse::class.java,
          Int::class.javaPrimitiveType, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it  }
      // Reached when "user" was absent and the mask is still -1. Bit 0 is set, so user takes its
      // declared default of null.
      localConstructor.newInstance(
          user,
          localMask0,
          null,
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CommunityMembersResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("user")
    nullableContactResponseAdapter.toJson(writer, value_.user)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CommunityMembersResponse)"
}

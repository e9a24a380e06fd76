/*
 * Reads and writes AdvocacySessionResponse, mapping the JSON key socnetMap to the property
 * socialNetworks. The single property has no default, so fromJson needs the key to be present and
 * non-null and throws otherwise. Any other keys are skipped.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as JsonUtil

class AdvocacySessionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AdvocacySessionResponse>() {
 /**
  * Only socnetMap is recognised, and its index 0 drives the when branch below.
  */
 private val options: JsonReader.Options = JsonReader.Options.of("socnetMap")

 /**
  * Map adapter that reads keys as strings and values as NetworkStatusResponse objects through
  * their own adapter.
  */
 private val mapOfStringNetworkStatusResponseAdapter: JsonAdapter<Map<String, NetworkStatusResponse>> =
     moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
         NetworkStatusResponse::class.java), emptySet(), "socialNetworks")

 override fun fromJson(reader: JsonReader): AdvocacySessionResponse {
  var socialNetworks: Map<String, NetworkStatusResponse>? = null
  reader.beginObject()
  while (reader.hasNext()) {
   when (reader.selectName(options)) {
    0 -> socialNetworks = mapOfStringNetworkStatusResponseAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
        "socialNetworks", "socnetMap", reader)
    -1 -> {
     // Unknown name, skip it.
     reader.skipName()
     reader.skipValue()
    }
   }
  }
  reader.endObject()
  // An absent key leaves socialNetworks null, which throws a missing-property error naming both
  // the Kotlin and the JSON name.
  return AdvocacySessionResponse(socialNetworks = socialNetworks ?: throw JsonUtil.missingProperty("socialNetworks",
      "socnetMap", reader))
 }

 override fun toJson(writer: JsonWriter, value_: AdvocacySessionResponse?) {
  if (value_ == null) {
   throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
  }
  writer.beginObject()
  writer.name("socnetMap")
  mapOfStringNetworkStatusResponseAdapter.toJson(writer, value_.socialNetworks)
  writer.endObject()
 }

 /**
  * Capacity 45 is 21 + 23 + 1 characters.
  */
 override fun toString(): String = buildString(45) {
  append("GeneratedJsonAdapter(").append("AdvocacySessionResponse").append(')')
 }
}

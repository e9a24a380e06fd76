/*
 * Converts NetworkConfigResponse to and from JSON using five keys equal to its property names,
 * with one shared adapter for the two Int? fields and one for the three Boolean? fields. fromJson
 * clears one mask bit per key read. It builds directly when all five were present and otherwise
 * goes through the Kotlin defaults constructor, looked up once by reflection and cached. Unlisted
 * keys are skipped, and a repeated key keeps its last value. toJson writes all five keys in
 * declaration order.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil
import java.lang.reflect.Constructor

@Suppress("unused")
class NetworkConfigResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkConfigResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("commentMaxLength",
      "isImageSharing", "isSharingMessageSupported", "isVideoSharing",
      "maxImageShareCount")

  /**
   * The boxed Int type matches the nullable Int? properties, so a JSON null is accepted instead of
   * rejected.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "commentMaxLength")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isImageSharing")

  @Volatile
  private var constructorRef: Constructor<NetworkConfigResponse>? = null

  override fun fromJson(reader: JsonReader): NetworkConfigResponse {
    var commentMaxLength: Int? = null
    var isImageSharing: Boolean? = null
    var isSharingMessageSupported: Boolean? = null
    var isVideoSharing: Boolean? = null
    var maxImageShareCount: Int? = null
    // Each property read clears its bit; any bit left set falls back to the defaults constructor.
    var seenMask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Bits 0 through 4 follow the option indexes, one per property in declaration order.
          commentMaxLength = nullableIntAdapter.fromJson(reader)
          seenMask = seenMask and 0xfffffffe.toInt()
        }
        1 -> {
          isImageSharing = nullableBooleanAdapter.fromJson(reader)
          seenMask = seenMask and 0xfffffffd.toInt()
        }
        2 -> {
          isSharingMessageSupported = nullableBooleanAdapter.fromJson(reader)
          seenMask = seenMask and 0xfffffffb.toInt()
        }
        3 -> {
          isVideoSharing = nullableBooleanAdapter.fromJson(reader)
          seenMask = seenMask and 0xfffffff7.toInt()
        }
        4 -> {
          maxImageShareCount = nullableIntAdapter.fromJson(reader)
          seenMask = seenMask and 0xffffffef.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With all five read, -1 with bits 0 to 4 cleared is 0xffffffe0. Example:
    // {"isImageSharing":true,"maxImageShareCount":4} clears bits 1 and 4, leaving 0xffffffed, so
    // commentMaxLength, isSharingMessageSupported and isVideoSharing take their defaults.
    return if (seenMask == 0xffffffe0.toInt()) {
      NetworkConfigResponse(
          commentMaxLength,
          isImageSharing,
          isSharingMessageSupported,
          isVideoSharing,
          maxImageShareCount
      )
    } else {
      // The parameter types are the five boxed property types, then a primitive int for the mask,
      // then the marker class; they must match the synthetic constructor exactly or
      // getDeclaredConstructor throws.
      @Suppress("UNCHECKED_CAST")
      val localConstructor =
          this.constructorRef ?:
          NetworkConfigResponse::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaPrimitiveType,
          JsonUtil.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // A key read as JSON null has its bit cleared, so that property stays null rather than
      // taking its default.
      localConstructor.newInstance(
          commentMaxLength,
          isImageSharing,
          isSharingMessageSupported,
          isVideoSharing,
          maxImageShareCount,
          seenMask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: NetworkConfigResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("commentMaxLength")
    nullableIntAdapter.toJson(writer, value.commentMaxLength)
    writer.name("isImageSharing")
    nullableBooleanAdapter.toJson(writer, value.isImageSharing)
    writer.name("isSharingMessageSupported")
    nullableBooleanAdapter.toJson(writer, value.isSharingMessageSupported)
    writer.name("isVideoSharing")
    nullableBooleanAdapter.toJson(writer, value.isVideoSharing)
    writer.name("maxImageShareCount")
    nullableIntAdapter.toJson(writer, value.maxImageShareCount)
    writer.endObject()
  }

  override fun toString(): String = buildString(43) {
    append("GeneratedJsonAdapter(").append("NetworkConfigResponse").append(')') }
}

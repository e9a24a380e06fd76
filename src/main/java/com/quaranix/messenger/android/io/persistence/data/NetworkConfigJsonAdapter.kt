/*
 * Converts NetworkConfig to and from JSON and lets any of the five defaulted fields be absent,
 * while socialNetworkType stays required. fromJson records which defaulted keys appeared by
 * clearing bits in mask0. If all of them appeared, it calls the normal constructor; otherwise it
 * calls a cached reflective constructor that applies the Kotlin defaults for the missing ones.
 * toJson always writes all six keys.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.quaranix.messenger.android.io.model.SocialNetworkType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

internal class NetworkConfigJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NetworkConfig>() {
  private val options: JsonReader.Options = JsonReader.Options.of("socialNetworkType",
      "commentMaxLength", "isImageSharing", "isSharingMessageSupported", "isVideoSharing",
      "maxImageShareCount")

  private val socialNetworkTypeAdapter: JsonAdapter<SocialNetworkType> =
      moshi.adapter(SocialNetworkType::class.java, emptySet(), "socialNetworkType")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "commentMaxLength")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isImageSharing")

  /**
   * Caches the default-argument constructor. Concurrent first calls may each do the lookup, and
   * each stores an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<NetworkConfig>? = null

  override fun fromJson(reader: JsonReader): NetworkConfig {
    // All bits start set. Bit n stands for constructor parameter n and is cleared when that key is
    // read, so a bit that stays set asks for the default.
    var mask0 = -1
    var socialNetworkType: SocialNetworkType? = null
    // These starting values only fill argument slots; when a key is absent, its mask bit makes the
    // constructor use its own default instead.
    var commentMaxLength: Int? = 0
    var isImageSharing: Boolean? = false
    var isSharingMessageSupported: Boolean? = false
    var isVideoSharing: Boolean? = false
    var maxImageShareCount: Int? = 0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          socialNetworkType = socialNetworkTypeAdapter.fromJson(reader) ?: throw unexpectedNull(
              "socialNetworkType", "socialNetworkType", reader)
        }
        1 -> {
          commentMaxLength = intAdapter.fromJson(reader) ?:
              throw unexpectedNull("commentMaxLength", "commentMaxLength", reader)
          // Clears bit 1 for commentMaxLength; the masks 0x04 to 0x20 below do the same for the
          // later parameters.
          mask0 = mask0 and 0x02.inv()
        }
        2 -> {
          isImageSharing = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isImageSharing",
              "isImageSharing", reader)
          mask0 = mask0 and 0x04.inv()
        }
        3 -> {
          isSharingMessageSupported = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
              "isSharingMessageSupported", "isSharingMessageSupported", reader)
          mask0 = mask0 and 0x08.inv()
        }
        4 -> {
          isVideoSharing = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isVideoSharing",
              "isVideoSharing", reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          maxImageShareCount = intAdapter.fromJson(reader) ?: throw unexpectedNull(
              "maxImageShareCount", "maxImageShareCount", reader)
          mask0 = mask0 and 0x20.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFC1 is -1 with bits 1 to 5 (0x3E) cleared, which means all five defaulted keys were
    // present. Bit 0 is never cleared because socialNetworkType has no default.
    return if (mask0 == 0xFFFFFFC1.toInt()) {
      NetworkConfig(
          socialNetworkType = socialNetworkType ?: throw
              missingProperty("socialNetworkType", "socialNetworkType", reader),
          commentMaxLength = commentMaxLength!!,
          isImageSharing = isImageSharing!!,
          isSharingMessageSupported = isSharingMessageSupported!!,
          isVideoSharing = isVideoSharing!!,
          maxImageShareCount = maxImageShareCount!!
      )
    } else {
      // Example: JSON with only socialNetworkType and isImageSharing gives mask0 = -1 and
      // 0x04.inv() = 0xFFFFFFFB. That takes this branch, so parameters 1, 3, 4 and 5 get their
      // defaults. The lookup lists the six field types, then an Int for the mask and the marker
      // type.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = constructorRef ?: NetworkConfig::class.java.getDeclaredConstructor(
          SocialNetworkType::class.java,
          Int::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          JsonUtil.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // The mask goes in the slot after the six fields, and null fills the marker slot.
      localConstructor.newInstance(
          socialNetworkType ?: throw missingProperty("socialNetworkType", "socialNetworkType",
              reader),
          commentMaxLength,
          isImageSharing,
          isSharingMessageSupported,
          isVideoSharing,
          maxImageShareCount,
          mask0,
          null
      )
    }
  }

  /**
   * toJson has no defaults logic, so fields equal to their defaults are still written.
   */
  override fun toJson(writer: JsonWriter, value_: NetworkConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("socialNetworkType")
    socialNetworkTypeAdapter.toJson(writer, value_.socialNetworkType)
    writer.name("commentMaxLength")
    intAdapter.toJson(writer, value_.commentMaxLength)
    writer.name("isImageSharing")
    booleanAdapter.toJson(writer, value_.isImageSharing)
    writer.name("isSharingMessageSupported")
    booleanAdapter.toJson(writer, value_.isSharingMessageSupported)
    writer.name("isVideoSharing")
    booleanAdapter.toJson(writer, value_.isVideoSharing)
    writer.name("maxImageShareCount")
    intAdapter.toJson(writer, value_.maxImageShareCount)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(NetworkConfig)"
}

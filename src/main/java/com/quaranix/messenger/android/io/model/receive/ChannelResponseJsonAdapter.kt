/*
 * Reads and writes ChannelResponse as JSON, using one delegate adapter per property type, each
 * taken from the Moshi instance at construction. fromJson matches each name against a fixed
 * options table by index and records in a bitmask which properties appeared. When all eight
 * appeared it calls the primary constructor directly. Otherwise it calls, by reflection, a cached
 * constructor that takes the mask, so that absent properties get their Kotlin defaults. toJson
 * writes every property in a fixed order under its JSON name.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.Types
import com.quaranix.messenger.android.io.persistence.data.ChannelType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as JsonUtil

class ChannelResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ChannelResponse>() {
  /**
   * The order here must match the indices in fromJson's when branches; index 7,
   * "lastCreatedMessage", is the JSON name of the lastMessage property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "deleted", "updatedId",
      "name", "type", "updated", "members", "lastCreatedMessage")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "deleted")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "updatedId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullableChannelTypeAdapter: JsonAdapter<ChannelType?> =
      moshi.adapter(ChannelType::class.java, emptySet(), "type")

  /**
   * Uses the boxed Long class so the adapter matches the nullable updated property.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "updated")

  private val nullableListOfNestedUserAdapter: JsonAdapter<List<ChannelResponse.NestedUser>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ChannelResponse.NestedUser::class.java),
      emptySet(), "members")

  private val nullableMessageResponseAdapter: JsonAdapter<MessageResponse?> =
      moshi.adapter(MessageResponse::class.java, emptySet(), "lastMessage")

  @Volatile
  private var constructorRef: Constructor<ChannelResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ChannelResponse)"

  override fun fromJson(reader: JsonReader): ChannelResponse {
    // These locals are placeholders. For any property absent from the JSON their values are
    // ignored, because its mask bit stays set and the constructor uses the default.
    var id: String? = null
    var deleted: Boolean = false
    var updatedId: Long = 0L
    var name: String? = null
    var type: ChannelType? = null
    var updated: Long? = null
    var members: List<ChannelResponse.NestedUser>? = null
    var lastMessage: MessageResponse? = null
    // Each cleared bit marks a property that was read; set bits fall back to the constructor defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of the name in options, or -1 for a name not in the table.
      when (reader.selectName(options)) {
        0 -> {
          val result = stringAdapter.fromJson(reader)
          // An explicit JSON null for a non-null property throws rather than falling back to the
          // default.
          id = result ?: throw JsonUtil.unexpectedNull(
              "id", "id", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          val result = booleanAdapter.fromJson(reader)
          deleted = result ?: throw JsonUtil.unexpectedNull(
              "deleted", "deleted", reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          val result = longAdapter.fromJson(reader)
          updatedId = result ?: throw JsonUtil.unexpectedNull(
              "updatedId", "updatedId", reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          // For nullable properties an explicit null is kept and still clears the bit, so "name":
          // null yields null rather than the default "".
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          type = nullableChannelTypeAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          updated = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          members = nullableListOfNestedUserAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          lastMessage = nullableMessageResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -256 is 0xFFFFFF00, so all eight low bits are cleared and every property was present. The
    // cast of id is then valid because bit 0 is only cleared after a non-null id is assigned.
    if (mask0 == -256) {
      return ChannelResponse(
          id = id as String,
          deleted = deleted,
          updatedId = updatedId,
          name = name,
          type = type,
          updated = updated,
          members = members,
          lastMessage = lastMessage
      )
    }
    // Otherwise it finds the constructor taking the eight property types plus an Int mask and the
    // default-constructor marker. For example, JSON with only id and name gives mask0 = -1 & ~0x1
    // & ~0x8 = -10, leaving six bits set for defaults.
    val localConstructor: Constructor<ChannelResponse> = this.constructorRef
        ?: ChannelResponse::class.java.getDeclaredConstructor(String::class.java,
            Boolean::class.javaPrimitiveType, Long::class.javaPrimitiveType, String::class.java,
            ChannelType::class.java, Long::class.javaObjectType, List::class.java,
            MessageResponse::class.java, Int::class.javaPrimitiveType,
            JsonUtil.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Passing mask0 makes placeholders such as updatedId 0L be replaced by the declared defaults,
    // here Long.MIN_VALUE.
    return localConstructor.newInstance(
        id,
        deleted,
        updatedId,
        name,
        type,
        updated,
        members,
        lastMessage,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: ChannelResponse?) {
    if (value_ == null) {
      // A null value is rejected here; writing nulls needs the adapter wrapped with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("deleted")
    booleanAdapter.toJson(writer, value_.deleted)
    writer.name("updatedId")
    longAdapter.toJson(writer, value_.updatedId)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("type")
    nullableChannelTypeAdapter.toJson(writer, value_.type)
    writer.name("updated")
    nullableLongAdapter.toJson(writer, value_.updated)
    writer.name("members")
    nullableListOfNestedUserAdapter.toJson(writer, value_.members)
    // Uses the same JSON name as options index 7, so written output reads back into lastMessage.
    writer.name("lastCreatedMessage")
    nullableMessageResponseAdapter.toJson(writer, value_.lastMessage)
    writer.endObject()
  }
}

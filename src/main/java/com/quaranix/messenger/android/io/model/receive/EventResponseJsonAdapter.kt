/*
 * Converts EventResponse objects to and from JSON objects with Moshi, using one JSON key per
 * constructor parameter. fromJson reads keys in any order into local variables and rejects an
 * explicit null or an absence for any non-nullable field. It also tracks, in a bitmask, which of
 * eight optional fields appeared. When all eight appeared it calls the constructor directly;
 * otherwise it calls Kotlin's default-arguments constructor through reflection, caching it in
 * constructorRef, so absent fields receive their declared defaults. toJson writes every property
 * back under the same keys in a fixed order, using per-type adapters resolved once from the Moshi
 * instance and shared by both directions.
 */
package com.quaranix.messenger.android.io.model.receive

import com.quaranix.messenger.android.io.model.EventStatus
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil
import java.lang.reflect.Constructor

/**
 * Keeps no per-call state apart from the constructor cache, so one instance can be reused for any
 * number of reads and writes.
 */
public class EventResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EventResponse>() {
  @Volatile
  private var constructorRef: Constructor<EventResponse>? = null

  /**
   * selectName returns a key's position in this list, so this order must match the branch numbers
   * in fromJson and the parameter positions used for mask bits. The JSON key "public" feeds the
   * isPublic property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "slug", "typeName",
      "created", "modified", "displayNameInitials", "displayName", "color", "visibilityName",
      "imageUrls", "defaultLanguage", "usedLanguage", "deleted", "name", "place", "description",
      "startDate", "endDate", "timezone", "fullDay", "showParticipants", "requestDefiniteAnswer",
      "attendingCount", "public", "status", "limitedParticipants")

  /**
   * One adapter per Java type, shared by every field of that type. A null result from it means the
   * JSON held null, which fromJson turns into an error for non-nullable fields.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "id")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "created")

  /**
   * Resolves the same String type as stringAdapter, but serves the fields whose nulls are stored
   * as read rather than rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "visibilityName")

  private val nullableImageUrlsAdapter: JsonAdapter<ImageUrls?> =
      moshi.adapter(ImageUrls::class.java, emptySet(), "imageUrls")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "deleted")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "attendingCount")

  private val nullableEventStatusAdapter: JsonAdapter<EventStatus?> =
      moshi.adapter(EventStatus::class.java, emptySet(), "status")

  private val nullableParticipantsLimitAdapter: JsonAdapter<ParticipantsLimit?> =
      moshi.adapter(ParticipantsLimit::class.java, emptySet(), "limitedParticipants")

  /**
   * Required keys must be present and non-null, unknown keys are skipped, and a repeated key
   * overwrites its earlier value. Failures surface as exceptions built by JsonUtil: unexpectedNull
   * while reading and missingProperty once the object is finished.
   */
  override fun fromJson(reader: JsonReader): EventResponse {
    var id: String? = null
    var slug: String? = null
    var typeName: String? = null
    var created: Long? = null
    var modified: Long? = null
    var displayNameInitials: String? = null
    var displayName: String? = null
    var color: String? = null
    var visibilityName: String? = null
    var imageUrls: ImageUrls? = null
    var defaultLanguage: String? = null
    var usedLanguage: String? = null
    var deleted: Boolean? = null
    var name: String? = null
    var place: String? = null
    var description: String? = null
    var startDate: String? = null
    var endDate: String? = null
    var timezone: String? = null
    var fullDay: Boolean? = null
    var showParticipants: Boolean? = null
    var requestDefiniteAnswer: Boolean? = null
    var attendingCount: Int? = null
    var isPublic: Boolean? = null
    var status: EventStatus? = null
    var limitedParticipants: ParticipantsLimit? = null
    // Bit n stands for constructor parameter n, and every bit starts set. Reading one of the eight
    // defaultable fields clears its bit, so a bit still set tells the defaults constructor to use
    // that parameter's declared default. Required fields never clear their bits.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for a required key fails here at once, and the error names both the
          // property and the JSON key.
          id = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("id", "id", reader)
        }
        1 -> {
          slug = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("slug", "slug", reader)
        }
        2 -> {
          typeName = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("typeName",
              "typeName", reader)
        }
        3 -> {
          created = longAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("created", "created",
              reader)
        }
        4 -> {
          modified = longAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("modified",
              "modified", reader)
        }
        5 -> {
          displayNameInitials = stringAdapter.fromJson(reader) ?: throw
              JsonUtil.unexpectedNull("displayNameInitials", "displayNameInitials", reader)
        }
        6 -> {
          displayName = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("displayName",
              "displayName", reader)
        }
        7 -> {
          color = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("color", "color",
              reader)
        }
        8 -> {
          // Bit 8 is cleared even when the value is JSON null, so an explicit null reaches the
          // constructor instead of the parameter's default.
          visibilityName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          imageUrls = nullableImageUrlsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          defaultLanguage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          usedLanguage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          deleted = booleanAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("deleted",
              "deleted", reader)
        }
        13 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          place = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          description = stringAdapter.fromJson(reader) ?: throw
              JsonUtil.unexpectedNull("description", "description", reader)
        }
        16 -> {
          startDate = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("startDate",
              "startDate", reader)
        }
        17 -> {
          endDate = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("endDate",
              "endDate", reader)
        }
        18 -> {
          timezone = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("timezone",
              "timezone", reader)
        }
        19 -> {
          fullDay = booleanAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("fullDay",
              "fullDay", reader)
        }
        20 -> {
          showParticipants = booleanAdapter.fromJson(reader) ?: throw
              JsonUtil.unexpectedNull("showParticipants", "showParticipants", reader)
        }
        21 -> {
          requestDefiniteAnswer = booleanAdapter.fromJson(reader) ?: throw
              JsonUtil.unexpectedNull("requestDefiniteAnswer", "requestDefiniteAnswer", reader)
        }
        22 -> {
          attendingCount = intAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("attendingCount",
              "attendingCount", reader)
        }
        23 -> {
          // The property name and the JSON name differ here, so the error reports isPublic as the
          // property and public as the key.
          isPublic = booleanAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("isPublic", "public",
              reader)
        }
        24 -> {
          status = nullableEventStatusAdapter.fromJson(reader)
          // Bit 24 matches status's position as constructor parameter 24; 0xfeffffff is all ones
          // except that bit.
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
          limitedParticipants = nullableParticipantsLimitAdapter.fromJson(reader)
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName drops the key and skipValue drops its whole value, including any nested
          // object or array. This keeps the reader aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfcff90ff is -1 with exactly bits 8, 9, 10, 11, 13, 14, 24 and 25 cleared, meaning all
    // eight defaultable keys were read. For example, if only "status" were absent, bit 24 would
    // stay set, the mask would be 0xfdff90ff and the reflective branch would run instead.
    if (mask0 == 0xfcff90ff.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return EventResponse(
        id = id ?: throw JsonUtil.missingProperty("id", "id", reader),
        slug = slug ?: throw JsonUtil.missingProperty("slug", "slug", reader),
        typeName = typeName ?: throw JsonUtil.missingProperty("typeName", "typeName", reader),
        created = created ?: throw JsonUtil.missingProperty("created", "created", reader),
        modified = modified ?: throw JsonUtil.missingProperty("modified", "modified", reader),
        displayNameInitials = displayNameInitials ?: throw
            JsonUtil.missingProperty("displayNameInitials", "displayNameInitials",
            reader),
        displayName = displayName ?: throw JsonUtil.missingProperty("displayName", "displayName",
            reader),
        color = color ?: throw JsonUtil.missingProperty("color", "color", reader),
        visibilityName = visibilityName,
        imageUrls = imageUrls,
        defaultLanguage = defaultLanguage,
        usedLanguage = usedLanguage,
        deleted = deleted ?: throw JsonUtil.missingProperty("deleted", "deleted", reader),
        name = name,
        place = place,
        description = description ?: throw JsonUtil.missingProperty("description", "description",
            reader),
        startDate = startDate ?: throw JsonUtil.missingProperty("startDate", "startDate", reader),
        endDate = endDate ?: throw JsonUtil.missingProperty("endDate", "endDate", reader),
        timezone = timezone ?: throw JsonUtil.missingProperty("timezone", "timezone", reader),
        fullDay = fullDay ?: throw JsonUtil.missingProperty("fullDay", "fullDay", reader),
        showParticipants = showParticipants ?: throw
            JsonUtil.missingProperty("showParticipants", "showParticipants", reader),
        requestDefiniteAnswer = requestDefiniteAnswer ?: throw
            JsonUtil.missingProperty("requestDefiniteAnswer", "requestDefiniteAnswer",
            reader),
        attendingCount = attendingCount ?: throw
            JsonUtil.missingProperty("attendingCount", "attendingCount", reader),
        isPublic = isPublic ?: throw JsonUtil.missingProperty("isPublic", "public", reader),
        status = status,
        limitedParticipants = limitedParticipants
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (happens when optional parameters
      // carry defaults)
      val localConstructor: Constructor<EventResponse> = this.constructorRef ?:
          EventResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          ImageUrls::class.java, String::class.java, String::class.java,
          Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, EventStatus::class.java,
          ParticipantsLimit::class.java, Int::class.javaPrimitiveType, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // Arguments follow the 26 parameters in order, then mask0, then a null marker that only
      // satisfies the signature. Reflection unboxes the Long, Boolean and Int values into the
      // primitive parameters looked up above. Required fields are still checked here, so a missing
      // one fails before the constructor runs.
      return localConstructor.newInstance(
        id ?: throw JsonUtil.missingProperty("id", "id", reader),
        slug ?: throw JsonUtil.missingProperty("slug", "slug", reader),
        typeName ?: throw JsonUtil.missingProperty("typeName", "typeName", reader),
        created ?: throw JsonUtil.missingProperty("created", "created", reader),
        modified ?: throw JsonUtil.missingProperty("modified", "modified", reader),
        displayNameInitials ?: throw JsonUtil.missingProperty("displayNameInitials", "displayNameInitials", reader),
        displayName ?: throw JsonUtil.missingProperty("displayName", "displayName", reader),
        color ?: throw JsonUtil.missingProperty("color", "color", reader),
        visibilityName,
        imageUrls,
        defaultLanguage,
        usedLanguage,
        deleted ?: throw JsonUtil.missingProperty("deleted", "deleted", reader),
        name,
        place,
        description ?: throw JsonUtil.missingProperty("description", "description", reader),
        startDate ?: throw JsonUtil.missingProperty("startDate", "startDate", reader),
        endDate ?: throw JsonUtil.missingProperty("endDate", "endDate", reader),
        timezone ?: throw JsonUtil.missingProperty("timezone", "timezone", reader),
        fullDay ?: throw JsonUtil.missingProperty("fullDay", "fullDay", reader),
        showParticipants ?: throw JsonUtil.missingProperty("showParticipants", "showParticipants", reader),
        requestDefiniteAnswer ?: throw JsonUtil.missingProperty("requestDefiniteAnswer", "requestDefiniteAnswer", reader),
        attendingCount ?: throw JsonUtil.missingProperty("attendingCount", "attendingCount", reader),
        isPublic ?: throw JsonUtil.missingProperty("isPublic", "public", reader),
        status,
        limitedParticipants,
        mask0,
        /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Writes all 26 keys in the same order as the options list. Nullable properties are passed to
   * their adapters as null, and whether those null pairs appear in the output depends on the
   * writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: EventResponse?) {
    // A null EventResponse is rejected rather than written as JSON null; callers who need JSON
    // null must wrap this adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("slug")
    stringAdapter.toJson(writer, value.slug)
    writer.name("typeName")
    stringAdapter.toJson(writer, value.typeName)
    writer.name("created")
    longAdapter.toJson(writer, value.created)
    writer.name("modified")
    longAdapter.toJson(writer, value.modified)
    writer.name("displayNameInitials")
    stringAdapter.toJson(writer, value.displayNameInitials)
    writer.name("displayName")
    stringAdapter.toJson(writer, value.displayName)
    writer.name("color")
    stringAdapter.toJson(writer, value.color)
    writer.name("visibilityName")
    nullableStringAdapter.toJson(writer, value.visibilityName)
    writer.name("imageUrls")
    nullableImageUrlsAdapter.toJson(writer, value.imageUrls)
    writer.name("defaultLanguage")
    nullableStringAdapter.toJson(writer, value.defaultLanguage)
    writer.name("usedLanguage")
    nullableStringAdapter.toJson(writer, value.usedLanguage)
    writer.name("deleted")
    booleanAdapter.toJson(writer, value.deleted)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("place")
    nullableStringAdapter.toJson(writer, value.place)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("startDate")
    stringAdapter.toJson(writer, value.startDate)
    writer.name("endDate")
    stringAdapter.toJson(writer, value.endDate)
    writer.name("timezone")
    stringAdapter.toJson(writer, value.timezone)
    writer.name("fullDay")
    booleanAdapter.toJson(writer, value.fullDay)
    writer.name("showParticipants")
    booleanAdapter.toJson(writer, value.showParticipants)
    writer.name("requestDefiniteAnswer")
    booleanAdapter.toJson(writer, value.requestDefiniteAnswer)
    writer.name("attendingCount")
    intAdapter.toJson(writer, value.attendingCount)
    writer.name("public")
    // Written under the key "public" to mirror what fromJson reads, so a round trip restores
    // isPublic.
    booleanAdapter.toJson(writer, value.isPublic)
    writer.name("status")
    nullableEventStatusAdapter.toJson(writer, value.status)
    writer.name("limitedParticipants")
    nullableParticipantsLimitAdapter.toJson(writer, value.limitedParticipants)
    writer.endObject()
  }

  /**
   * The capacity of 35 is the exact length of the result: 21 characters for the prefix with its
   * opening parenthesis, 13 for EventResponse and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("EventResponse").append(')') }
}

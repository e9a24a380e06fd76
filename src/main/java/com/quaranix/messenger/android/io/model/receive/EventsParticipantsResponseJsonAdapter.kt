/*
 * Converts between JSON objects and EventsParticipantsResponse for Moshi. Parsing walks the
 * object's keys once and matches each against a fixed name table. Values go to per-type adapters
 * that are built once when the adapter is constructed. Required strings and enums are rejected
 * when null as they are read, and rejected when absent after the object closes. A bit mask records
 * which of role, status, imageUrls and target appeared, and it decides whether the plain
 * constructor or the cached reflective defaults constructor builds the result. Writing emits all
 * nine keys in the same fixed order.
 */
package com.quaranix.messenger.android.io.model.receive

import com.quaranix.messenger.android.io.model.EventStatus
import com.quaranix.messenger.android.io.model.UserRole
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EventsParticipantsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EventsParticipantsResponse>() {
  /**
   * The index order here must match the when branches in fromJson, because selectName returns the
   * position of the matched key: userId is 0 and target is 8.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "userId", "slug", "color", "displayName", "displayNameInitials", "role", "status",
      "imageUrls", "target")

  /**
   * All five string properties share this adapter, so only the first property's name is passed as
   * its label.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "userId")

  private val userRoleAdapter: JsonAdapter<UserRole> = moshi.adapter(UserRole::class.java,
      emptySet(), "role")

  private val eventStatusAdapter: JsonAdapter<EventStatus> =
      moshi.adapter(EventStatus::class.java, emptySet(), "status")

  private val nullableImageUrlsAdapter: JsonAdapter<ImageUrls?> =
      moshi.adapter(ImageUrls::class.java, emptySet(), "imageUrls")

  private val nullableEventTargetResponseAdapter: JsonAdapter<EventTargetResponse?> =
      moshi.adapter(EventTargetResponse::class.java, emptySet(), "target")

  @Volatile
  private var constructorRef: Constructor<EventsParticipantsResponse>? = null

  override fun fromJson(reader: JsonReader): EventsParticipantsResponse? {
    var userId: String? = null
    var slug: String? = null
    var color: String? = null
    var displayName: String? = null
    var displayNameInitials: String? = null
    var role: UserRole? = null
    var status: EventStatus? = null
    var imageUrls: ImageUrls? = null
    var target: EventTargetResponse? = null
    // Starts with every bit set. Reading role, status, imageUrls or target clears bit 5, 6, 7 or
    // 8, so a bit that is still set means that key never appeared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice is assigned twice, so its last value wins.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A key present with a JSON null fails here through unexpectedNull; an absent key is
        // caught after the loop by missingProperty.
        0 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
            "userId", reader)
        1 -> slug = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slug", "slug",
            reader)
        2 -> color = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("color", "color",
            reader)
        3 -> displayName = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("displayName", "displayName", reader)
        4 -> displayNameInitials = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("displayNameInitials", "displayNameInitials", reader)
        5 -> {
          role = userRoleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("role", "role",
              reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          status = eventStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
              "status", reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          // imageUrls and target accept null but still clear their bit, so an explicit null is
          // passed on as null rather than replaced by the constructor default.
          imageUrls = nullableImageUrlsAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000080.inv()
        }
        8 -> {
          target = nullableEventTargetResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000100.inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffe1f is -1 with bits 5 to 8 cleared, so this test passes only when all four tracked
    // keys were read, and then the role and status casts cannot fail. Example: role and status
    // present, imageUrls and target absent gives -1 & ~0x20 & ~0x40 = 0xffffff9f, which differs
    // from 0xfffffe1f, so the reflective branch runs.
    if (mask0 == 0xfffffe1f.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return EventsParticipantsResponse(
          userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
          slug = slug ?: throw Util.missingProperty("slug", "slug", reader),
          color = color ?: throw Util.missingProperty("color", "color", reader),
          displayName = displayName ?: throw Util.missingProperty("displayName", "displayName",
              reader),
          displayNameInitials = displayNameInitials ?: throw Util.missingProperty(
              "displayNameInitials", "displayNameInitials", reader),
          role = role as UserRole,
          status = status as EventStatus,
          imageUrls = imageUrls,
          target = target
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("DEPRECATION")
      val constructor: Constructor<EventsParticipantsResponse> =
          this.constructorRef ?: EventsParticipantsResponse::class.java.getDeclaredConstructor(
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, UserRole::class.java, EventStatus::class.java, ImageUrls::class.java,
              EventTargetResponse::class.java, Int::class.javaPrimitiveType!!,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            // The lookup runs only while the cache is empty. Its parameter list mirrors the nine
            // properties, then the Int mask and the marker type.
            this.constructorRef = it
          }
      // Under Kotlin's defaults-constructor scheme, each parameter whose bit is still set in mask0
      // takes its declared default. That is why a null role or status passed here is acceptable.
      // The final null fills the marker parameter.
      return constructor.newInstance(
          userId ?: throw Util.missingProperty("userId", "userId", reader),
          slug ?: throw Util.missingProperty("slug", "slug", reader),
          color ?: throw Util.missingProperty("color", "color", reader),
          displayName ?: throw Util.missingProperty("displayName", "displayName", reader),
          displayNameInitials ?: throw Util.missingProperty("displayNameInitials",
              "displayNameInitials", reader),
          role,
          status,
          imageUrls,
          target,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Keys are written in the options table's order. The nullable imageUrls and target values go to
   * their adapters unchanged.
   */
  override fun toJson(writer: JsonWriter, value: EventsParticipantsResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userId")
    stringAdapter.toJson(writer, value.userId)
    writer.name("slug")
    stringAdapter.toJson(writer, value.slug)
    writer.name("color")
    stringAdapter.toJson(writer, value.color)
    writer.name("displayName")
    stringAdapter.toJson(writer, value.displayName)
    writer.name("displayNameInitials")
    stringAdapter.toJson(writer, value.displayNameInitials)
    writer.name("role")
    userRoleAdapter.toJson(writer, value.role)
    writer.name("status")
    eventStatusAdapter.toJson(writer, value.status)
    writer.name("imageUrls")
    nullableImageUrlsAdapter.toJson(writer, value.imageUrls)
    writer.name("target")
    nullableEventTargetResponseAdapter.toJson(writer, value.target)
    writer.endObject()
  }

  /**
   * 48 is the exact length of the result: 21 characters for the prefix, 26 for the class name and
   * 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("EventsParticipantsResponse").append(')') }
}

/*
 * Reads and writes StoryCreationRequestBody as a JSON object, delegating each of the eight
 * properties to its own adapter obtained from Moshi at construction. fromJson accepts absent or
 * null values for the six nullable properties and rejects a null "topics". It also records in a
 * bit mask which of the two defaulted properties were present. If both were present, the primary
 * constructor is called; otherwise the defaults constructor is found once by reflection, cached,
 * and given the mask. toJson writes all eight names in declaration order.
 */
package com.quaranix.messenger.android.io.model.send

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as JsonUtil
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * [JsonAdapter] for adapting the class [StoryCreationRequestBody] to and from JSON.
 */
class StoryCreationRequestBodyJsonAdapter(moshi: Moshi): JsonAdapter<StoryCreationRequestBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("teaserSettings", "content",
      "channels", "targetSegments", "settings", "publisher", "scheduledAt", "topics")

  private val teaserSettingsAdapter: JsonAdapter<StoryTeaserSettings?> =
      moshi.adapter(StoryTeaserSettings::class.java, emptySet(), "teaserSettings")

  private val contentAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "content")

  private val channelsAdapter: JsonAdapter<List<StoryChannel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, StoryChannel::class.java),
      emptySet(), "channels")

  private val targetSegmentsAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "targetSegments")

  private val settingsAdapter: JsonAdapter<StorySettings?> = moshi.adapter(StorySettings::class.java,
      emptySet(), "settings")

  private val publisherAdapter: JsonAdapter<StoryPublisher?> =
      moshi.adapter(StoryPublisher::class.java, emptySet(), "publisher")

  /**
   * javaObjectType selects the boxed Long adapter, so a JSON null reads as null rather than
   * failing.
   */
  private val scheduledAtAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "scheduledAt")

  private val topicsAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "topics")

  /**
   * Caches the reflective defaults constructor after its first lookup. Volatile makes the stored
   * reference visible across threads, and a concurrent first use only repeats the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<StoryCreationRequestBody>? = null

  override fun fromJson(reader: JsonReader): StoryCreationRequestBody {
    var teaserSettings: StoryTeaserSettings? = null
    var content: String? = null
    var channels: List<StoryChannel>? = null
    var targetSegments: List<String>? = null
    var settings: StorySettings? = null
    var publisher: StoryPublisher? = null
    var scheduledAt: Long? = null
    var topics: List<String>? = null
    // All 32 bits start set. Bit 6 (0x40) is cleared when scheduledAt is read and bit 7 (0x80)
    // when topics is read, and no other bit changes.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> teaserSettings = teaserSettingsAdapter.fromJson(reader)
        1 -> content = contentAdapter.fromJson(reader)
        2 -> channels = channelsAdapter.fromJson(reader)
        3 -> targetSegments = targetSegmentsAdapter.fromJson(reader)
        4 -> settings = settingsAdapter.fromJson(reader)
        5 -> publisher = publisherAdapter.fromJson(reader)
        6 -> {
          // A JSON null still clears the bit and passes null explicitly, which equals the declared
          // default.
          scheduledAt = scheduledAtAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          // topics is non-null in the data class, so a JSON null throws instead of falling back to
          // the empty-list default.
          topics = topicsAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("topics",
              "topics", reader)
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
    // 0xffffff3f is -1 with bits 6 and 7 cleared, meaning both defaulted keys were present. For
    // example, JSON containing only "scheduledAt" leaves mask0 at 0xffffffbf and takes the
    // reflective branch.
    return if (mask0 == 0xffffff3f.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      StoryCreationRequestBody(
          teaserSettings,
          content,
          channels,
          targetSegments,
          settings,
          publisher,
          scheduledAt,
          topics as List<String>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<StoryCreationRequestBody> =
          this.constructorRef ?:
          StoryCreationRequestBody::class.java.getDeclaredConstructor(
          StoryTeaserSettings::class.java,
          String::class.java,
          List::class.java,
          List::class.java,
          StorySettings::class.java,
          StoryPublisher::class.java,
          Long::class.javaObjectType,
          List::class.java,
          Int::class.javaPrimitiveType,
          DefaultConstructorMarker::class.java).also {
        this.constructorRef = it
      }
        // The defaults constructor takes the eight values, then the mask and a null marker. A set
        // bit 6 or 7 makes it substitute null or emptyList() for that argument, so passing a null
        // topics is harmless when its bit is set.
        localConstructor.newInstance(
          teaserSettings,
          content,
          channels,
          targetSegments,
          settings,
          publisher,
          scheduledAt,
          topics,
          mask0,
          null
          )
    }
  }

  override fun toJson(writer: JsonWriter, value: StoryCreationRequestBody?) {
    // A null value throws here, so callers with nullable values must wrap this adapter with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("teaserSettings")
      teaserSettingsAdapter.toJson(writer, value.teaserSettings)
    writer.name("content")
      contentAdapter.toJson(writer, value.content)
    writer.name("channels")
      channelsAdapter.toJson(writer, value.channels)
    writer.name("targetSegments")
      targetSegmentsAdapter.toJson(writer, value.targetSegments)
    writer.name("settings")
      settingsAdapter.toJson(writer, value.settings)
    writer.name("publisher")
      publisherAdapter.toJson(writer, value.publisher)
    // scheduledAt is written even when it is null, so, like the other nullable fields, its output
    // follows the writer's null handling.
    writer.name("scheduledAt")
      scheduledAtAdapter.toJson(writer, value.scheduledAt)
    writer.name("topics")
      topicsAdapter.toJson(writer, value.topics)
    writer.endObject()
  }

  override fun toString(): String = buildString(46) {
    append("GeneratedJsonAdapter(").append("StoryCreationRequestBody").append(')')
  }
}

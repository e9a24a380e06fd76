/*
 * Converts PollWidgetSettings to and from a JSON object with nine keys. hideMobile, question and
 * options are required, while frozen, showResults, anonymous, description, maxAnswers and
 * nextOptionId may be absent or null. fromJson collects values into locals, skips unknown keys and
 * checks the required ones only after the object ends. toJson writes all nine keys in one fixed
 * order. Separate primitive and boxed Boolean adapters serve the required flag and the three
 * optional ones.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.quaranix.messenger.android.io.model.receive.PollWidgetOptionResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class WidgetSettings_PollWidgetSettingsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WidgetSettings.PollWidgetSettings>() {
  /**
   * The index of each name here is the branch number in fromJson's when, so the list and the
   * branches must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("hideMobile", "frozen",
      "showResults", "anonymous", "question", "description", "maxAnswers", "nextOptionId", "options")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "hideMobile")

  /**
   * Boxed Boolean adapter, so a JSON null is accepted and stored as null instead of failing as it
   * does for hideMobile.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "frozen")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "question")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "maxAnswers")

  private val listOfPollWidgetOptionResponseAdapter: JsonAdapter<List<PollWidgetOptionResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PollWidgetOptionResponse::class.java),
      emptySet(), "options")

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("WidgetSettings.PollWidgetSettings").append(')') }

  override
      fun fromJson(reader: JsonReader): WidgetSettings.PollWidgetSettings {
    var hideMobile: Boolean? = null
    var frozen: Boolean? = null
    var showResults: Boolean? = null
    var anonymous: Boolean? = null
    var question: String? = null
    var description: String? = null
    var maxAnswers: Int? = null
    var nextOptionId: Int? = null
    var options: List<PollWidgetOptionResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // This must say this.options because the local options list declared above shadows the
      // JsonReader.Options field.
      when (reader.selectName(this.options)) {
        0 -> hideMobile = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hideMobile",
            "hideMobile", reader)
        1 -> frozen = nullableBooleanAdapter.fromJson(reader)
        2 -> showResults = nullableBooleanAdapter.fromJson(reader)
        3 -> anonymous = nullableBooleanAdapter.fromJson(reader)
        4 -> question = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("question",
            "question", reader)
        5 -> description = nullableStringAdapter.fromJson(reader)
        // Both ints are boxed, so an absent key and an explicit null both leave the value null.
        6 -> maxAnswers = nullableIntAdapter.fromJson(reader)
        7 -> nextOptionId = nullableIntAdapter.fromJson(reader)
        // Errors name the property options_ and the JSON key options.
        8 -> options = listOfPollWidgetOptionResponseAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("options_", "options", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Optional fields pass through as read, so {"hideMobile":true,"question":"q","options":[]}
    // yields null for the other six; leaving out question instead throws missingProperty.
    return WidgetSettings.PollWidgetSettings(
        hideMobile = hideMobile ?: throw Util.missingProperty("hideMobile", "hideMobile", reader),
        frozen = frozen,
        showResults = showResults,
        anonymous = anonymous,
        question = question ?: throw Util.missingProperty("question", "question", reader),
        description = description,
        maxAnswers = maxAnswers,
        nextOptionId = nextOptionId,
        options = options ?: throw Util.missingProperty("options_", "options", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: WidgetSettings.PollWidgetSettings?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hideMobile")
    booleanAdapter.toJson(writer, value_.hideMobile)
    writer.name("frozen")
    // Nullable values go through their adapters; whether a null one appears as a key with null
    // depends on the writer's serializeNulls setting.
    nullableBooleanAdapter.toJson(writer, value_.frozen)
    writer.name("showResults")
    nullableBooleanAdapter.toJson(writer, value_.showResults)
    writer.name("anonymous")
    nullableBooleanAdapter.toJson(writer, value_.anonymous)
    writer.name("question")
    stringAdapter.toJson(writer, value_.question)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("maxAnswers")
    nullableIntAdapter.toJson(writer, value_.maxAnswers)
    writer.name("nextOptionId")
    nullableIntAdapter.toJson(writer, value_.nextOptionId)
    writer.name("options")
    listOfPollWidgetOptionResponseAdapter.toJson(writer, value_.options)
    writer.endObject()
  }
}

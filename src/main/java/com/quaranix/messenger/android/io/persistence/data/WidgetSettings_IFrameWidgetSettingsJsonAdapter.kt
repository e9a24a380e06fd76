/*
 * Converts WidgetSettings.IFrameWidgetSettings to and from JSON with the keys hideMobile, url,
 * height and scrolling. hideMobile is required. url, height and scrolling are nullable and become
 * null when absent. Because no property here falls back to a default, fromJson always calls the
 * constructor directly, with no mask and no reflection.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class WidgetSettings_IFrameWidgetSettingsJsonAdapter(
	moshi: Moshi,
) : JsonAdapter<WidgetSettings.IFrameWidgetSettings>() {
	private val options: JsonReader.Options = JsonReader.Options.of(
		"hideMobile",
		"url",
		"height",
		"scrolling",
	)

	private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
		Boolean::class.java,
		emptySet(),
		"hideMobile",
	)

	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
		String::class.java,
		emptySet(),
		"url",
	)

	/**
	 * javaObjectType requests the boxed Integer adapter, which can return null, unlike the
	 * primitive int adapter.
	 */
	private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
		Int::class.javaObjectType,
		emptySet(),
		"height",
	)

	private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
		Boolean::class.javaObjectType,
		emptySet(),
		"scrolling",
	)

	override fun toString(): String = "GeneratedJsonAdapter(${"WidgetSettings.IFrameWidgetSettings"})"

	override fun fromJson(reader: JsonReader): WidgetSettings.IFrameWidgetSettings {
		// The null starting value marks a key that has not been seen; that is why hideMobile is
		// Boolean? here even though the property is not.
		var hideMobile: Boolean? = null
		var url: String? = null
		var height: Int? = null
		var scrolling: Boolean? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				// A JSON null throws unexpectedNull immediately; a missing key throws
				// missingProperty after the loop.
				0 -> hideMobile = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
						"hideMobile",
						"hideMobile",
						reader,
					)
				// A null value and a missing key both give null for url, height and scrolling.
				1 -> url = nullableStringAdapter.fromJson(reader)
				2 -> height = nullableIntAdapter.fromJson(reader)
				3 -> scrolling = nullableBooleanAdapter.fromJson(reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// For {"url":"x"}, hideMobile stays null, so missingProperty("hideMobile") is thrown and
		// no object is created.
		return WidgetSettings.IFrameWidgetSettings(
			hideMobile = hideMobile ?: throw missingProperty(
						"hideMobile",
						"hideMobile",
						reader,
					),
			url = url,
			height = height,
			scrolling = scrolling,
		)
	}

	override fun toJson(writer: JsonWriter, value_: WidgetSettings.IFrameWidgetSettings?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		// All four keys are written in the order of options, and the three nullable ones go
		// through their nullable adapters.
		writer.beginObject()
		writer.name("hideMobile")
		booleanAdapter.toJson(writer, value_.hideMobile)
		writer.name("url")
		nullableStringAdapter.toJson(writer, value_.url)
		writer.name("height")
		nullableIntAdapter.toJson(writer, value_.height)
		writer.name("scrolling")
		nullableBooleanAdapter.toJson(writer, value_.scrolling)
		writer.endObject()
	}
}

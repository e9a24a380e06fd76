/*
 * Converts WidgetSettings.HeadlineWidgetSettings to and from JSON with the keys hideMobile, text
 * and size, where size is a HeadlineTextSize read by its own adapter. text and size are required,
 * but hideMobile may be missing. A missing hideMobile routes construction through a reflected
 * defaults constructor, which is cached in constructorRef after the first lookup.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class WidgetSettings_HeadlineWidgetSettingsJsonAdapter(
	moshi: Moshi,
) : JsonAdapter<WidgetSettings.HeadlineWidgetSettings>() {
	/**
	 * These indexes must stay in line with the when branches in fromJson: 0 is hideMobile, 1 is
	 * text and 2 is size.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of(
		"hideMobile",
		"text",
		"size",
	)

	private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
		Boolean::class.java,
		emptySet(),
		"hideMobile",
	)

	/**
	 * The adapter is declared non-null, so the code below turns a null result into an exception.
	 */
	private val stringAdapter: JsonAdapter<String> = moshi.adapter(
		String::class.java,
		emptySet(),
		"text",
	)

	private val headlineTextSizeAdapter: JsonAdapter<HeadlineTextSize> = moshi.adapter(
		HeadlineTextSize::class.java,
		emptySet(),
		"size",
	)

	@Volatile
	private var constructorRef:
		Constructor<WidgetSettings.HeadlineWidgetSettings>? = null

	override fun toString(): String =
		"GeneratedJsonAdapter(${"WidgetSettings.HeadlineWidgetSettings"})"

	override fun fromJson(reader: JsonReader): WidgetSettings.HeadlineWidgetSettings {
		var hideMobile: Boolean = false
		// text and size are nullable only while parsing; null after the loop means the key never
		// appeared.
		var text: String? = null
		var size: HeadlineTextSize? = null
		var mask0 = -1
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					hideMobile =
						booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
							"hideMobile",
							"hideMobile",
							reader,
						)
					mask0 = mask0 and 0xfffffffe.toInt()
				}
				1 -> {
					// A JSON null throws unexpectedNull, while a missing key is caught later by
					// missingProperty. The two error types tell these cases apart.
					text = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
						"text",
						"text",
						reader,
					)
				}
				2 -> {
					size = headlineTextSizeAdapter.fromJson(reader) ?: throw unexpectedNull(
						"size",
						"size",
						reader,
					)
				}
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// For {"hideMobile":true,"size":…}, the mask matches, but text is still null, so
		// missingProperty("text") is thrown before any object is built.
		return if (mask0 == 0xfffffffe.toInt()) {
			WidgetSettings.HeadlineWidgetSettings(
				hideMobile = hideMobile,
				text = text ?: throw missingProperty("text", "text", reader),
				size = size ?: throw missingProperty("size", "size", reader),
			)
		} else {
			// Missing properties: the synthetic default constructor applies their defaults.
			val localConstructor: Constructor<WidgetSettings.HeadlineWidgetSettings> =
				this.constructorRef ?:
					WidgetSettings.HeadlineWidgetSettings::class.java.getDeclaredConstructor(
						java.lang.Boolean.TYPE,
						String::class.java,
						HeadlineTextSize::class.java,
						Integer.TYPE,
						JsonUtil.DEFAULT_CONSTRUCTOR_MARKER,
					).also { this.constructorRef = it }
			// The arguments follow the constructor lookup: the three values, then mask0 with bit 0
			// meaning hideMobile, then null for the marker.
			localConstructor.newInstance(
				hideMobile,
				text ?: throw missingProperty("text", "text", reader),
				size ?: throw missingProperty("size", "size", reader),
				mask0,
				null,
			)
		}
	}

	override fun toJson(writer: JsonWriter, value_: WidgetSettings.HeadlineWidgetSettings?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		// All three keys are always written, and text and size go through non-null adapters.
		writer.beginObject()
		writer.name("hideMobile")
		booleanAdapter.toJson(writer, value_.hideMobile)
		writer.name("text")
		stringAdapter.toJson(writer, value_.text)
		writer.name("size")
		headlineTextSizeAdapter.toJson(writer, value_.size)
		writer.endObject()
	}
}

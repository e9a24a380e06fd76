/*
 * Converts WidgetSettings.DividerWidgetSettings to and from a JSON object with the keys hideMobile
 * and text, passing each value through its own Moshi adapter. fromJson uses a bitmask to record
 * whether hideMobile was present. If it was, fromJson calls the constructor directly; if not, it
 * uses a constructor found by reflection and cached in constructorRef.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class WidgetSettings_DividerWidgetSettingsJsonAdapter(
	moshi: Moshi,
) : JsonAdapter<WidgetSettings.DividerWidgetSettings>() {
	/**
	 * selectName returns an index into this list, so the when below treats 0 as hideMobile and 1
	 * as text.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of(
		"hideMobile",
		"text",
	)

	private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
		Boolean::class.java,
		emptySet(),
		"hideMobile",
	)

	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
		String::class.java,
		emptySet(),
		"text",
	)

	@Volatile
	private var constructorRef:
		Constructor<WidgetSettings.DividerWidgetSettings>? = null

	override fun toString(): String =
		"GeneratedJsonAdapter(${"WidgetSettings.DividerWidgetSettings"})"

	override fun fromJson(reader: JsonReader): WidgetSettings.DividerWidgetSettings {
		var hideMobile: Boolean = false
		var text: String? = null
		// Every bit starts set, and a set bit makes the defaults constructor use that parameter's
		// default; only bit 0, for hideMobile, is ever cleared.
		var mask0 = -1
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					// A JSON null throws here, so only a missing key leads to the default being
					// used.
					hideMobile =
						booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
							"hideMobile",
							"hideMobile",
							reader,
						)
					mask0 = mask0 and 0xfffffffe.toInt()
				}
				1 -> {
					text = nullableStringAdapter.fromJson(reader)
				}
				-1 -> {
					// selectName does not consume a name it fails to match, so the name and then
					// its value must both be skipped.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// For {"text":"a"}, mask0 stays -1, so the else branch runs and hideMobile comes from the
		// class default rather than the local false.
		return if (mask0 == 0xfffffffe.toInt()) {
			WidgetSettings.DividerWidgetSettings(
				hideMobile = hideMobile,
				text = text,
			)
		} else {
			// Missing properties: the synthetic default constructor applies their defaults.
			val localConstructor: Constructor<WidgetSettings.DividerWidgetSettings> =
				this.constructorRef ?:
					WidgetSettings.DividerWidgetSettings::class.java.getDeclaredConstructor(
						java.lang.Boolean.TYPE,
						String::class.java,
						Integer.TYPE,
						JsonUtil.DEFAULT_CONSTRUCTOR_MARKER,
					).also { this.constructorRef = it }
			localConstructor.newInstance(
				hideMobile,
				text,
				mask0,
				null,
			)
		}
	}

	override fun toJson(writer: JsonWriter, value_: WidgetSettings.DividerWidgetSettings?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("hideMobile")
		booleanAdapter.toJson(writer, value_.hideMobile)
		writer.name("text")
		nullableStringAdapter.toJson(writer, value_.text)
		writer.endObject()
	}
}

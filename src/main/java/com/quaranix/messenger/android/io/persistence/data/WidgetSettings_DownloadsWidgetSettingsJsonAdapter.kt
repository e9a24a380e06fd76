/*
 * Converts WidgetSettings.DownloadsWidgetSettings to and from JSON with the keys hideMobile, files
 * and title. files is read through an adapter for List<WidgetAppResponse>, and title through a
 * nullable String adapter. fromJson clears one bit in mask0 when it reads hideMobile. That mask
 * decides whether the object is built with the plain constructor or with the reflected defaults
 * constructor cached in constructorRef. toJson writes the same three keys back in a fixed order.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.Types
import com.quaranix.messenger.android.io.model.receive.WidgetAppResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class WidgetSettings_DownloadsWidgetSettingsJsonAdapter(
	moshi: Moshi,
) : JsonAdapter<WidgetSettings.DownloadsWidgetSettings>() {
	private val options: JsonReader.Options = JsonReader.Options.of(
		"hideMobile",
		"files",
		"title",
	)

	private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
		Boolean::class.java,
		emptySet(),
		"hideMobile",
	)

	/**
	 * The list type is built with Types.newParameterizedType so that Moshi can pick the adapter
	 * for the element type WidgetAppResponse.
	 */
	private val nullableListOfWidgetAppResponseAdapter: JsonAdapter<List<WidgetAppResponse>?> =
		moshi.adapter(
			Types.newParameterizedType(
				List::class.java,
				WidgetAppResponse::class.java,
			),
			emptySet(),
			"files",
		)

	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
		String::class.java,
		emptySet(),
		"title",
	)

	@Volatile
	private var constructorRef:
		Constructor<WidgetSettings.DownloadsWidgetSettings>? = null

	override fun toString(): String =
		"GeneratedJsonAdapter(${"WidgetSettings.DownloadsWidgetSettings"})"

	override fun fromJson(reader: JsonReader): WidgetSettings.DownloadsWidgetSettings {
		var hideMobile: Boolean = false
		var files: List<WidgetAppResponse>? = null
		var title: String? = null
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
					// -1 with bit 0 cleared equals 0xfffffffe, which is the value tested after the
					// loop.
					mask0 = mask0 and 0xfffffffe.toInt()
				}
				1 -> {
					// A JSON null or a missing key both leave files null, and neither case changes
					// the mask.
					files = nullableListOfWidgetAppResponseAdapter.fromJson(reader)
				}
				2 -> {
					title = nullableStringAdapter.fromJson(reader)
				}
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// The mask equals 0xfffffffe only when hideMobile was read, since no other branch changes
		// the mask.
		return if (mask0 == 0xfffffffe.toInt()) {
			WidgetSettings.DownloadsWidgetSettings(
				title = title,
				hideMobile = hideMobile,
				files = files,
			)
		} else {
			// Missing properties: the synthetic default constructor applies their defaults.
			val localConstructor: Constructor<WidgetSettings.DownloadsWidgetSettings> =
				this.constructorRef ?:
					WidgetSettings.DownloadsWidgetSettings::class.java.getDeclaredConstructor(
						java.lang.Boolean.TYPE,
						List::class.java,
						String::class.java,
						Integer.TYPE,
						JsonUtil.DEFAULT_CONSTRUCTOR_MARKER,
					).also { this.constructorRef = it }
			// Bit 0 of mask0 matches the first parameter, hideMobile, so the constructor replaces
			// the false passed here with that parameter's default.
			localConstructor.newInstance(
				hideMobile,
				files,
				title,
				mask0,
				null,
			)
		}
	}

	override fun toJson(writer: JsonWriter, value_: WidgetSettings.DownloadsWidgetSettings?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("hideMobile")
		booleanAdapter.toJson(writer, value_.hideMobile)
		// A null files value is written through the nullable adapter; the writer's null setting
		// decides whether the key appears.
		writer.name("files")
		nullableListOfWidgetAppResponseAdapter.toJson(writer, value_.files)
		writer.name("title")
		nullableStringAdapter.toJson(writer, value_.title)
		writer.endObject()
	}
}

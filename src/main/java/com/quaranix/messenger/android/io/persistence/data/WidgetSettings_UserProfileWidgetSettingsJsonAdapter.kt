/*
 * Reads and writes UserProfileWidgetSettings as a JSON object with the keys hideMobile,
 * selectedUser and showInfo, all required and non-null. fromJson collects values in nullable
 * locals in any key order and skips unknown keys. It then calls the constructor directly with
 * named arguments, since no default is tracked here and no reflective constructor is needed.
 * toJson writes the three keys in a fixed order.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.UserProfileWidgetSettings
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

@Suppress("unused", "MemberVisibilityCanBePrivate")
class WidgetSettings_UserProfileWidgetSettingsJsonAdapter(moshi: Moshi) :
        JsonAdapter<UserProfileWidgetSettings>() {
    private val options: JsonReader.Options = JsonReader.Options.of("hideMobile", "selectedUser", "showInfo")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "hideMobile")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "selectedUser")

    override fun fromJson(reader: JsonReader): UserProfileWidgetSettings {
        // Null here means "not seen yet". A JSON null never reaches these locals, because each
        // branch throws unexpectedNull first.
        var hideMobile: Boolean? = null
        var selectedUser: String? = null
        var showInfo: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> hideMobile = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("hideMobile", "hideMobile",
                    reader)
                1 -> selectedUser = stringAdapter.fromJson(reader) ?: throw unexpectedNull("selectedUser",
                    "selectedUser", reader)
                // Reuses booleanAdapter from hideMobile, since both properties are plain Booleans.
                2 -> showInfo = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("showInfo", "showInfo",
                    reader)
            }
        }
        reader.endObject()
        // Any key still absent throws missingProperty, checked in argument order. If both
        // hideMobile and showInfo are missing, the error names hideMobile.
        return UserProfileWidgetSettings(
                hideMobile = hideMobile ?: throw missingProperty("hideMobile", "hideMobile", reader),
                selectedUser = selectedUser ?: throw missingProperty("selectedUser", "selectedUser", reader),
                showInfo = showInfo ?: throw missingProperty("showInfo", "showInfo", reader))
    }

    /**
     * A null value_ throws; wrap the adapter in nullSafe() to emit JSON null instead.
     */
    override fun toJson(writer: JsonWriter, value_: UserProfileWidgetSettings?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hideMobile")
        booleanAdapter.toJson(writer, value_.hideMobile)
        writer.name("selectedUser")
        stringAdapter.toJson(writer, value_.selectedUser)
        writer.name("showInfo")
        booleanAdapter.toJson(writer, value_.showInfo)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(WidgetSettings.UserProfileWidgetSettings)"
}

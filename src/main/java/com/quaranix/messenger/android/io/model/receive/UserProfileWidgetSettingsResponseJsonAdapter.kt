/*
 * Converts UserProfileWidgetSettingsResponse to and from JSON: _hideMobile and _showInfo are
 * optional booleans, and _selectedUser is required. The two flags share one nullable Boolean
 * adapter, so an absent key and an explicit null both leave the property null. _selectedUser goes
 * through Moshi's adapter for Any, which yields whatever JSON shape arrives as a map, list,
 * string, double or boolean.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

internal class UserProfileWidgetSettingsResponseJsonAdapter
constructor(
    moshi: Moshi
) : JsonAdapter<UserProfileWidgetSettingsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("_hideMobile",
        "_showInfo", "_selectedUser")

    // This uses the boxed Boolean type, so a JSON null reads as null instead of failing.
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet()
        , "_hideMobile")

    // Only a JSON null is rejected here; any other value is kept as parsed, so the number 5
    // arrives as the Double 5.0.
    private val anyAdapter: JsonAdapter<Any> = moshi.adapter<Any>(Any::class.java, emptySet(),
        "_selectedUser")

    override fun fromJson(reader: JsonReader): UserProfileWidgetSettingsResponse {
        var _hideMobile: Boolean? = null
        var _showInfo: Boolean? = null
        var _selectedUser: Any? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    _hideMobile = nullableBooleanAdapter.fromJson(reader)
                }
                1 -> {
                    _showInfo = nullableBooleanAdapter.fromJson(reader)
                }
                2 -> {
                    _selectedUser = anyAdapter.fromJson(reader)
                    if (_selectedUser == null) {
                        throw JsonUtil.unexpectedNull("_selectedUser", "_selectedUser", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only _selectedUser needs a presence check, because the flags may stay null.
        if (_selectedUser == null) {
            throw JsonUtil.missingProperty("_selectedUser", "_selectedUser", reader)
        }
        return UserProfileWidgetSettingsResponse(
            _hideMobile = _hideMobile,
            _showInfo = _showInfo,
            _selectedUser = _selectedUser
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserProfileWidgetSettingsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_hideMobile")
        // A null flag reaches the writer as a null value; whether the key is kept depends on the
        // writer's serializeNulls setting.
        nullableBooleanAdapter.toJson(writer, value_._hideMobile)
        writer.name("_showInfo")
        nullableBooleanAdapter.toJson(writer, value_._showInfo)
        writer.name("_selectedUser")
        anyAdapter.toJson(writer, value_._selectedUser)
        writer.endObject()
    }

    // 55 = 20 + 1 + 33 + 1, the exact length of the text built below.
    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter").append('(').append("UserProfileWidgetSettingsResponse").append(')')
    }
}

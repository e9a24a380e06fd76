/*
 * Widget settings with two optional flags, _hideMobile passed up to WidgetSettingsResponse, and a
 * required _selectedUser of any JSON shape.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class UserProfileWidgetSettingsResponse(
    override val _hideMobile: Boolean?,
    val _showInfo: Boolean?,
    val _selectedUser: Any,
) : WidgetSettingsResponse(_hideMobile = _hideMobile)

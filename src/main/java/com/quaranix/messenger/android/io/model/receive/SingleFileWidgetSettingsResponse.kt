/*
 * Holds a single-file widget's settings, with nullable hide flags and title but required file and
 * sender ids, and passes the mobile flag up to WidgetSettingsResponse.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class SingleFileWidgetSettingsResponse(
    override val _hideMobile: Boolean?,
    val _hideDate: Boolean?,
    val _hideSender: Boolean?,
    val _hidePreview: Boolean?,
    val _hideDownload: Boolean?,
    val _fileId: String,
    val _senderId: String,
    val title: String?
) : WidgetSettingsResponse(_hideMobile = _hideMobile)

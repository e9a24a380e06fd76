package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * @property _app Widget app information
 * @property _fileCount Number of files to show
 * @property _title Widget title
 *
 */
@JsonClass(generateAdapter = true)
@Keep
data class LatestFilesWidgetSettingsResponse(
    override val _hideMobile: Boolean?,
    val _app: WidgetAppResponse?,
    val _fileCount: Int,
    val _title: String?
) : WidgetSettingsResponse(_hideMobile = _hideMobile)

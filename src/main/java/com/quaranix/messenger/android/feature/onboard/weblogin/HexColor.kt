package com.quaranix.messenger.android.feature.onboard.weblogin

import com.squareup.moshi.JsonQualifier

/**
 * Marks an Int colour written in JSON as a "#AARRGGBB" string, read and written by [ColorAdapter].
 */
@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class HexColor

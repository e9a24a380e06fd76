package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * A recipient as the server sends it; it carries no fields the app reads.
 */
@JsonClass(generateAdapter = true)
@Keep
class RecipientResponse

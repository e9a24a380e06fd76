/*
 * Wraps the mutable list of launchpad links found under the JSON key content.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class LaunchpadContentResponse(
    var content: MutableList<LaunchpadLink>
)

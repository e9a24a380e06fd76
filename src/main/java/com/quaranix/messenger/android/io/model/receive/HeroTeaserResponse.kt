/*
 * Response wrapper whose only field, topic, holds an optional HeroTeaser.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class HeroTeaserResponse(
    val topic: HeroTeaser?
)

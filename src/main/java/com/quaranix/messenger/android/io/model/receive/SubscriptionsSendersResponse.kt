/*
 * Pairs one page of sender items with accompanying favourite data, both required.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class SubscriptionsSendersResponse(
    val page: ContentResponse<SenderItemResponse>,
    val data: FavoriteData
)

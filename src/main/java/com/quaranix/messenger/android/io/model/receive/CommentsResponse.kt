/*
 * Carries a single totalElements count from a comments response.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep

@Keep
data class CommentsResponse(
    val totalElements: Int
)

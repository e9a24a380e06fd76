package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * The actions the signed-in user may take on an item, as the backend sends them under "_permissions";
 * an absent action reads as null, which callers treat as not allowed.
 */
@Keep
@JsonClass(generateAdapter = true)
data class PermissionsResponse(
    val edit: Boolean? = null,
    val like: Boolean? = null,
    val share: Boolean? = null,
    val comment: Boolean? = null,
    val delete: Boolean? = null,
    val actAsSender: Boolean? = null,
    val accessOriginalAuthor: Boolean? = null,
    val sticky: Boolean? = null,
    val manage: Boolean? = null,
    val report: Boolean? = null
)

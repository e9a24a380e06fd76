/*
 * Icon reference with three required string fields: uid, contentType, groupId.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LinkIcon(
    val uid: String,
    val contentType: String,
    val groupId: String
)

/*
 * One folder in a chain of parents; parent is null at the chain's top.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class FileParentResponse(
    val id: String,
    val displayName: String,
    val parent: FileParentResponse?
)

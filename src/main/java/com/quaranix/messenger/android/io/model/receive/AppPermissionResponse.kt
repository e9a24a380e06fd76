package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * What the user may do in an app; a permission the server leaves out stays null.
 */
@JsonClass(generateAdapter = true)
@Keep
data class AppPermissionResponse(
    val createPost: Boolean? = null,
    val createArticle: Boolean? = null,
    val publishArticle: Boolean? = null,
    val comment: Boolean? = null,
    val manage: Boolean? = null
)

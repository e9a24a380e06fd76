package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A page as the backend lists it; every property has a default. Written from its JSON adapter.
 */
@Keep
@JsonClass(generateAdapter = true)
data class PageItemResponse(
    val id: String = "",
    val slug: String? = null,
    val typeName: String = "",
    val created: Long? = null,
    val displayNameInitials: String = "",
    val displayName: String = "",
    val color: String = "",
    val modified: Long? = null,
    val publishDate: Long? = null,
    val name: String = "",
    val description: String? = null,
    val usedLanguage: String? = null,
    val defaultLanguage: String? = null,
    val published: Boolean? = null,
    val categories: List<Category> = emptyList(),
    val imageUrls: ImageUrls = ImageUrls.EMPTY,
    val visibility: String = "",
    val autoSubscribeType: String? = null,
    val adminIds: List<String>? = null,
    val appNavigation: List<AppNavigation> = emptyList(),
    val topApps: List<AppResponse> = emptyList(),
    val userSubscriptionsCount: Long? = null,
    val `public`: Boolean = false,
    @Json(name = "_permissions") val permissions: PermissionsResponse? = null,
)

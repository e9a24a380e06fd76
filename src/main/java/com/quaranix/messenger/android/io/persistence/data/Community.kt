package com.quaranix.messenger.android.io.persistence.data

import androidx.annotation.Keep
import app.search.ui.Identifiable
import com.quaranix.messenger.android.io.model.receive.AppNavigation
import com.quaranix.messenger.android.io.model.receive.AppResponse
import com.quaranix.messenger.android.io.model.receive.Category
import com.quaranix.messenger.android.io.model.receive.ImageUrls
import com.quaranix.messenger.android.io.model.receive.PermissionsResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A community as stored locally, one row per id and localType; written from its JSON adapter
 * (constructor order and JSON names) and its DAO's 25 columns. Java readers use the fields.
 */
@Keep
@JsonClass(generateAdapter = true)
data class Community(
    @JvmField val id: String,
    @JvmField val slug: String? = null,
    @JvmField val typeName: String = "",
    @JvmField val created: Long? = null,
    @JvmField val displayNameInitials: String = "",
    @JvmField val displayName: String = "",
    @JvmField val color: String = "",
    @JvmField val modified: Long? = null,
    @JvmField val publishDate: Long? = null,
    @JvmField val name: String = "",
    @JvmField val description: String? = null,
    @JvmField val usedLanguage: String? = null,
    @JvmField val defaultLanguage: String? = null,
    @JvmField val published: Boolean? = null,
    @JvmField val categories: List<Category>? = null,
    @JvmField val imageUrls: ImageUrls? = null,
    @JvmField val visibility: String = "",
    @JvmField val membershipStatus: MembershipStatus = MembershipStatus.NONE,
    @JvmField val communityIsPublic: Boolean = false,
    @JvmField val appNavigation: List<AppNavigation>? = null,
    @JvmField val topApps: List<AppResponse>? = null,
    @JvmField val subscribed: Boolean = false,
    @JvmField val memberCount: Int = 0,
    @Json(name = "_permissions") @JvmField val permissions: PermissionsResponse? = null,
    @JvmField val localType: CommunityLocalType = CommunityLocalType.ALL,
) : Identifiable {
    override fun getId(): String = id

    val isPublic: Boolean
        get() = communityIsPublic

    /** Joined means an approved member or an admin. */
    fun isJoined(): Boolean =
        membershipStatus == MembershipStatus.APPROVED || membershipStatus == MembershipStatus.ADMIN

    /** Restricted: neither public nor joined, so its content stays closed. */
    @JvmField
    val restricted: Boolean = !communityIsPublic && !isJoined()

    fun isRestricted(): Boolean = restricted

    fun isHidden(): Boolean = restricted
}

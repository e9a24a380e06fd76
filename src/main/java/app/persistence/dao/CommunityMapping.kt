package app.persistence.dao

import com.quaranix.messenger.android.io.model.receive.CommunityItemResponse
import com.quaranix.messenger.android.io.persistence.data.Community

/**
 * A listed community as the local Community. A null name is stored as an empty string; subscribed
 * is what the caller knows of the user's subscription, false unless given.
 */
fun CommunityItemResponse.toCommunity(isSubscribed: Boolean = false): Community = Community(
    id = id,
    slug = slug,
    typeName = typeName,
    created = created,
    displayNameInitials = displayNameInitials,
    displayName = displayName,
    color = color,
    modified = modified,
    publishDate = publishDate,
    name = name ?: "",
    description = description,
    usedLanguage = usedLanguage,
    defaultLanguage = defaultLanguage,
    published = published,
    categories = categories,
    imageUrls = imageUrls,
    visibility = visibility,
    membershipStatus = membershipStatus,
    communityIsPublic = `public`,
    appNavigation = appNavigation,
    topApps = topApps,
    subscribed = isSubscribed,
    memberCount = memberCount,
    permissions = permissions,
    localType = localType,
)

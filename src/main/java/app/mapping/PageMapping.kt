package app.mapping

import com.quaranix.messenger.android.io.model.receive.PageItemResponse
import com.quaranix.messenger.android.io.persistence.data.Page

/**
 * A listed page as the local Page, not subscribed; the same field copy PageWithSubscriptionInfo
 * makes, with the subscription flags at their defaults.
 */
fun PageItemResponse.toPage(): Page = Page(
    pageId = id,
    slug = slug,
    typeName = typeName,
    created = created,
    displayNameInitials = displayNameInitials,
    displayName = displayName,
    color = color,
    modified = modified,
    publishDate = publishDate,
    name = name,
    description = description,
    usedLanguage = usedLanguage,
    defaultLanguage = defaultLanguage,
    published = published,
    categories = categories,
    imageUrls = imageUrls,
    visibility = visibility,
    autoSubscribeType = autoSubscribeType,
    userSubscriptionsCount = userSubscriptionsCount,
    pageIsPublic = `public`,
    appNavigation = appNavigation,
    topApps = topApps,
    adminIds = adminIds,
    permissions = permissions,
)

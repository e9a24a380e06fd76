/*
 * Describes each social network with a slug used for lookup, a display title and drawable resource
 * ids for its enabled and disabled icons. getTypeOf resolves a slug to its entry and falls back to
 * NOT_SUPPORTED.
 */
package com.quaranix.messenger.android.io.model

import androidx.annotation.Keep

import com.quaranix.hhla.engage.android.R

@Keep
enum class SocialNetworkType(
    val slug: String,
    val title: String,
    val icon: Int = 0,
    val disabledIcon: Int = 0
) {
    LINKEDIN("linkedin", "LinkedIn", icon = R.drawable.ic_linkedin_colorful, disabledIcon = R.drawable.ic_linkedin_color_disabled),
    FACEBOOK("facebook", "Facebook", icon = R.drawable.ic_facebook_colorful, disabledIcon = R.drawable.ic_facebook_color_disabled),
    TWITTER("twitter", "X", icon = R.drawable.ic_x_colorful, disabledIcon = R.drawable.ic_x_color_disabled),
    /**
     * Here icon and disabledIcon point to the same drawable, as they also do for GENERIC.
     */
    INSTAGRAM("instagram", "Instagram", icon = R.drawable.ic_instagram_colorful, disabledIcon = R.drawable.ic_instagram_colorful),
    GENERIC("generic", "Link", icon = R.drawable.ic_link, disabledIcon = R.drawable.ic_link),
    /**
     * Keeps the default 0 for both icons, and 0 is not a valid Android resource id.
     */
    NOT_SUPPORTED("not_supported", "");

    companion object {
        fun getTypeOf(networkType: String): SocialNetworkType {
            // Only these five slugs resolve, by exact match, so "xing" or "LinkedIn" gives
            // NOT_SUPPORTED.
            return when (networkType) {
                LINKEDIN.slug -> LINKEDIN
                FACEBOOK.slug -> FACEBOOK
                TWITTER.slug -> TWITTER
                INSTAGRAM.slug -> INSTAGRAM
                GENERIC.slug -> GENERIC
                else -> NOT_SUPPORTED
            }
        }
    }
}

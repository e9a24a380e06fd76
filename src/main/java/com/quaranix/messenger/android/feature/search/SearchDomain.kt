/*
 * Chooses whether SearchViewModel queries communities or pages; missing means PAGE.
 */
package com.quaranix.messenger.android.feature.search

import androidx.annotation.Keep

@Keep
enum class SearchDomain {
    COMMUNITY,
    PAGE
}

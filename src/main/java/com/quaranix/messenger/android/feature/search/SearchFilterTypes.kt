/*
 * Each domain's filter category carries its own string key in value.
 */
package com.quaranix.messenger.android.feature.search

import androidx.annotation.Keep

@Keep
enum class SearchFilterTypes(val value: String) {
    COMMUNITY("workspace-categories"),
    PAGE("page-categories")
}

/*
 * One selectable search filter with a name and a group, where selected is its only mutable flag.
 */
package com.quaranix.messenger.android.io.persistence.data

import androidx.annotation.Keep
import com.quaranix.messenger.android.feature.search.SearchFilterGroup

@Keep
data class SearchFilter constructor(
    val id: String,
    val created: Long = 0L,
    val modified: Long = 0L,
    val name: String,
    var selected: Boolean = false,
    val group: SearchFilterGroup = SearchFilterGroup.CATEGORIES
)

package com.quaranix.messenger.android.feature.communities

import com.quaranix.messenger.android.io.persistence.data.Community

/**
 * The details shown on a community's screen. No file holds this class; written from its one caller,
 * CommunityDetailsViewModel, which builds it from the observed community.
 */
class CommunityDetails(val community: Community) {

    companion object {
        fun fromCommunity(community: Community): CommunityDetails = CommunityDetails(community)
    }
}

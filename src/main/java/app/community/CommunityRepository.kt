/*
 * Fetches communities from the API, adds the user's subscription state, caches them in the local
 * DAO and exposes stored ones as lookups and flows. The paged and single fetches go through
 * storeCommunities, which makes a second subscriptions call before upserting entities tagged with
 * a local type. Join and leave call the API, then patch membership status, member count and cached
 * apps in the DAO, and post to likesTrigger so observers refresh. fetchCommunities,
 * fetchCommunity, fetchCommunityMembers, joinCommunity and leaveCommunity send exceptions to
 * errorHandler and return a default; fetchSubscribedCommunities and storeCommunities let them
 * propagate.
 */
package app.community

import app.content.bodyOrNull
import app.database.converter.SessionPreferences
import app.error.ErrorHandler
import app.feed2.CommunityWithSubscriptionInfo
import app.model.Contact
import app.persistence.dao.CommunityDao2
import app.persistence.dao.PageAppDao
import app.persistence.dao.toCommunity
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.receive.CommunityItemResponse
import com.quaranix.messenger.android.io.network.exceptions.CantAccessCommunitiesException
import com.quaranix.messenger.android.io.persistence.data.Community
import com.quaranix.messenger.android.io.persistence.data.CommunityLocalType
import com.quaranix.messenger.android.io.persistence.data.CommunityMember
import com.quaranix.messenger.android.io.persistence.data.MembershipStatus
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.withContext

class CommunityRepository(
    private val apiInterface: CoyoApiInterface,
    val communityDao: CommunityDao2,
    private val appsDao: PageAppDao,
    private val sharedPrefsStorage: SessionPreferences,
    val errorHandler: ErrorHandler,
    private val coroutineCtx: CoroutineContext,
    private val invalidationTracker: FeedViewState
) {
    val api get() = apiInterface
    suspend fun fetchCommunities(
        page: Int,
        type: CommunityLocalType
    ): List<Community> {
        return try {
            // Each local type maps to a membership filter, and every filter excludes archived
            // spaces.
            val filterQuery = when (type) {
                CommunityLocalType.JOINED -> "archived=false&membershipStatus=APPROVED"
                CommunityLocalType.INVITATIONS -> "archived=false&membershipStatus=INVITED"
                CommunityLocalType.ALL -> "archived=false"
            }

            // Requests one page of 20, sorted by display name; a missing body or content yields an
            // empty list.
            val spaces = apiInterface.getCommunities(
                null,
                page,
                "displayName.sort",
                20,
                "allCategories%3D0%26archived%3D0%26categories%3D0",
                "displayName,description",
                filterQuery,
                "*",
                true
            ).bodyOrNull()?.content.orEmpty()
            // Entities are stored and returned tagged with the requested type.
            storeCommunities(spaces, type)
        } catch (error: Exception) {
            // Any failure here, including one inside storeCommunities, leaves the cache unchanged
            // and returns an empty list.
            errorHandler.handleError(error)
            emptyList()
        }
    }

    /** The JWT for same-domain links (JwtLinkFetcher appends it as the "secret" parameter). */
    suspend fun token() = apiInterface.getJWTToken()

    /**
     * Reads at most 70 workspace subscriptions from page 0; network exceptions are not caught
     * here.
     */
    suspend fun fetchSubscribedCommunities(): List<Community> {
        val userId = sharedPrefsStorage.getUserId()
        val data = apiInterface.getSubscriptionsSenders(
            userId,
            0,
            70,
            "type=workspace"
        )
        // A failed subscription call returns empty without touching the DAO.
        if (data.isSuccessful.not())
            return emptyList()

        val subscribedSpaceIds = data.body()?.page?.content?.map { it.id }
        if (subscribedSpaceIds.isNullOrEmpty())
            return emptyList()

        val spacesData = apiInterface.getCommunitiesByIds(subscribedSpaceIds, "archived%3Dfalse", "*")
        if (spacesData.isSuccessful && spacesData.body() != null) {
            val communities = spacesData.body()?.map { it.toCommunity() }
            // Builds the list in the order of subscribedSpaceIds, not the server's order. If an id
            // has no community in the response, for example an archived space filtered out by the
            // query, that id is skipped.
            val orderedCommunities: List<Community> = subscribedSpaceIds.mapNotNull { id ->
                communities!!.firstOrNull { it.id == id } // Keep the order of the subscribed ids
            }

            // Unlike storeCommunities, these entities are upserted without a subscription lookup
            // or a localType override.
            communityDao.upsertAll(orderedCommunities)
            return orderedCommunities
        }

        return emptyList()
    }

    suspend fun fetchCommunity(
        communityIdOrSlug: String
    ): Community? {
        return try {
            val spacesResponse = apiInterface.getCommunity(communityIdOrSlug, "*")
            // A non-success response throws so the catch reports it and returns null, while a
            // successful empty body returns null without reporting.
            if (spacesResponse.isSuccessful) {
                val spaces = spacesResponse.bodyOrNull() ?: return null
                // A single fetched community is stored under the ALL type.
                val spaceEntity: List<Community> = storeCommunities(listOf(spaces), CommunityLocalType.ALL)
                return spaceEntity.firstOrNull()
            } else throw CantAccessCommunitiesException()
        } catch (error: Exception) {
            errorHandler.handleError(error)
            null
        }
    }

    /** Stored communities whose display name matches the LIKE pattern. */
    fun searchCommunitiesByName(namePattern: String): List<Community> =
        communityDao.searchByName(namePattern)

    /**
     * The flow can emit null while no row matches; observeCommunityById filters those out.
     */
    fun observeCommunityByIdOrSlug(communityIdOrSlug: String) =
        communityDao.observeCommunity(communityIdOrSlug)

    /** The stored community with this id or slug as it changes, while it is stored (a left one, deleted, emits nothing more). */
    fun observeCommunityById(communityId: String) = observeCommunityByIdOrSlug(communityId).filterNotNull()

    suspend fun fetchCommunityMembers(communityId: String): List<CommunityMember> {
        return try {
            // Only the first 10 members are requested.
            val membersResponse = apiInterface.getCommunityMembers(communityId, null, null, 10)

            return if (membersResponse.isSuccessful)
                membersResponse.bodyOrNull()?.content?.map {
                    // A member without a user becomes Contact.EMPTY instead of being dropped, so
                    // the result has one entry per response item.
                    CommunityMember(it.user?.toContact() ?: Contact.EMPTY)
                } ?: listOf()
            else
                listOf()
        } catch (error: Exception) {
            errorHandler.handleError(error)
            emptyList()
        }
    }

    /**
     * Sends all ids as one comma-joined string in a single-element list, then marks each community
     * subscribed if a subscription's senderId equals its id. Example: for A and B with one
     * subscription from B, A is stored unsubscribed and B subscribed.
     */
    suspend fun storeCommunities(communities: List<CommunityItemResponse>, type: CommunityLocalType): List<Community> {
        val ids = communities.joinToString(separator = ",", transform = { it.id })
        val userId = sharedPrefsStorage.getUserId()
        val subscriptionsRequest = apiInterface.getSubscriptions(userId, listOf(ids))
        // A failed call or empty body gives an empty map, so every community is stored as
        // unsubscribed rather than raising an error; duplicate senderIds keep the last entry.
        val subscriptions = subscriptionsRequest.body()?.associateBy { it.senderId } ?: mapOf()

        val communityWithSubscriptionInfo = communities.map {
            CommunityWithSubscriptionInfo(
                it,
                subscriptions[it.id] != null,
                subscriptions[it.id]?.autoSubscribe ?: false
            )
        }

        val spaceEntities = communityWithSubscriptionInfo.map { communityWithSubscription ->
            communityWithSubscription.response.toCommunity(
                isSubscribed = communityWithSubscription.subscribed
            ).copy(localType = type)
        }

        // The DAO write runs on coroutineCtx, while the network calls run on the caller's context.
        withContext(coroutineCtx) { communityDao.upsertAll(spaceEntities) }
        return spaceEntities
    }

    suspend fun joinCommunity(community: Community): MembershipStatus {
        return try {
            val joinCommunityResponse = apiInterface.joinCommunity(community.id)
            // The local count rises only when the server approves at once, so 5 becomes 6; any
            // other status leaves it as is.
            if (joinCommunityResponse.isSuccessful && joinCommunityResponse.body()?.status == MembershipStatus.APPROVED) {
                communityDao.updateSettings(community.memberCount + 1, community.id, true)
            }

            if (joinCommunityResponse.isSuccessful) {
                val newStatus = joinCommunityResponse.body()?.status
                if (newStatus != null) {
                    // An invitation row is deleted and replaced by JOINED and ALL copies carrying
                    // the new status, so the community leaves the invitations list.
                    val communityToUpdate: Community? =
                        communityDao.getCommunity(community.id, CommunityLocalType.INVITATIONS)

                    if (communityToUpdate != null) {
                        communityDao.deleteById(community.id)
                        communityDao.upsert(communityToUpdate.copy(membershipStatus = newStatus, localType = CommunityLocalType.JOINED))
                        communityDao.upsert(communityToUpdate.copy(membershipStatus = newStatus, localType = CommunityLocalType.ALL))
                    }

                    // Applied whether or not an invitation row existed, so rows of every type for
                    // this id get the new status.
                    communityDao.updateMembershipStatus(community.id, newStatus)
                }
                // Posted on every successful response, even one without a status; postValue lets
                // this run off the main thread.
                invalidationTracker.likesTrigger.postValue(true)
            }

            // Falls back to NONE when the body or status is missing, including on a failed
            // response.
            joinCommunityResponse.body()?.status ?: MembershipStatus.NONE
        } catch (exception: Exception) {
            errorHandler.handleError(exception)
            MembershipStatus.NONE
        }
    }

    suspend fun leaveCommunity(community: Community): LoadState {
        return try {
            val response = apiInterface.leaveCommunity(community.id)

            if (response.isSuccessful) {
                communityDao.updateMembershipStatus(community.id, MembershipStatus.NONE)

                // Uses the status of the passed-in community, not the stored one: only an approved
                // member decrements the count and drops the community's cached apps.
                if (community.membershipStatus == MembershipStatus.APPROVED) {
                    // coerceAtLeast keeps the count from going negative, so 0 stays 0.
                    communityDao.updateSettings((community.memberCount - 1).coerceAtLeast(0), community.id, false)

                    appsDao.deleteByCommunityId(community.id)
                }

                invalidationTracker.likesTrigger.postValue(true)
                LoadState.SUCCESS
            } else if (response.code() == 400) {
                LoadState.REFRESH
            } else {
                LoadState.APPEND
            }
        } catch (exception: Exception) {
            errorHandler.handleError(exception)
            LoadState.APPEND
        }
    }
}

/*
 * Supplies one page of the communities list. The saved-state type picks a DAO query, and its rows
 * are wrapped as CommunityItem and paged twenty at a time into LiveData, with a boundary callback
 * scoped to this model. Coroutines run in the injected context plus a job owned here, which
 * onCleared cancels, so work started by clicks or refreshes stops with the model. refresh flags
 * the UI through refreshEvent before clearing data in a coroutine, and liveString supplies
 * translated texts for empty and error states.
 */
package com.quaranix.messenger.android.feature.communities

import dagger.assisted.Assisted
import javax.inject.Inject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.io.persistence.data.Community
import com.quaranix.messenger.android.io.persistence.data.CommunityLocalType
import com.quaranix.messenger.android.io.persistence.data.MembershipStatus
import app.actions2.TranslatedViewModel
import app.communities.ui.CommunityItem
import app.image.OneShotLiveData
import app.persistence.dao.CommunityDao2
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.communities.ui.CommunitiesBoundaryCallback as BookmarkPagingCallback
import app.communities.ui.CommunityClearSuspend
import app.communities.ui.CommunityDeleteSuspend
import app.community.CommunityRepository
import app.community.FeedDataSource as TranslationsRepository

/**
 * The ViewModel used in [CommunitiesListFragment] supporting [LivePagedListBuilder] for
 * [Community]s.
 */
class CommunitiesListViewModel @Inject constructor(
        val communityRepository: CommunityRepository,
        private val coroutineCtx: CoroutineContext,
        translationsRepository: TranslationsRepository,
        communityDao: CommunityDao2,
        @Assisted savedStateHandle: SavedStateHandle
) : TranslatedViewModel(translationsRepository), CoroutineScope {

    /**
     * Parent of every coroutine launched here, so one cancel in onCleared stops them all.
     */
    private val job = Job()
    override val coroutineContext: CoroutineContext
        get() = coroutineCtx + job

    /**
     * A missing key falls back to ALL. A saved string that is not an enum constant name makes
     * valueOf throw, and the model then fails to build.
     */
    val communityLocalType: CommunityLocalType =
            CommunityLocalType.valueOf(savedStateHandle.get<String>("communityLocalType") ?: "ALL")

    /**
     * Live updated page list of [Community]s
     */
    val pagedCommunities: LiveData<PagedList<CommunityItem>> = LivePagedListBuilder(
            when (communityLocalType) {
                // ALL filters by type only. INVITATIONS and JOINED also filter by membership
                // status, INVITED and APPROVED respectively, so a pending invitation never shows
                // under JOINED.
                CommunityLocalType.ALL -> communityDao.getCommunitiesByType(CommunityLocalType.ALL).map { CommunityItem(it) }
                CommunityLocalType.INVITATIONS -> communityDao.getCommunitiesByTypeAndStatus(CommunityLocalType.INVITATIONS, MembershipStatus.INVITED).map { CommunityItem(it) }
                CommunityLocalType.JOINED -> communityDao.getCommunitiesByTypeAndStatus(CommunityLocalType.JOINED, MembershipStatus.APPROVED).map { CommunityItem(it) }
            },
            PagedList.Config.Builder().setPageSize(20).build())
            .setBoundaryCallback(BookmarkPagingCallback(scope = this))
            .build()

    val refreshEvent = MutableLiveData<Boolean>()
    val errorEvent = OneShotLiveData<Any>()

    /**
     * Runs CommunityDeleteSuspend for the community in this model's scope, so it is dropped if the
     * model is cleared first.
     */
    fun handleCommunityClick(community: Community) {
        launch { CommunityDeleteSuspend(this@CommunitiesListViewModel, community).run() }
    }

    fun refresh() {
        // Set synchronously, before the coroutine starts, so observers see the refresh at once.
        refreshEvent.value = true

        launch {
            CommunityClearSuspend(this@CommunitiesListViewModel).run()
        }
    }

    val noPermissionSubtitle = liveString(R.string.shared_no_permission_subtitle)
    val leaveRequiredOneAdminError = liveString(R.string.community_leave_required_one_admin_error)
    val wikiEmptyText = liveString(R.string.state_wiki_empty)
    val invitationEmptyState = liveString(R.string.community_invitation_empty_state)

    /**
     * Cancels the job before the base cleanup so no launched work writes to LiveData after
     * clearing.
     */
    override fun onCleared() {
        job.cancel()
        super.onCleared()
    }

}

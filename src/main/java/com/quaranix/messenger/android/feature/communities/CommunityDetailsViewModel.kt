/*
 * Backs the community details screen for an id or slug taken from saved state. On creation it
 * starts two streams from CommunityRepository. One is collected in a coroutine into
 * communitySource, from which the details and display name are mapped. The other is bridged into
 * communityLiveData, a MediatorLiveData that delivers only while observed. handleCommunityClick
 * joins the community and reports success or failure through one-shot events. All coroutines share
 * the injected context plus a job cancelled in onCleared.
 */
package com.quaranix.messenger.android.feature.communities

import dagger.assisted.Assisted
import javax.inject.Inject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.io.persistence.data.Community
import app.actions2.FeatureFlags as FeatureFlagManager2
import app.actions2.TranslatedViewModel
import app.image.AnalyticsTracker
import app.image.OneShotLiveData
import app.error.ErrorHandler
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.lifecycle.map
import app.community.AnalyticsTracker as AnalyticsEventRepository
import app.community.CommunityRepository
import app.community.FeedDataSource as TranslationsRepository

/**
 * The model representing the community details.
 */
class CommunityDetailsViewModel @Inject constructor(
        val featureManager: FeatureFlagManager2,
        val communityRepository: CommunityRepository,
        val analyticsEventRepository: AnalyticsEventRepository,
        private val coroutineCtx: CoroutineContext,
        val errorHandler: ErrorHandler,
        translationsRepository: TranslationsRepository,
        val mixpanelManager: AnalyticsTracker,
        @Assisted savedStateHandle: SavedStateHandle) : TranslatedViewModel(translationsRepository), CoroutineScope {

    private val job = Job()
    override val coroutineContext: CoroutineContext
        get() = coroutineCtx + job

    override fun onCleared() {
        job.cancel()
        super.onCleared()
    }

    /**
     * The time at which this model was created.
     */
    val startTime = System.currentTimeMillis()

    /**
     * A missing key gives an empty string, which is passed unchanged to both repository lookups.
     */
    val communityIdOrSlug: String = savedStateHandle.get<String>("communityIdOrSlug") ?: ""

    /**
     * The community target of these operations.
     */
    val communitySource = MutableLiveData<Community>()

    /**
     * A mediator listens to its sources only while it is itself observed, which is why the
     * activity observes it.
     */
    val communityLiveData = MediatorLiveData<Community?>()

    /**
     * The live observable community details representing the community object.
     */
    val communityDetails: LiveData<CommunityDetails?> = communitySource.map {
        // Recomputed for each community emitted, and the result may be null.
        CommunityDetails.fromCommunity(it)
    }

    /**
     * The name of the community
     */
    val communityName: LiveData<String> = communitySource.map { it.displayName }

    val isLoading = MutableLiveData<Boolean>()

    /**
     * The One Shot Event to indicate a successful update
     */
    val navigateEvent = OneShotLiveData<Any>()

    /**
     * The One Shot Event to indicate error updating
     */

    val errorEvent = OneShotLiveData<Any>()

    init {
        // Set before any data arrives, so the screen starts in its loading state.
        isLoading.value = true
        launch {
            // Runs until the job is cancelled. Setting value must happen on the main thread, so
            // the injected context has to dispatch there.
            communityRepository.observeCommunityById(communityIdOrSlug).collect {
                communitySource.value = it
            }
        }
        // asLiveData collects the flow only while the mediator has an active source, and stops
        // shortly after it loses observers.
        communityLiveData.addSource(communityRepository.observeCommunityByIdOrSlug(communityIdOrSlug).asLiveData()) {
            communityLiveData.value = it
        }
        liveString(R.string.shared_no_permission_subtitle)
    }

    /**
     * The join runs in this model's scope. Any exception is passed to errorHandler before
     * errorEvent fires, and navigateEvent fires only after joinCommunity returns normally.
     */
    fun handleCommunityClick(community: Community) {
        launch {
            try {
                communityRepository.joinCommunity(community)
                navigateEvent.call()
            } catch (e: Exception) {
                errorHandler.handle(e)
                errorEvent.call()
            }
        }
    }

    val leaveAdminError = liveString(R.string.community_leave_required_one_admin_error)
    val cancelRequestButtonText = liveString(R.string.community_cancel_request_button)

}

package com.quaranix.messenger.android.feature.home.homepages

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.content.BindingAdapters
import app.content.SenderRepository
import app.actions2.FeatureFlags
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.community.AnalyticsTracker as AnalyticsEventRepository
import app.community.CommunityMarker2
import app.community.FeedDataSource as TranslationsRepository
import app.util.AppUtils
import app.feed.WidgetRepository
import app.poll.ResetVoteProcessingAction
import app.home2.runHeroTeaserLoad
import app.model.WidgetParentType
import selvonex.PollWidget
import com.quaranix.messenger.android.io.model.send.AnalyticsEventType

/**
 * ViewModel for a single homepage and its widgets.
 */
class HomepageViewModel(
    val widgetRepository: WidgetRepository,
    private val coroutineCtx: CoroutineContext,
    private val translationsRepository: TranslationsRepository,
    private val featureManager: FeatureFlags,
    private val analyticsEventRepository: AnalyticsEventRepository,
    val homepageRepository: SenderRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel(), CoroutineScope {

    /**
     * Built from the injected context plus this class's own job, so coroutines launched on this
     * scope carry that job; viewModelScope below is a separate scope.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineCtx + job

    private val homepageId: String? = savedStateHandle.get<String>("homepageId")
    private val job = Job()
    private var widgetsSource: LiveData<*>? = null

    val loadingState = MutableLiveData(false)

    /** [loadingState] under the name the load-result dispatcher sets it by. */
    val isLoading: MutableLiveData<Boolean>
        get() = loadingState

    val contentMediator = MediatorLiveData<Any?>()
    @JvmField val contentSource = MediatorLiveData<Any?>()

    /** The topic of the page's hero teaser, found among its widgets; null until one is. */
    var heroTeaserId: String? = null

    /** The hero teaser slides that runHeroTeaserLoad publishes (HomepageFragment hands them to its adapter). */
    val errorState = MutableLiveData<List<com.quaranix.messenger.android.io.model.receive.HeroTeaserSlide>>()
    val refreshState = MutableLiveData<Any>()

    private val createdAt = System.currentTimeMillis()
    private var loaded = false

    /** Loads the homepage widgets; does nothing if already loaded unless [onlyNetwork] is set. */
    fun loadHomepage(onlyNetwork: Boolean) {
        // A plain reload after the first success is skipped; onlyNetwork always goes through and
        // replaces the mediator's previous source.
        if (!onlyNetwork && loaded) {
            return
        }

        // With no homepageId nothing is observed, yet the refresh below still runs with a null id
        // and loaded is still set.
        homepageId?.let { id ->
            val liveData = BindingAdapters.toLiveData(
                AppUtils.observeWidgets(
                    widgetRepository,
                    id,
                    "landing-page",
                    "landing-page",
                    onlyNetwork,
                    null,
                    null,
                    null,
                    null,
                    400
                ),
                null,
                3
            )
            // Each call replaces the LiveData on contentMediator, which forwards its widgets
            // (the result's value) into contentMediator, the list HomepageFragment shows.
            widgetsSource?.let { contentMediator.removeSource(it) }
            widgetsSource = liveData
            contentMediator.addSource(liveData) { paged ->
                contentMediator.value = (paged as app.community.Result).value
                // The page's teaser widget (shown as a placeholder in the list) is its hero teaser: its id
                // names the topic whose slides runHeroTeaserLoad loads, once for each new topic.
                val teaser = (paged.value as List<*>?)?.filterIsInstance<PollWidget>()?.firstOrNull { it.type == WidgetParentType.TEASER_WIDGET_SETTINGS }
                if (teaser != null && teaser.id != heroTeaserId) {
                    heroTeaserId = teaser.id
                    launch { runHeroTeaserLoad(this@HomepageViewModel) }
                }
            }
        }

        viewModelScope.launch {
            homepageRepository.refreshHomepages()
        }

        // Set right after the refresh is launched, not when it finishes, so a failed refresh still
        // blocks later non-network reloads.
        loaded = true
    }

    /** The homepage found for HomepageActivity's slug, which the activity then shows. */
    val viewNavigation = MutableLiveData<HomepageNavigation>()

    /**
     * Fetches the homepage (a sender) under [slug] for HomepageActivity; a missing or failed
     * answer shows nothing.
     */
    fun loadHomepage(slug: String) {
        viewModelScope.launch {
            try {
                homepageRepository.fetchSender(slug)?.let { viewNavigation.value = HomepageNavigation(it) }
            } catch (e: Exception) {
                app.logging.Logger.report(e)
            }
        }
    }

    /** The feature flags, whose storage says whether analytics are enabled. */
    val settings: FeatureFlags
        get() = featureManager

    /**
     * Records a landing page visit from this view model's creation until [timestamp]; without a
     * homepage id nothing is saved.
     */
    fun trackVisit(timestamp: Long) {
        val id = homepageId ?: return
        analyticsEventRepository.saveAnalyticsEvent(id, createdAt, timestamp, AnalyticsEventType.LANDING_PAGE, null)
    }

    /**
     * Stores the option's selection for the poll widget. A closed poll's message goes to
     * contentSource (as HomepageObserveCoroutine adds it); the busy flag is cleared once the vote
     * has finished.
     */
    suspend fun castVote(widgetId: String, optionId: String, checked: Boolean, position: Int, onReset: ResetVoteProcessingAction) {
        val repository = widgetRepository as WidgetRepository
        repository.submitPollVote(widgetId, { repository.updatePollSelection(widgetId, optionId, checked) }, { forwardMessage(it) })
        onReset.invoke()
    }

    /**
     * Retracts the selected answer ([answerId]) of the poll widget's option, then clears the busy
     * flag.
     */
    suspend fun updateWidgetOption(widgetId: String, optionId: String, answerId: String?, index: Int, onReset: ResetVoteProcessingAction) {
        val repository = widgetRepository as WidgetRepository
        repository.submitPollVote(widgetId, { repository.deleteSelectedPollAnswer(widgetId, optionId, true, answerId) }, { forwardMessage(it) })
        onReset.invoke()
    }

    private fun forwardMessage(message: LiveData<String>) {
        contentSource.addSource(message) { contentSource.value = it }
    }

    override fun onCleared() {
        job.cancel()
        super.onCleared()
    }
}

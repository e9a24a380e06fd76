/*
 * Exposes one stored page to its detail screen, looked up by the "pageItemId" saved-state id, as
 * LiveData streams derived from a single page flow: the page itself, the page as a SuccessResult,
 * a three-way subscription state and a subscribed flag. Repository work runs in coroutines on the
 * injected database dispatcher under a supervisor job. At creation it resets the page's unread
 * count when the page is already subscribed. Screen time reported by the activity becomes a whole
 * number of days, and only when analytics is enabled.
 */
package com.quaranix.messenger.android.feature.pagesubscriptiondetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import com.quaranix.hhla.engage.android.R

import app.actions2.FeatureFlags
import app.actions2.TranslatedViewModel
import app.community.AnalyticsTracker
import app.community.FeedDataSource
import app.community.SuccessResult
import app.content.ContentRepository
import app.content.PageRepository
import app.error.ErrorHandler
import app.evtaria.EvtaRiaState
import app.image.AnalyticsTracker as MixpanelManager
import io.reactivex.Scheduler

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

import java.util.concurrent.TimeUnit

import kotlin.coroutines.CoroutineContext

class EvtaRiaDetailViewModel(
    mainScheduler: Scheduler,
    val errorHandler: ErrorHandler,
    val pageRepository: PageRepository,
    val newsRepository: ContentRepository,
    @JvmField val analyticsEventRepository: AnalyticsTracker,
    private val dbDispatcher: CoroutineContext,
    val featureManager: FeatureFlags,
    val mixpanelManager: MixpanelManager,
    translationsRepository: FeedDataSource,
    savedStateHandle: SavedStateHandle
) : TranslatedViewModel(translationsRepository), CoroutineScope {

    /**
     * A supervisor job keeps one failed child coroutine from cancelling the others launched in
     * this scope.
     */
    private val supervisorJob = SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = dbDispatcher + supervisorJob

    /**
     * Without a saved id the page id is empty, and the init block then skips its unread reset.
     */
    private val pageId: String = savedStateHandle.get<String>("pageItemId") ?: ""

    val pageLiveData =
        pageRepository.observePage(pageId)
            .asLiveData()

    /** The stored page as a SuccessResult, as the page info tab and its click listener read it. */
    val pageData: LiveData<SuccessResult> = pageLiveData.map { SuccessResult(it.item) }

    /**
     * Auto-subscription wins over a plain subscription: a page with both autoSubscribe and
     * subscribed true maps to AUTOSUBSCRIBED.
     */
    val subscriptionState = pageLiveData.switchMap {
        liveData { emit(if (it.item.autoSubscribe) EvtaRiaState.AUTOSUBSCRIBED else if (it.item.subscribed) EvtaRiaState.SUBSCRIBED else EvtaRiaState.UNSUBSCRIBED) }
    }

    /**
     * Asks the repository again on every page emission rather than reading the page's own
     * subscribed field, and runs that query on the database dispatcher.
     */
    val subscribedFlag: LiveData<Boolean> = pageLiveData
        .switchMap {
            liveData(context = dbDispatcher) {
                // A null answer from the repository counts as not subscribed.
                emit(pageRepository.isSubscribed(it.item.pageId) ?: false)
            }
        }

    /**
     * Marks every post read by setting the unread count to 0, but only for a page that is already
     * subscribed.
     */
    init {
        launch {
            // when user has read channel make sure to mark all posts as read
            if (pageId.isNotEmpty()) {
                if (pageRepository.isSubscribed(pageId) == true) {
                    pageRepository.updateUnreadMessageCount(0, pageId)
                }
            }
        }
    }

    /**
     * Reports screen time only when analytics is enabled in the feature manager's storage.
     */
    fun trackSubscribedTime(start: Long, end: Long) {
        if (featureManager.storage.isAnalyticsEnabled()) {
            launch {
                // Truncates to whole days: a span of 172,800,000 ms gives 2, and anything under
                // 86,400,000 ms gives 0.
                val diffInDays = TimeUnit.MILLISECONDS.toDays(end - start).toInt()
                val payload = JSONObject()
                try {
                    payload.put("time", diffInDays)
                } catch (e: JSONException) {
                    Timber.e(e)
                }
            }
        }
    }

    /**
     * Button labels looked up by string resource.
     */
    val autoSubscribedButtonText = liveString(R.string.page_auto_subscribed_button)
    val unsubscribeButtonText = liveString(R.string.page_unsubscribe_button)
    /** The page info's subscribe label, shown while the page is not subscribed (PageInfoFragment.showSubscribeState). */
    val autoSubscribeLabel = liveString(R.string.page_subscribe_button)
}

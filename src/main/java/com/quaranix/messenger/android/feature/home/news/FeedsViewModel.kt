/*
 * Builds the tab list of a feed screen from the arguments in its saved state and exposes
 * translated titles. The init block picks a tab loader by the position of the feed type. Some
 * cases launch a loader that gets this view model and a shared list, one builds the tabs at once,
 * and one posts a fixed tab. Results reach the screen through tabs and tabsAvailable, and
 * onAppLoaded appends a loaded app as a further tab.
 */
package com.quaranix.messenger.android.feature.home.news

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.io.model.receive.AppResponse
import app.actions2.FeatureFlags as FeatureManager
import app.content.AppLanguageResolver as AppsRepository
import app.content.SenderRepository as HomepageRepository
import app.news.FeedType
import app.feed.LoadAppTabs
import app.news.FeedEntriesBuilder
import app.news.LoadFeedsCollector
import app.community.SuccessResult
import messaging.AnalyticsTracker as FirebaseDataService
import java.util.ArrayList
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.feed.AppKeyName as AppType
import androidx.lifecycle.viewModelScope
import app.community.FeedDataSource as TranslationsRepository
import androidx.lifecycle.MutableLiveData as LiveEvent
import app.image.AnalyticsTracker as MixpanelManager

class FeedsViewModel(
    val featureManager: FeatureManager,
    dbDispatcher: CoroutineContext,
    val homepageRepository: HomepageRepository,
    val appsRepository: AppsRepository,
    translationsRepository: TranslationsRepository,
    coyoFirebaseDataService: FirebaseDataService,
    val mixpanelManager: MixpanelManager,
    savedStateHandle: SavedStateHandle,
) : ViewModel(),
    CoroutineScope {

    val firebaseDataService = coyoFirebaseDataService

    /**
     * Coroutines launched here run in viewModelScope's context, including the init loaders started
     * with their own dispatcher, so they are cancelled when the view model is cleared.
     */
    override val coroutineContext: CoroutineContext
        get() = viewModelScope.coroutineContext

    /**
     * A missing sender id becomes the empty string, and a missing feed type falls back to the
     * personal timeline, so the init branch always has a type to switch on.
     */
    val senderId = savedStateHandle.get<String>("senderId") ?: ""
    val senderName = savedStateHandle.get<String?>("senderName")
    val senderAvatar = savedStateHandle.get<String?>("senderAvatar")
    val feedType = savedStateHandle.get<FeedType>("feedType") ?: FeedType.PERSONAL_TIMELINE
    var hasLoaded = false
    val selectedFeedTab = savedStateHandle.get<AppType>("selectedFeedTab")
    val appId = savedStateHandle.get<String?>("appId")
    val rootFolderId = savedStateHandle.get<String?>("rootFolderId")

    /**
     * Both are written with postValue, which works from the loaders' dispatcher as well as from
     * init on the main thread.
     */
    val tabsAvailable = LiveEvent<Boolean>()
    val tabs = LiveEvent<List<AppResponse>>()

    val homeTitle: String

    val timelineTitle: LiveData<String>
    val storiesTitle: LiveData<String>
    val newsTitle: LiveData<String>

    companion object {
        // The keys of the tab kinds, in this order; the list is mutable and held once for all
        // instances.
        val FEED_TABS = mutableListOf(
            "timeline",
            "blog",
            "file-library",
            "wiki",
            "content"
        )
    }

    init {
        // A list shared with the loaders that take it; ordinal 2 fills it in place before posting
        // it.
        val contacts = ArrayList<AppResponse>()
        // Tabs are resolved by the position of the feed type; the loaders are compiled suspend lambdas
        when (feedType.ordinal) {
            // Ordinal 0 builds the entries on the database dispatcher; inside the lambda the
            // receiver is the coroutine, so the view model is passed by qualified this.
            0 -> launch(
                dbDispatcher,
                block = { FeedEntriesBuilder(this@FeedsViewModel, contacts).build() }
            )

            // Ordinals 1 and 3 share one tab loader, which gets no shared list.
            1, 3 -> launch(
                dbDispatcher,
                block = LoadAppTabs(this, null) as suspend CoroutineScope.() -> Unit
            )

            2 -> {
                // With the timeline disabled, only the profile tab is added.
                if (!featureManager.isTimelineDisabled()) {
                    contacts.add(
                        AppResponse(
                            key = "timeline",
                            active = true,
                            senderId = senderId
                        )
                    )
                }
                contacts.add(
                    AppResponse(
                        key = "user_profile",
                        active = true,
                        senderId = senderId
                    )
                )
                // Example: timeline enabled gives two tabs and 2 >= 2 is true; timeline disabled
                // gives one tab, so tabsAvailable is false.
                tabsAvailable.postValue(contacts.size >= 2)
                tabs.postValue(contacts)
            }

            // Ordinal 4 runs its collector without the database dispatcher, on the scope's own
            // context.
            4 -> launch(
                block = { LoadFeedsCollector(this@FeedsViewModel, contacts).run() }
            )

            // Ordinal 5 posts a single notifications tab and never sets tabsAvailable; any other
            // ordinal posts nothing.
            5 -> tabs.postValue(listOf(AppResponse(key = "notifications")))

            else -> {

            }
        }

        // The home title is read once, while the other three titles are observed and follow later
        // translation changes.
        homeTitle = translationsRepository.getFormatted(R.string.tab_home_title)
        timelineTitle = translationsRepository.observeFormatted(R.string.timeline_title)
        storiesTitle = translationsRepository.observeFormatted(R.string.tab_stories_title)
        newsTitle = translationsRepository.observeFormatted(R.string.news_title)
    }

    /**
     * A result of the app loaded for the content feed: a stored app becomes its tab, with this
     * feed's root folder.
     */
    fun onAppLoaded(result: Any?, items: List<AppResponse?>) {
        // Any other result leaves tabs unchanged.
        if (result is SuccessResult) {
            val appResponse = result.value as AppResponse?
            val list = items as MutableList<AppResponse?>
            if (appResponse != null) {
                // The copy carries this feed's root folder id, which is null when the argument was
                // not given.
                list.add(appResponse.copy(rootFolderId = rootFolderId))
            }
            // Example: items [a, null] and a successful app b post [a, b with the root folder id];
            // a null app posts just [a].
            tabs.postValue(list.filterNotNull())
        }
    }
}

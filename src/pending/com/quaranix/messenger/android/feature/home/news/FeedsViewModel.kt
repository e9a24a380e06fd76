package com.quaranix.messenger.android.feature.home.news

import androidx.lifecycle.SavedStateHandle as h1_2
import androidx.lifecycle.LiveData as k_2
import androidx.lifecycle.ViewModel as r1_2
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.io.model.receive.AppResponse
import app.actions2.FeatureFlags as FeatureManager
import app.content.AppLanguageResolver as AppsRepository
import domain.HomepageRepository
import app.news.FeedType
import feed.LoadAppTabs
import feed.LoadContentTabs
import feed.LoadTimelineTabs
import messaging.AnalyticsTracker as FirebaseDataService
import java.util.ArrayList
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import model.AppType
import oq.p_2
import app.community.FeedDataSource as TranslationsRepository
import util.LiveEvent
import app.image.AnalyticsTracker as MixpanelManager

class FeedsViewModel(
    val featureManager: FeatureManager,
    dbDispatcher: CoroutineContext,
    val homepageRepository: HomepageRepository,
    val appsRepository: AppsRepository,
    translationsRepository: TranslationsRepository,
    coyoFirebaseDataService: FirebaseDataService,
    val mixpanelManager: MixpanelManager,
    savedStateHandle: h1_2,
) : r1_2(),
    CoroutineScope {

    val firebaseDataService = coyoFirebaseDataService

    override val coroutineContext: CoroutineContext
        get() = p_2.H(this).coroutineContext

    /**
     * A missing sender id becomes an empty string, which still goes into every tab built below.
     */
    val senderId = savedStateHandle.b<String>("senderId") ?: ""
    val senderName = savedStateHandle.b<String?>("senderName")
    val senderAvatar = savedStateHandle.b<String?>("senderAvatar")
    /**
     * With no feed type in the saved state, the personal timeline is shown.
     */
    val feedType = savedStateHandle.b<FeedType>("feedType") ?: FeedType.PERSONAL_TIMELINE
    var hasLoaded = false
    val selectedFeedTab = savedStateHandle.b<AppType>("selectedFeedTab")
    val appId = savedStateHandle.b<String?>("appId")
    val rootFolderId = savedStateHandle.b<String?>("rootFolderId")

    val tabsAvailable = LiveEvent<Boolean>()
    val tabs = LiveEvent<List<AppResponse>>()

    val homeTitle: String

    val timelineTitle: k_2<String>
    val storiesTitle: k_2<String>
    val newsTitle: k_2<String>

    companion object {
        // Mutable, so any caller can change this shared tab-type list for every instance.
        val FEED_TABS = mutableListOf(
            "timeline",
            "blog",
            "file-library",
            "wiki",
            "content"
        )
    }

    init {
        val contacts = ArrayList<AppResponse>()
        // Tabs are resolved by the position of the feed type; the loaders are compiled suspend lambdas
        when (feedType.ordinal) {
            0 -> launch(
                dbDispatcher,
                block = LoadTimelineTabs(this, contacts, null) as suspend CoroutineScope.() -> Unit
            )

            1, 3 -> launch(
                dbDispatcher,
                block = LoadAppTabs(this, null) as suspend CoroutineScope.() -> Unit
            )

            // Sender tabs are built synchronously: a timeline tab unless timelines are disabled,
            // then always a profile tab.
            2 -> {
                if (!featureManager.isTimelineDisabled()) {
                    contacts.add(
                        AppResponse(
                            appType = "timeline",
                            enabled = true,
                            authedUserId = senderId
                        )
                    )
                }
                contacts.add(
                    AppResponse(
                        appType = "user_profile",
                        enabled = true,
                        authedUserId = senderId
                    )
                )
                // Tabs count as available only when both tabs exist, which means the timeline is
                // enabled.
                tabsAvailable.i(contacts.size >= 2)
                tabs.i(contacts)
            }

            // Unlike the other loaders, content tabs run on the scope's own context, not the db
            // dispatcher.
            4 -> launch(
                block = LoadContentTabs(this, contacts, null) as suspend CoroutineScope.() -> Unit
            )

            // The notifications feed shows exactly one fixed tab.
            5 -> tabs.i(listOf(AppResponse(appType = "notifications")))

            else -> {

            }
        }

        homeTitle = translationsRepository.getString(R.string.tab_home_title)
        timelineTitle = translationsRepository.getLiveString(R.string.timeline_title)
        storiesTitle = translationsRepository.getLiveString(R.string.tab_stories_title)
        newsTitle = translationsRepository.getLiveString(R.string.news_title)
    }
}

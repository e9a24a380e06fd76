/*
 * Builds the home dashboard from separate sections, each with its own StateFlow that starts as
 * SectionUiState(null, true). loadSections checks feature flags and permissions, launches one
 * loader on Dispatchers.IO for each enabled section, and publishes the section list in a fixed
 * order. Each loader writes only its own flow. A thrown exception is absorbed by the shared
 * handler, so that section keeps its initial value. The init block fills the greeting in
 * profileState from the stored user id, independently of loadSections.
 */
package com.quaranix.messenger.android.feature.home.dashboard

import app.home.TrendingArticlesLoader
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quaranix.hhla.engage.android.R
import app.contact.sync.ContactSyncRepository
import app.content.ContentRepository
import app.content.FeaturedPostRepository
import app.content.PageRepository
import app.actions2.FeatureFlags
import app.actions2.TranslatedViewModel
import app.events.EventRepository
import app.home.HomeSection
import app.home.HomeTranslationsUiModel
import app.home.SectionUiState
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.launchpad.LaunchpadRepository
import app.community.CommunityRepository
import app.community.FeedRepositoryListener
import app.community.FeedDataSource as TranslationsRepository
import app.image.AnalyticsParams
import app.image.AnalyticsTracker
import app.model.Contact
import app.database.converter.SessionPreferences
import app.feed.FeedLoader
import app.logging.Logger
import java.io.IOException

/**
 * ViewModel for the home dashboard screen.
 *
 * Each enabled section is loaded independently into its own state.
 */
class DashboardViewModel(
    private val communityRepository: CommunityRepository,
    private val pageRepository: PageRepository,
    val newsRepository: ContentRepository,
    private val eventRepository: EventRepository,
    private val featureManager: FeatureFlags,
    private val contactRepository: ContactSyncRepository,
    private val sharedPrefsStorage: SessionPreferences,
    private val storiesRepository: FeaturedPostRepository,
    private val mixpanelManager: AnalyticsTracker,
    private val launchpadRepository: LaunchpadRepository,
    translationsRepository: TranslationsRepository,
    private val tokenRepository: FeedRepositoryListener
) : TranslatedViewModel(translationsRepository) {

    /**
     * Every section flow holds its initial value until its loader replaces it once with (result,
     * false); a loader that throws leaves it as it was.
     */
    private val pagesMutableState = MutableStateFlow(SectionUiState(null, true))
    internal val pagesState: StateFlow<SectionUiState> = pagesMutableState

    private val newsMutableState = MutableStateFlow(SectionUiState(null, true))
    @JvmField internal val newsState: StateFlow<SectionUiState> = newsMutableState

    private val eventsMutableState = MutableStateFlow(SectionUiState(null, true))
    internal val eventsState: StateFlow<SectionUiState> = eventsMutableState

    private val contactsMutableState = MutableStateFlow(SectionUiState(null, true))
    internal val contactsState: StateFlow<SectionUiState> = contactsMutableState

    val storiesMutableState = MutableStateFlow(SectionUiState(null, true))
    internal val storiesState: StateFlow<SectionUiState> = storiesMutableState

    private val launchpadMutableState = MutableStateFlow(SectionUiState(null, true))
    internal val launchpadState: StateFlow<SectionUiState> = launchpadMutableState

    private val featuredMutableState = MutableStateFlow(SectionUiState(null, true))
    internal val featuredState: StateFlow<SectionUiState> = featuredMutableState

    private val loadingMutableState = MutableStateFlow(false)
    internal val loadingState: StateFlow<Boolean> = loadingMutableState

    val sectionsMutableState = MutableStateFlow<List<HomeSection>>(emptyList())
    @JvmField internal val sectionsState: StateFlow<List<HomeSection>> = sectionsMutableState

    /** Set to true whenever the sections are (re)loaded. */
    val navigationMutableState = MutableLiveData(false)
    internal val navigationState: LiveData<Boolean> = navigationMutableState

    /**
     * All seven strings start empty; loadProfile replaces only the first (the greeting) and copies
     * the other six from the current value, so they stay empty unless something else sets them.
     */
    private val profileMutableState = MutableStateFlow(HomeTranslationsUiModel(
        "",
        "",
        "",
        "",
        "",
        "",
        ""
    ))
    internal val profileState: StateFlow<HomeTranslationsUiModel> = profileMutableState

    /** The feature switches, read by DashboardFragment for its surveys menu item. */
    val featureSettings: FeatureFlags get() = featureManager

    /** A section whose load throws keeps its current state; the other sections are unaffected. */
    private val sectionErrorHandler = CoroutineExceptionHandler { _, _ -> }

    /** Whether the launchpad plays its opening animation; DashboardFragment.onStart sets it from the stored flag. */
    val launchpadAnimationEnabled = MutableStateFlow(true)

    /**
     * The survey dashboard link of the surveys menu item, built from the JWT token as the feeds
     * tab's SurveyDashboardLoader does; a failed token fetch is only reported and nothing is set.
     */
    fun insightsEvent(): LiveData<String> {
        // Each call creates a new LiveData and starts a new token fetch, so the caller must
        // observe the returned instance; its value arrives later, on viewModelScope's dispatcher.
        val dashboardUrl = MutableLiveData<String>()
        viewModelScope.launch {
            try {
                // tokenRepository must also be a FeedLoader; a failed cast throws
                // ClassCastException, which the IOException catch below does not handle.
                val jwt = (tokenRepository as FeedLoader).getJwtToken()
                dashboardUrl.value = "https://surveys.company.example/dashboard?t=$jwt"
            } catch (e: IOException) {
                Logger.report(e)
            }
        }
        return dashboardUrl
    }

    /**
     * This block runs during construction after the fields above it, so profileMutableState
     * already exists when loadProfile writes to it; moving it above that field would break that.
     */
    init {
        viewModelScope.launch(Dispatchers.Main) { loadProfile() }
    }

    /**
     * Starts loading every section enabled by the feature flags and publishes
     * the resulting section list to [sectionsState].
     */
    fun loadSections() {
        // Set on every call before any loader starts; nothing in this class sets it back to false.
        navigationMutableState.value = true

        // The order of the add calls fixes the display order; the third HomeSection argument runs
        // 0 to 6 in that order, so disabled sections leave gaps (e.g. only trending and pages
        // gives 3 and 4).
        val sections = mutableListOf<HomeSection>()

        val prefsStorage = featureManager.storage
        // Launchpad needs both the ACCESS_LAUNCHPAD global permission and the stored
        // launchpad_active flag, which counts as false when absent.
        if (prefsStorage.getGlobalPermissions().contains("ACCESS_LAUNCHPAD") &&
            prefsStorage.rxPreferences.getBoolean("launchpad_active", false).get()
        ) {
            // The loader is launched before its section is added, but the list is only published
            // at the end, so the order here has no visible effect.
            viewModelScope.launch(Dispatchers.IO + sectionErrorHandler) { loadLaunchpad() }
            sections.add(
                HomeSection(
                    formatString(R.string.shared_launchpad),
                    6,
                    0
                )
            )
        }

        if (featureManager.isEngageStoriesEnabled()) {
            viewModelScope.launch(Dispatchers.IO + sectionErrorHandler) { loadFeaturedPosts() }
            sections.add(
                HomeSection(
                    formatString(R.string.home_featured_posts),
                    4,
                    1
                )
            )
        }

        if (featureManager.hasPagesAndNewsAccess()) {
            viewModelScope.launch(Dispatchers.IO + sectionErrorHandler) { loadPostsPages() }
            sections.add(
                HomeSection(
                    formatString(R.string.home_recent_content),
                    2,
                    2
                )
            )
        }

        // Trending has no flag or permission check, so it is always loaded and listed, and the
        // published list is never empty.
        viewModelScope.launch(Dispatchers.IO + sectionErrorHandler) { loadTrendingArticles() }
        sections.add(
            HomeSection(
                formatString(R.string.home_trending_articles),
                3,
                3
            )
        )

        if (featureManager.hasPagesAccess()) {
            viewModelScope.launch(Dispatchers.IO + sectionErrorHandler) { loadPages() }
            sections.add(
                HomeSection(
                    formatString(R.string.home_my_pages),
                    1,
                    4
                )
            )
        }

        if (featureManager.hasWorkspacesAccess()) {
            viewModelScope.launch(Dispatchers.IO + sectionErrorHandler) { loadWorkspaces() }
            sections.add(
                HomeSection(
                    formatString(R.string.home_my_communities),
                    0,
                    5
                )
            )
        }

        // Events are gated by a global permission string rather than by a FeatureFlags method.
        if (featureManager.storage.getGlobalPermissions().contains("ACCESS_EVENTS")) {
            viewModelScope.launch(Dispatchers.IO + sectionErrorHandler) { loadSuggestions() }
            sections.add(
                HomeSection(
                    formatString(R.string.home_upcoming_events),
                    5,
                    6
                )
            )
        }

        // Loaders may finish before or after this list is published; each section reads its own
        // flow, so the timing does not matter.
        sectionsMutableState.value = sections
    }

    fun trackClick(position: Int, sectionName: String) {
        // The position is sent as a string, e.g. 2 becomes "2".
        mixpanelManager.track(
            "content_navigation", AnalyticsParams.toProperties(
                mapOf(
                    "sectionName" to sectionName,
                    "position" to position.toString()
                )
            )
        )
    }

    private suspend fun loadProfile() {
        // If no contact matches the stored id or slug, user is null and the greeting gets an empty
        // name through orEmpty.
        val user = contactRepository.contactDao.findByIdOrSlug(sharedPrefsStorage.getUserId()) as Contact?
        profileMutableState.value = profileMutableState.value.let { HomeTranslationsUiModel(
            formatString(R.string.home_hello_user, user?.firstName.orEmpty()),
            it.noCommunitiesTitle, it.noPagesTitle, it.noCommunitiesMessage, it.noPagesMessage, it.moreLinks, it.viewAll
        ) }
    }

    private suspend fun loadLaunchpad() {
        // Each loader wraps its repository's result with false as the second value; if the fetch
        // throws, nothing is assigned.
        launchpadMutableState.value = SectionUiState(launchpadRepository.fetchLaunchpadCategories(), false)
    }

    private suspend fun loadFeaturedPosts() {
        featuredMutableState.value = SectionUiState(storiesRepository.getFeaturedPosts(), false)
    }

    private suspend fun loadPostsPages() {
        newsMutableState.value = SectionUiState(newsRepository.latestBlogArticles(), false)
    }

    private suspend fun loadTrendingArticles() {
        // Trending is handed to TrendingArticlesLoader along with this view model; this method
        // writes no flow itself.
        TrendingArticlesLoader(this).load()
    }

    private suspend fun loadPages() {
        pagesMutableState.value = SectionUiState(pageRepository.fetchSubscribedPages(), false)
    }

    private suspend fun loadWorkspaces() {
        contactsMutableState.value = SectionUiState(communityRepository.fetchSubscribedCommunities(), false)
    }

    private suspend fun loadSuggestions() {
        eventsMutableState.value = SectionUiState(eventRepository.fetchAttendingEvents(), false)
    }
}

/*
 * Holds the menu screen's labels as values from liveString or getFormatted, keyed by string
 * resource ids, and exposes the dependencies the screen uses: the contact DAO, session prefs, a
 * scheduler, a logout object, feature flags and Firebase logging. It serves as its own
 * CoroutineScope by combining the injected context with a private job. When the view model is
 * cleared, that job is cancelled and replaced, and the disposable bag is cleared.
 */
package com.quaranix.messenger.android.feature.home.menunavigations

import com.quaranix.hhla.engage.android.R
import app.actions2.FeatureFlags
import app.actions2.TranslatedViewModel
import app.persistence.dao.ContactDao
import io.reactivex.disposables.CompositeDisposable as DisposableBag
import messaging.AnalyticsTracker as FirebaseDataService
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import app.community.FeedDataSource as TranslationsRepository
import app.community.StringResolver as TranslationsRepositoryImpl
import io.reactivex.Scheduler as MainThreadScheduler
import app.image.OneShotLiveData
import app.database.converter.SessionPreferences

class MenuNavigationsViewModel(
    val contactDao: ContactDao,
    val sharedPrefsStorage: SessionPreferences,
    @JvmField val mainThreadScheduler: MainThreadScheduler,
    @JvmField val logoutUseCase: Any, // app.session.LogoutManager, still in src/pending (WebSocketServiceConnection, MainActivity); the step's DialogClickListener calls it
    val featureManager: FeatureFlags,
    private val coroutineCtx: CoroutineContext,
    private val translationsRepository: TranslationsRepository,
    @JvmField val coyoFirebaseDataService: FirebaseDataService
) : TranslatedViewModel(translationsRepository), CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = coroutineCtx + job

    /**
     * This is a var so onCleared can swap in a new job; coroutineContext reads it on each access,
     * so later launches use the replacement.
     */
    private var job: CompletableJob = Job()
    private val disposables = DisposableBag()
    /**
     * postValue delivers asynchronously, so false reaches observers on the main thread after
     * construction, not immediately.
     */
    val loadingState = OneShotLiveData<Boolean>().apply { postValue(false) }

    val pagesTitle = liveString(R.string.pages_title)
    val communitiesTitle = liveString(R.string.communities_title)
    val savedItemsTitle = liveString(R.string.stories_saved_items)
    val eventsTitle = liveString(R.string.event_label)

    init {
        // The result is discarded, so no field exposes the colleagues title.
        liveString(R.string.tab_colleagues_title)
    }

    val settingsTitle = liveString(R.string.settings_title)
    val signOutLabel = liveString(R.string.menu_sign_out_button)
    /**
     * translationsRepository must be a StringResolver; otherwise construction fails with
     * ClassCastException.
     */
    val menuTitle = (translationsRepository as TranslationsRepositoryImpl).getFormatted(R.string.tab_menu_title)

    /** Logs a menu event (such as "Profile") to Firebase analytics. */
    fun sendEventFirebase(event: String) {
        coyoFirebaseDataService.logEvent(event)
    }

    override fun onCleared() {
        job.cancel()
        // Without a fresh job, anything launched through this scope after clearing would start
        // already cancelled.
        job = Job()
        disposables.clear()
    }
}

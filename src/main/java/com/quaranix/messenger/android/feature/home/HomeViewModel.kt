package com.quaranix.messenger.android.feature.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.quaranix.hhla.engage.android.R
import app.image.AnalyticsTracker as MixpanelManager
import app.actions2.FeatureFlags as ApiFeatureManager
import app.actions2.TranslatedViewModel
import app.persistence.dao.ContactDao
import app.persistence.dao.PendingChangeDao
import app.persistence.dao.UnreadMessageCountDao
import io.reactivex.Scheduler
import app.error.ErrorHandler as ServerErrorHandler
import messaging.AnalyticsTracker as CoyoFirebaseDataService
import io.reactivex.disposables.CompositeDisposable
import home.HomeTab
import app.home.badges.HomeNavigation
import app.home.badges.HomeViewModelHandler
import app.model.Contact
import com.quaranix.messenger.android.io.model.receive.MaintenanceResponse
import io.reactivex.Observable
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import maintenance.MaintenanceInteractor
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.LambdaObserver
import app.community.NotificationRepository as NotificationsInteractor
import app.community.FeedDataSource as TranslationsRepository
import app.database.converter.SessionPreferences as SharedPrefsStorage
import kotlin.coroutines.CoroutineContext

class HomeViewModel constructor(
    private val mainScheduler: Scheduler,
    private val coroutineCtx: CoroutineContext,
    private val viewModelErrorHandler: ServerErrorHandler,
    private val sharedPrefsStorage: SharedPrefsStorage,
    private val featureManager: ApiFeatureManager,
    private val unreadMessageCountDao: UnreadMessageCountDao,
    private val contactDao: ContactDao,
    private val maintenanceInteractor: MaintenanceInteractor,
    private val notificationRepository: NotificationsInteractor,
    private val coyoFirebaseDataService: CoyoFirebaseDataService,
    val newColleagueDao: PendingChangeDao,
    private val mixpanelManager: MixpanelManager,
    private val translationsRepository: TranslationsRepository
) : TranslatedViewModel(translationsRepository), CoroutineScope {
    /**
     * Every coroutine launched here runs under this view model's job on top of the injected
     * context.
     */
    override val coroutineContext: CoroutineContext get() = coroutineCtx + job

    val loaded = MutableLiveData<Any>()
    private val job: CompletableJob = Job()
    private val disposables = CompositeDisposable()

    /**
     * Starts unblocked until the terms or maintenance sources report.
     */
    val mediatorState = MediatorLiveData<Boolean>().apply { value = false }

    val termsState = MutableLiveData<Boolean>().apply { value = false }
    val permissionState = MutableLiveData<Boolean>().apply { value = false }

    val eventState = MutableLiveData<Any>()

    val selectedTab = MutableLiveData<HomeTab>().apply { value = HomeTab.HOME }

    /** True after a send failed; DashboardFragment then calls sendDummyEvent when it shows. */
    val sendError = MutableLiveData<Boolean>().apply { value = false }

    /** Clears the send error (what the dummy event carries is in no file). */
    fun sendDummyEvent() {
        sendError.value = false
    }

    /**
     * Lazy so the count query is made only when first read.
     */
    private val contactCount by lazy {
        contactDao.count()
    }

    private val newColleaguesBadgeCount by lazy {
        newColleagueDao.count()
    }

    val unreadMessagesCountLiveData by lazy {
        unreadMessageCountDao.count()
    }

    val shouldBlockApp by lazy {
        featureManager.shouldBlockApp
    }

    val updateApp by lazy {
        featureManager.updateApp
    }

    val requestAppPermissions by lazy {
        coyoFirebaseDataService.requestAppPermissions
    }

    val notificationBadgeCount by lazy {
        notificationRepository.newNotificationCount
    }

    val blockingMessage by lazy {
        featureManager.blockMessage
    }

    init {
        // Lazy so the maintenance source is obtained only once mediatorState is wired up.
        val maintenanceMode = lazy { maintenanceInteractor.inMaintenanceMode }

        val termsObservable = sharedPrefsStorage.rxPreferences
            .getBoolean("system_wide_terms_required", false)
            .asObservable()
            .onErrorReturnItem(false)
            .flatMap({ termsRequired -> featureManager.termsAcceptanceRequired(termsRequired) }, Int.MAX_VALUE)
        // The preference reports whether terms are required, so the accepted state is its
        // negation.
        val termsObserver = LambdaObserver<Boolean>(
            {
                termsState.value = !it
            },
            {
                viewModelErrorHandler.handle(it)
            },
            Functions.EMPTY_ACTION, Functions.emptyConsumer()
        )
        termsObservable.subscribe(termsObserver)
        // released together with the view model in onCleared
        disposables.add(termsObserver)

        // This observer is registered forever and is not removed in onCleared.
        viewModelErrorHandler.errors.observeForever {
            eventState.value = it
        }
        // Blocked when terms are not accepted or when in maintenance; a null terms value alone leaves the state
        // unblocked.
        mediatorState.addSource(termsState) { termsAccepted ->
            mediatorState.value = termsAccepted == false || maintenanceMode.value.value == true
        }
        // Blocked when in maintenance, or when terms are not accepted, so a maintenance change
        // cannot hide a pending terms requirement.
        mediatorState.addSource(maintenanceMode.value) { inMaintenance ->
            mediatorState.value = inMaintenance == true || termsState.value == false
        }
    }

    val maintenanceMessage: LiveData<String> = stringLiveData(R.string.maintenance_mode_message)

    /** Where the home screen sends the user (HomeViewModelHandler's kind 1: the terms, required again). */
    @JvmField val navigation = MutableLiveData<HomeNavigation>()

    /** The server's maintenance state, asked for after a maintenance error (HomeViewModelHandler's kinds 2 and 3). */
    @JvmField val maintenance = MutableLiveData<MaintenanceResponse>()

    /** The names HomeViewModelHandler reads these by. */
    @JvmField val maintenanceRepository = maintenanceInteractor
    @JvmField val errorReporter = viewModelErrorHandler
    @JvmField val settings = sharedPrefsStorage

    /** The contacts tab's badge (HomeEventHandler's kind 3): the unseen new colleagues, for a user with the colleague list. */
    val contactsBadgeCount: LiveData<Int> get() = newColleaguesBadgeCount
    val contactsBadgeEnabled = MutableLiveData(featureManager.storage.getGlobalPermissions().contains("ACCESS_COLLEAGUE_LIST"))

    /** The signed-in user's own contact, for the toolbar's own avatar (HomeEventHandler's kind 7). */
    val ownContact: LiveData<Contact?> by lazy {
        @Suppress("UNCHECKED_CAST")
        (contactDao.observeContact(sharedPrefsStorage.getUserId()) as LiveData<Contact?>)
    }

    init {
        // A maintenance error asks the server for its maintenance state; any other error event resets it.
        val maintenanceHandler = HomeViewModelHandler(this, 3)
        viewModelErrorHandler.errors.observeForever { maintenanceHandler.invoke(it) }
        // With terms required system-wide, the user's own flag (synced with the own contact) sends the user to them.
        val termsHandler = HomeViewModelHandler(this, 1)
        disposables.add(sharedPrefsStorage.rxPreferences.getBoolean("system_wide_terms_required", false).asObservable()
            .switchMap { required -> HomeViewModelHandler(this, 0).invoke(required) as Observable<*> }
            .subscribe({ termsHandler.invoke(it) }, { viewModelErrorHandler.handle(it) }))
    }

    val sharedNoPermissionSubtitle: LiveData<String> =
        stringLiveData(R.string.shared_no_permission_subtitle)

    val a11yNotifications: LiveData<String> =
        stringLiveData(R.string.a11y_notifications)

    val a11yNewNotificationsAvailable: LiveData<String> =
        stringLiveData(R.string.a11y_new_notifications_available)

    val a11yProfile: LiveData<String> =
        stringLiveData(R.string.a11y_profile)

    val a11yTabHome: LiveData<String> =
        stringLiveData(R.string.a11y_tab_home)

    val a11yTabChannels: LiveData<String> =
        stringLiveData(R.string.a11y_tab_channels)

    val a11yTabSearch: LiveData<String> =
        stringLiveData(R.string.a11y_tab_search)

    val a11yTabContacts: LiveData<String> =
        stringLiveData(R.string.a11y_tab_contacts)

    val a11yTabAppMenu: LiveData<String> =
        stringLiveData(R.string.a11y_tab_app_menu)

    /**
     * Fetches the first page of notifications again; the badge follows the notification table.
     */
    fun refreshNotifications() {
        launch { notificationRepository.fetchNotifications(0, true) {} }
    }

    @Suppress("UNCHECKED_CAST")
    private fun stringLiveData(resId: Int): LiveData<String> = liveString(resId) as LiveData<String>

    /**
     * Disposing the bag stops the terms subscription.
     */
    public override fun onCleared() {
        disposables.clear()
    }
}

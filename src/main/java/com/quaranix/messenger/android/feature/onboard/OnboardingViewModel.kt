/*
 * Holds the onboarding state that the activity and its fragments observe, and runs the domain,
 * sign-in and password-change requests. Construction posts the first screen from the session
 * preferences; submitDomain normalizes and stores the domain, clears data left from a different
 * domain, then loads the sign-in providers in a coroutine on dbDispatcher plus a SupervisorJob.
 * signIn and changePasswordTask chain RxJava Singles kept in disposables, switch to
 * schedulerMainThread, and send failures through handleError, which turns known exceptions into
 * messages, a forced update or a blocked-user text. onCleared disposes the subscriptions and
 * replaces the cancelled job.
 */
package com.quaranix.messenger.android.feature.onboard

import android.content.res.Resources
import android.os.Build
import android.webkit.WebStorage
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.actions2.FeatureFlags
import app.actions2.TranslatedViewModel
import app.community.FeedDataSource
import app.community.StringResolver
import app.content.BackendVersionChecker
import app.content.ContactSource
import app.database.converter.SessionPreferences
import app.image.OneShotLiveData
import app.onboard.AuthProvidersLoader
import app.onboard.OnBoardingAction as ForcedUpdateState
import app.onboard.OnboardingScreenState
import app.onboard.OnboardingScreenState.ENFORCE_PASSWORD_CHANGE
import app.onboard.OnboardingScreenState.WELCOME
import app.sync2.ContactSyncCoordinator
import app.sync2.PermissionResult
import app.sync2.SyncLauncher
import app.sync2.SyncScope
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.receive.AuthProvider
import com.quaranix.messenger.android.io.model.send.ChangePasswordRequest
import com.quaranix.messenger.android.io.model.send.RegisterDeviceRequest
import com.quaranix.messenger.android.io.network.exceptions.AppUpdateForcedException
import com.quaranix.messenger.android.io.network.exceptions.BackendVersionNotSupportedException
import com.quaranix.messenger.android.io.network.exceptions.BadRequestException
import com.quaranix.messenger.android.io.network.exceptions.NotFoundException
import com.quaranix.messenger.android.io.network.exceptions.UnauthorizedException
import com.quaranix.messenger.android.io.network.exceptions.UserBlockedException
import com.quaranix.messenger.android.io.persistence.CoyoDatabase
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase
import io.reactivex.Scheduler
import io.reactivex.Single
import app.error.ErrorHandler
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.rxSingle
import messaging.AnalyticsTracker
import java.io.File
import java.io.IOException
import java.util.Locale
import kotlin.coroutines.CoroutineContext

class OnboardingViewModel(
    internal val sharedPrefsStorage: SessionPreferences,
    internal val interactor: BackendVersionChecker,
    internal val contactsInteractor: ContactSource,
    internal val apiInterface: CoyoApiInterface,
    internal val schedulerMainThread: Scheduler,
    internal val webStorage: WebStorage,
    internal val settingsManager: SyncLauncher,
    internal val errorHandler: ErrorHandler,
    internal val coyoMemoryDatabase: CoyoMemoryDatabase,
    @JvmField val coyoDatabase: CoyoDatabase,
    internal val dbDispatcher: CoroutineContext,
    internal val modelSyncer: ContactSyncCoordinator,
    internal val coyoFirebaseDataService: AnalyticsTracker,
    internal val permissionManager: SyncScope,
    internal val featureManager: FeatureFlags,
    internal val translationsRepository: FeedDataSource
) : TranslatedViewModel(translationsRepository),
    CoroutineScope {

    /**
     * A SupervisorJob, so one failed launch does not cancel the other coroutines of this scope;
     * onCleared swaps in a fresh one after cancelling it.
     */
    private var job: CompletableJob = SupervisorJob()
    /**
     * Holds the sign-in and password-change subscriptions; clear() in onCleared disposes them and
     * leaves the container usable for later additions.
     */
    val disposables = CompositeDisposable()

    /** The session preferences, read by the onboarding screens' click handlers. */
    val sharedPrefs: SessionPreferences get() = sharedPrefsStorage

    /**
     * Posted true when a request starts; the sign-in and password-change handlers set it back to
     * false on the main thread.
     */
    val submitting = OneShotLiveData<Boolean>()
    @JvmField val screenState = OneShotLiveData<OnboardingScreenState>()
    /**
     * Holds string resource ids, which the activity shows as toasts.
     */
    val errorMessage = OneShotLiveData<Int>()
    /**
     * The activity reads the current value when WEB_LOGIN is shown, to build the login URL.
     */
    val loadingState = OneShotLiveData<AuthProvider>()
    /**
     * Starts at NONE, which the activity ignores; handleError posts APP_UPDATE for a forced
     * update.
     */
    @JvmField val forcedUpdateState = OneShotLiveData<ForcedUpdateState>().apply {
        value = ForcedUpdateState.NONE
    }
    val translationUpdates = MutableLiveData<List<String>>()

    /**
     * handleError assigns a new LiveData here rather than setting a value, so a reader has to
     * fetch the property again after a blocked-user error.
     */
    var blockedMessage: LiveData<String> = MutableLiveData()

    override fun onCleared() {
        disposables.clear()
        job.cancel()
        job = SupervisorJob()
    }

    /**
     * Built on every access from the current job, so coroutines launched after onCleared use the
     * replacement job.
     */
    override val coroutineContext: CoroutineContext
        get() = dbDispatcher + job

    init {
        translationUpdates.value = listOf()

        // Only a logged-in session without SSO can resume at the password change, and only when it
        // is enforced; logged-out and SSO sessions both start at WELCOME. postValue delivers the
        // state later on the main thread, where the activity's observer receives it.
        if (sharedPrefsStorage.isLoggedIn && !sharedPrefsStorage.isSsoLogin) {
            if (sharedPrefsStorage.isPasswordChangeEnforced) {
                screenState.postValue(ENFORCE_PASSWORD_CHANGE)
            } else {
                screenState.postValue(WELCOME)
            }
        } else {
            screenState.postValue(WELCOME)
        }
    }

    /**
     * The repository must also be a StringResolver or the cast throws ClassCastException; the
     * callback is passed through unchanged, and the activity commits its fragment from it.
     */
    fun loadTranslations(resources: Resources, customTranslationUpdatesCallBack: () -> Unit) {
        (translationsRepository as StringResolver).loadCustomTranslations(resources,
            customTranslationUpdatesCallBack)
    }

    /**
     * These texts come from liveString with one string resource each, created once per view model
     * and grouped by the card that uses them.
     */
    val letsGoButtonText = liveString(R.string.onboarding_lets_go_button)

    val privacyPolicyText = liveString(R.string.shared_privacy_policy)

    val headlineText = liveString(R.string.onboarding_headline)

    // login

    val loginHeadlineText = liveString(R.string.auth_login_headline)

    val orSeparatorText = liveString(R.string.auth_or_separator)

    val userAccountHint = liveString(R.string.auth_login_user_account_hint)

    val forgotPasswordButtonText = liveString(R.string.auth_forgot_password_button)

    val passwordHint = liveString(R.string.auth_login_password_hint)

    val signInButtonText = liveString(R.string.auth_sign_in_button)

    // domain

    val yourDomainHint = liveString(R.string.auth_your_domain_hint)

    val domainHeadlineText = liveString(R.string.auth_domain_headline)

    val continueButtonText = liveString(R.string.shared_continue)

    val domainHint = liveString(R.string.auth_domain_hint)

    // change password

    val changePasswordHeadlineText = liveString(R.string.auth_change_password_headline)

    val oldPasswordTitle = liveString(R.string.auth_change_password_old_password_title)

    val newPasswordTitle = liveString(R.string.auth_change_password_new_password_title)

    val confirmPasswordTitle = liveString(R.string.auth_change_password_confirm_password_title)

    val changePasswordButtonText = liveString(R.string.auth_change_password_button)

    val hostNotReachableError = liveString(R.string.auth_login_host_not_reachable_error)

    val hostNotFoundError = liveString(R.string.auth_login_host_not_found_error)

    companion object {
        fun normalizeDomain(domainInput: String): String {
            val domainWithoutProtocol = if (domainInput.trim().startsWith("http://")) {
                domainInput.substringAfter("http://")
            } else if (domainInput.trim().startsWith("https://")) {
                domainInput.substringAfter("https://")
            } else {
                domainInput
            }
            // The protocol check ignores leading spaces; the remaining text is trimmed after the
            // protocol is removed.
            val trimmedDomain = domainWithoutProtocol.trim().substringBefore('/')

            return if (trimmedDomain.contains(".")) {
                trimmedDomain
            } else {
                "${trimmedDomain}.workspace.example"
            }
        }

        // Registers the stored token for this user with the device model, built as brand and model
        // joined by a space, and maps the response to Unit. With a blank token or user id it emits
        // Unit without a request, so the sign-in chain still continues.
        internal fun OnboardingViewModel.registerDevice(): Single<*> {
            val userId = sharedPrefsStorage.userId
            val token = sharedPrefsStorage.firebaseToken

            return if (token.isNotBlank() && userId.isNotBlank()) {
                val deviceModel = "${Build.BRAND} ${Build.MODEL}"
                val registerDeviceRequestBody = RegisterDeviceRequest(deviceModel, token)

                val requestOutcome = apiInterface.registerDevice(
                    userId, registerDeviceRequestBody)
                requestOutcome.map {}
            } else {
                Single.just(Unit)
            }
        }

        // Returns true when the error is handled here by posting a message, the forced update or a
        // blocked text, and false so the caller shows its own fallback. The is-checks run in
        // order, so any of the specific exceptions that extends IOException has to stay above that
        // branch.
        internal fun OnboardingViewModel.handleError(e: Throwable): Boolean {
            when (e) {
                is BackendVersionNotSupportedException -> {
                    errorMessage.postValue(R.string.auth_domain_server_version_not_supported)

                    return true
                }
                is NotFoundException -> {
                    errorMessage.postValue(R.string.shared_unknown_host_exception)

                    return true
                }
                is AppUpdateForcedException -> {
                    forcedUpdateState.postValue(ForcedUpdateState.APP_UPDATE)

                    return true
                }
                is IOException -> {
                    errorMessage.postValue(R.string.shared_unknown_host_exception)

                    return true
                }
                is UnauthorizedException -> {
                    errorMessage.postValue(R.string.auth_login_unauthorized_error)

                    return true
                }
                is BadRequestException -> {
                    // Handled with no message, so the caller's fallback text is not shown either.
                    return true
                }
                is UserBlockedException -> {
                    val errorBody = e.errorBody
                    // Uses the largest non-zero unit: hours, then minutes, then seconds, else the
                    // plain blocked text. For blockedHours 0 and blockedMinutes 5, the minutes
                    // plural is chosen with quantity 5 and 5 as its format argument.
                    blockedMessage = if (errorBody != null) {
                        when {
                            errorBody.blockedHours > 0L -> {
                                pluralLiveData(R.plurals.auth_login_user_blocked_hours_error,
                                    errorBody.blockedHours.toInt(),
                                    errorBody.blockedHours)
                            }
                            errorBody.blockedMinutes > 0L -> {
                                pluralLiveData(R.plurals.auth_login_user_blocked_minutes_error,
                                    errorBody.blockedMinutes.toInt(),
                                    errorBody.blockedMinutes)
                            }
                            errorBody.blockedSeconds > 0L -> {
                                pluralLiveData(R.plurals.auth_login_user_blocked_seconds_error,
                                    errorBody.blockedSeconds.toInt(),
                                    errorBody.blockedSeconds)
                            }
                            else -> {
                                liveString(R.string.auth_login_user_blocked_error)
                            }
                        }
                    } else {
                        liveString(R.string.auth_login_user_blocked_error)
                    }

                    return true
                }
                else -> {
                    // Do nothing
                }
            }

            return false
        }
    }

    /**
     * errorCallback(false) is called first to clear an earlier error, and errorCallback(true)
     * marks a blank input, which returns before submitting is set or anything is stored.
     */
    fun submitDomain(
        domain: String, cacheDir: File, errorCallback: (
        Boolean) -> Unit) {
        errorCallback(false)

        if (domain.isBlank()) {
            errorCallback(true)
            return
        }

        // Lowercases with Locale.US so the result does not depend on the device locale; " Acme "
        // becomes acme.workspace.example.
        val domainTransformed = normalizeDomain(domain).lowercase(Locale.US)

        submitting.postValue(true)

        sharedPrefsStorage.apply {
            // Only a different domain clears data: the database is cleared in its own coroutine,
            // which is not awaited before the provider load launches below, while the sync markers
            // are cleared at once; setDomain then stores the new value in either case.
            if (domainTransformed != sharedPrefsStorage.domain) {
                launch { clearPossibleDataFromPreviousDomain() }
                clearContactSyncMarkers()
                clearChannelSyncMarkers()
            }
            setDomain(domainTransformed)
        }

        launch {
            loadAuthProviders(cacheDir, errorCallback)
        }
    }

    /**
     * submitDomain for callers whose error callback also takes the message to show: a blank or
     * unusable domain reports the host-not-found message (ClickActionListener's domain submit).
     */
    fun submitDomain(domain: String, cacheDir: File, errorCallback: (Boolean, Int) -> Unit) =
        submitDomain(domain, cacheDir) { showError: Boolean ->
            errorCallback(showError, R.string.auth_login_host_not_found_error)
        }

    // Written from the callers that the first commit holds (this file, AuthProvidersLoader,
    // OnboardingLoginFragment, OnboardingSuspendAction): the file lacks these members.

    /** The domain's sign-in providers, published by AuthProvidersLoader. */
    val authProviders = MutableLiveData<List<AuthProvider>>()

    /** The login screen's error text; null or blank hides it. */
    val loginError = MutableLiveData<String?>()

    /** The previous domain's local data goes (OnboardingSuspendAction's body). */
    private fun clearPossibleDataFromPreviousDomain() {
        coyoDatabase.clearAllTables()
    }

    /**
     * Creates an AuthProvidersLoader for this view model and invokes it right away, inside the
     * coroutine that submitDomain launches.
     */
    private suspend fun loadAuthProviders(cacheDir: File, errorCallback: (Boolean) -> Unit) =
        AuthProvidersLoader(this, cacheDir, errorCallback)()

    /**
     * Signs in with user name and password: tokens, then the own contact (ContactSource), then the
     * device registration unless the password has to be changed first, which shows the change
     * password screen; otherwise the sync starts. A refused sign-in shows the invalid credentials
     * message unless handleError already handled the error.
     */
    fun signIn(username: String, password: String) {
        // Clears the error of an earlier attempt before the new one starts.
        loginError.postValue(null)
        submitting.postValue(true)
        // The login screen prefills the user name from this preference.
        sharedPrefsStorage.rxPreferences.getString("username", "").set(username)
        // Each step starts only after the previous Single succeeds; a failure anywhere skips the
        // rest and goes to the error handler.
        disposables.add(interactor.login(username, password)
            // The new session's CSRF token (the web context's session check compares it), as the web login fetches it.
            .flatMap { interactor.fetchCsrfToken() }
            .flatMap { contactsInteractor.loadContacts() }
            .flatMap { if (sharedPrefsStorage.isPasswordChangeEnforced) Single.just(Unit) else registerDevice().flatMap { syncBeforeHome() } }
            .observeOn(schedulerMainThread)
            .subscribe({
                submitting.value = false
                if (sharedPrefsStorage.isPasswordChangeEnforced) {
                    screenState.value = ENFORCE_PASSWORD_CHANGE
                } else {
                    modelSyncer.triggerSync()
                    settingsManager.runSync()
                }
            }, { e ->
                submitting.value = false
                if (!handleError(e)) {
                    loginError.value = formatString(R.string.auth_login_invalid_credentials_error)
                }
            }))
    }

    /**
     * Changes the temporary password (ChangePasswordFragment's submit). A wrong old password (400)
     * shows its message; any other failure goes to handleError, else the invalid credentials
     * message (PasswordChangeCallback's branches). Success registers the device for push and syncs the user's settings
     * and the features (registerDevice, syncBeforeHome, as a sign-in), then lifts the enforcement and starts the sync
     * (OnboardingLambda 1).
     */
    fun changePasswordTask(old: String, new1: String, new2: String, errorCallback: (Boolean, Int) -> Unit) {
        submitting.postValue(true)
        disposables.add(apiInterface.changePassword(sharedPrefsStorage.userId, ChangePasswordRequest(old, new1))
            // A changed password ends as a sign-in does: the device registered for push, the user's settings and the features synced before home.
            .flatMap { response -> if (response.isSuccessful) registerDevice().flatMap { syncBeforeHome() }.map { response } else Single.just(response) }
            .observeOn(schedulerMainThread)
            .subscribe({ response ->
                submitting.value = false
                if (response.isSuccessful) {
                    // Cleared only after the server accepted the change and the sign-in steps
                    // succeeded.
                    sharedPrefsStorage.rxPreferences.getBoolean("enforce_password_change", false).set(false)
                    modelSyncer.triggerSync()
                    settingsManager.runSync()
                } else if (response.code() == 400) {
                    errorCallback(true, R.string.auth_change_password_incorrect_old_password_error)
                } else {
                    errorCallback(true, R.string.auth_login_invalid_credentials_error)
                }
            }, { e ->
                submitting.value = false
                // Exceptions, such as network failures, go to handleError first; only unhandled
                // ones reach errorCallback.
                if (!handleError(e)) {
                    errorCallback(true, R.string.auth_login_invalid_credentials_error)
                }
            }))
    }

    /**
     * The user's own settings (the content language...) and the instance's feature flags (bookmarks, the personalized
     * dashboard...), as the single sign-on path syncs them: the sign-in ends once they are stored, so home opens with them.
     */
    private fun syncBeforeHome() = rxSingle {
        // With no context given, rxSingle runs this block on Dispatchers.Default and emits the
        // value of handleResult once both calls return; a thrown exception becomes the Single's
        // error and reaches the caller's error handler.
        permissionManager.collection()
        permissionManager.handleResult(PermissionResult.SUCCESS)
    }
}

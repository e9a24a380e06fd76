/*
 * Holds the web login screen's collaborators and its login type, which starts at LOGIN and is
 * published read-only through a LiveData view. It also keeps a container of Rx subscriptions, and
 * everything still held in it is disposed when the view model is cleared.
 */
package com.quaranix.messenger.android.feature.onboard.weblogin

import android.webkit.CookieManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.api.OnboardApiInterface
import app.content.ContactSource
import io.reactivex.disposables.CompositeDisposable
import app.error.ErrorHandler
import app.navigation.LoginType
import app.database.converter.SessionPreferences
import io.reactivex.Scheduler
import app.sync2.ContactSyncCoordinator
import app.sync2.SyncLauncher
import app.sync2.SyncScope

class WebLoginViewModel(val sharedPrefsStorage: SessionPreferences,
                        val schedulerMainThread: Scheduler,
                        val apiScheduler: Scheduler,
                        val apiInterface: CoyoApiInterface,
                        val onboardApiInterface: OnboardApiInterface,
                        val contactsInteractor: ContactSource,
                        val modelSyncer: ContactSyncCoordinator,
                        val settingsManager: SyncLauncher,
                        val permissionManager: SyncScope,
                        private val viewModelErrorHandler: ErrorHandler,
                        val cookieManager: CookieManager) : ViewModel()
{
    /**
     * Public, so callers can add subscriptions that then live until onCleared.
     */
    val disposables = CompositeDisposable()

    /** The error handler, read by the web login's JavaScript bridge. */
    val errorHandler: ErrorHandler get() = viewModelErrorHandler

    /**
     * Current login type, starting with LOGIN
     */
    val loginTypeData = MutableLiveData<LoginType>().apply { value = LoginType.LOGIN }
    /**
     * Screens read the login type through this state view; this class and its callbacks write the backing live
     * data.
     */
    val loginTypeState: LiveData<LoginType> = loginTypeData

    override fun onCleared()
    {
        // clear disposes every held subscription but, unlike dispose, leaves the container able to
        // accept new ones.
        disposables.clear()
    }
}

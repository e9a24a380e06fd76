/*
 * Chooses the first screen after start-up from app-lock state, session flags and an optional push
 * payload. navigate checks, in order: forced unlock, enforced password change, the logged-in case,
 * set password, and finally onboarding. Each check that matches opens its screen and stops. A chat
 * message push adds subscriptions to a CompositeDisposable, which is disposed when the activity is
 * destroyed, because the router observes that activity's lifecycle.
 */
package com.quaranix.messenger.android.feature.main

import android.content.Intent
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.actions2.IntentNavigator
import app.content.ChatRepository
import app.database.converter.SessionPreferences
import app.error.ErrorHandler
import app.model.News
import app.persistence.dao.ChannelDao
import app.settings.ContentLanguageHolder
import com.quaranix.messenger.android.feature.onboard.OnBoardingActivity
import com.quaranix.messenger.android.io.model.receive.EventType
import com.quaranix.messenger.android.io.model.receive.FirebasePayload
import androidx.appcompat.app.AppCompatActivity
import io.reactivex.disposables.CompositeDisposable

class MainRouter(
    activity: AppCompatActivity,
    val navigator: IntentNavigator,
    val channelsRepository: ChatRepository,
    val sharedPrefsStorage: SessionPreferences,
    val payload: FirebasePayload?,
    val errorHandler: ErrorHandler,
    val channelDao: ChannelDao,
    val appLockTimeOutDelegate: ContentLanguageHolder
) : DefaultLifecycleObserver {

    val disposables = CompositeDisposable()

    init {
        activity.lifecycle.addObserver(this)
    }

    fun navigate() {
        // Same as: the live value is not true (null counts as not true), and either
        // hasStoredLanguage() is true or biometric unlock is both enabled and forced.
        if (appLockTimeOutDelegate.languageLiveData.value != true &&
            (appLockTimeOutDelegate.hasStoredLanguage() ||
                !appLockTimeOutDelegate.hasStoredLanguage() && sharedPrefsStorage.isBiometricUnlockEnabled() &&
                sharedPrefsStorage.isForcedBiometricUnlock())
        ) {
            navigator.openUnlock(forcedUnlock = true, firebasePayload = payload)
            return
        }

        if (sharedPrefsStorage.isLoggedIn && !sharedPrefsStorage.isSsoLogin && sharedPrefsStorage.isPasswordChangeEnforced) {
            navigator.startActivity(
                Intent(
                    navigator.activity,
                    OnBoardingActivity::class.java
                ).apply {
                    // Clearing the task leaves no earlier screen to go back to.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                })
            return
        }

        if (sharedPrefsStorage.isLoggedIn) {
            // Stays false when there is no payload, when the event type has no case below, or when
            // the needed id is missing, so home opens instead.
            var handled = false
            if (payload != null) {
                when (payload.eventType) {
                    EventType.CHAT_MESSAGE_CREATED -> {
                        val id = payload.target?.params?.get("id")
                        if (id != null) {
                            // The fetched value is ignored and only errors are reported. The
                            // second subscription opens the channel from the first stored copy
                            // with a non-empty id, and take(1) makes that happen at most once.
                            disposables.add(
                                channelsRepository.getChannel(id)
                                    .subscribe({ }, { errorHandler.onError(it) })
                            )
                            // Open the channel as soon as it is stored locally
                            disposables.add(
                                channelDao.observeChannel(id).filter { channel -> channel.id.isNotEmpty() }.take(1)
                                    .subscribe(
                                        { channel ->
                                            navigator.openChannel(channel, false)
                                        },
                                        { errorHandler.onError(it) }
                                    )
                            )
                            handled = true
                        }
                    }

                    EventType.BLOG_ARTICLE_PUBLISHED -> {
                        val target = payload.target
                        val affectedObjects = payload.affectedObjects
                        // Prefers target params; otherwise the first affected object is used,
                        // if that list has one.
                        val params: Map<String, String>? = if (target != null) {
                            target.params
                        } else if (affectedObjects != null) {
                            affectedObjects.firstOrNull()?.params
                        } else {
                            emptyMap()
                        }
                        // Example: a target whose params are null, or an empty affectedObjects
                        // list, gives null and no navigation. With neither present, the empty map
                        // has no "id", so home opens.
                        if (params != null) {
                            val newsId = params["id"]
                            if (newsId != null) {
                                // appId and senderId stay null when the params lack them.
                                val news = News(
                                    id = newsId,
                                    appId = params["appId"],
                                    senderId = params["senderId"]
                                )
                                navigator.openBlog(news, false, null, true)
                                handled = true
                            }
                        }
                    }

                    else -> {}
                }
            }
            if (!handled) {
                navigator.openHome()
            }
        } else if (!sharedPrefsStorage.isLoggedIn && !appLockTimeOutDelegate.hasStoredLanguage() && sharedPrefsStorage.isAppLockRestricted() && appLockTimeOutDelegate.languageLiveData.value != true) {
            // Reached when not logged in, no language is stored, app lock is restricted and the
            // live value is not true.
            navigator.openSetPassword(true)
        } else {
            // No flags are set here, so the current task is kept, unlike in the password change
            // case.
            navigator.startActivity(Intent(navigator.activity, OnBoardingActivity::class.java))
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Cancels any channel subscription still waiting, so no screen opens after the activity is
        // destroyed.
        disposables.dispose()
    }
}

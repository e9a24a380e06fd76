/*
 * On every resume, records the intent's data as the deep link, makes sure a domain is stored, then
 * picks the next screen. When the user is not both authenticated and agreed, translations load in
 * the lifecycle scope before the router navigates; when they are, the terms screen opens. The
 * router is built lazily from the intent extras the first time it is used.
 */
package com.quaranix.messenger.android.feature.main

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import app.activitybase.InjectedActivityBase
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashProxy
import app.database.converter.SessionPreferences
import app.di.MainRouterFactory
import app.logging.Logger as Logger3
import app.community.StringResolver as TranslationsRepository
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.feature.terms.AcceptTermsActivity
import kotlinx.coroutines.launch
import messaging.FirebasePayloadParser

class MainActivity : InjectedActivityBase(0, 26) {

    lateinit var appStartHelper: MainRouterFactory

    lateinit var sharedPrefsStorage: SessionPreferences

    lateinit var analyticsTracker: FirebasePayloadParser

    lateinit var translationsRepository: TranslationsRepository

    lateinit var contextHelper: CrashProxy

    val router: MainRouter by lazy { appStartHelper.createMainRouter(this, intent.extras?.let { analyticsTracker.parseExtras(it) }, intentNavigator) }

    override fun onResume() {
        super.onResume()
        val data = intent.data
        // With no intent data, url is the text "null", since toString on a null reference returns
        // that.
        val url = data.toString()
        sharedPrefsStorage.setDeepLink(url)
        // Example: domain is empty and previousDomain is set, so domain takes that value and the
        // fallback below is skipped.
        if (sharedPrefsStorage.domain.isEmpty() && sharedPrefsStorage.previousDomain.isNotEmpty()) {
            sharedPrefsStorage.domain = sharedPrefsStorage.previousDomain
        }
        if (sharedPrefsStorage.domain.isEmpty()) {
            val defaultUrl = getString(R.string.coyo_instance_url)
            sharedPrefsStorage.domain = defaultUrl
        }
        Logger3.instance.log("Domain: %s", sharedPrefsStorage.domain)
        // The domain was filled just above, so this branch is taken unless the signed-in user
        // still has to agree to the terms, which the next branch opens.
        if (sharedPrefsStorage.domain.isNotEmpty() && !sharedPrefsStorage.isAuthenticatedAndAgreed()) {
            lifecycleScope.launch {
                translationsRepository.loadTranslations()
                router.navigate()
            }
            return
        } else if (sharedPrefsStorage.isAuthenticatedAndAgreed()) {
            // With a non-empty domain, this branch is reached only when isAuthenticatedAndAgreed()
            // returns true.
            intentNavigator.let { it.startActivity(Intent(it.activity, AcceptTermsActivity::class.java)) }
            return
        } else {
            router.navigate()
        }
    }

}

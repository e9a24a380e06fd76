/*
 * Supplies the About screen with its services and translated labels: each label is a LiveData
 * created by liveString from TranslatedViewModel, which is given translationsRepository, and the
 * activity observes them to set row titles.
 */
package com.quaranix.messenger.android.feature.home.menunavigations.about

import app.actions2.FeatureFlags
import app.actions2.TranslatedViewModel
import app.community.FeedDataSource
import app.database.converter.SessionPreferences
import com.quaranix.hhla.engage.android.R
import messaging.AnalyticsTracker as FirebaseAnalyticsTracker
import app.image.AnalyticsTracker as MixpanelTracker

class AboutViewModel(
    val featureManager: FeatureFlags,
    @JvmField
    val sharedPrefsStorage: SessionPreferences,
    @JvmField
    val firebaseDataService: FirebaseAnalyticsTracker,
    val mixpanelManager: MixpanelTracker,
    translationsRepository: FeedDataSource
) : TranslatedViewModel(translationsRepository) {

    /**
     * All labels are built when the view model is constructed, one LiveData per string resource.
     */
    val termsOfUseText = liveString(R.string.shared_terms_of_use)
    val privacyPolicyText = liveString(R.string.shared_privacy_policy)
    val legalInformationText = liveString(R.string.about_legal_information)
    val firebaseAnalyticsTitle = liveString(R.string.about_firebase_analytics_title)
    val firebaseAnalyticsSubtitle = liveString(R.string.about_firebase_analytics_subtitle)
    val firebaseCrashlyticsTitle = liveString(R.string.about_firebase_crashlytics_title)
    val firebaseCrashlyticsSubtitle = liveString(R.string.about_firebase_crashlytics_subtitle)
    val domainText = liveString(R.string.about_domain)
    private val appVersionText = liveString(R.string.about_app_version)
    val serverVersionText = liveString(R.string.about_server_version)

}

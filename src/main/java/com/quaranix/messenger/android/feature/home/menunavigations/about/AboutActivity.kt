/*
 * Builds the About screen: a toolbar and a set of rows from the data-bound layout, each filled
 * from AboutViewModel. Row visibility and switch states are read once from stored preferences in
 * onCreate. Row titles come from the view model's translated LiveData and update whenever a
 * translation arrives. Row clicks and switch changes go to shared listener classes that receive
 * this activity and an index, and opening the screen logs a screen view to both trackers.
 */
package com.quaranix.messenger.android.feature.home.menunavigations.about

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import about.AnalyticsToggleListener as AboutCheckedChangeListener
import about.AboutClickListener
import app.activitybase.InjectedActivityBase
import com.quaranix.hhla.engage.android.R
import app.databinding.AboutBinding as ActivityAboutBinding
import com.hoc081098.viewbindingdelegate.viewBinding
import messaging.ScreenViewEvent
import kotlin.reflect.KProperty

/**
 * The layout and the second constructor argument go to InjectedActivityBase; both delegated
 * properties below are resolved lazily, so they are first read inside onCreate after the base
 * call.
 */
class AboutActivity : InjectedActivityBase(R.layout.activity_about, 18) {

    companion object {
        /** The screen's delegated properties, as its Java click listeners read them. */
        @JvmField val bindingDelegates: Array<KProperty<*>> = arrayOf(AboutActivity::viewModel, AboutActivity::binding)
    }

    val viewModel: AboutViewModel by viewModels()

    val binding: ActivityAboutBinding by viewBinding(ActivityAboutBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.toolbar.setNavigationOnClickListener { finish() }

        // Terms of use
        binding.contactRow.apply {
            val prefs = viewModel.featureManager.storage
            // Gone unless terms of use are both active and backed by a stored URL.
            root.isVisible = prefs.isTermsOfUseActive() && prefs.hasTermsOfUseUrl()
            includeServerAddress.isVisible = false
            contactRowIcon.isVisible = false
            // The three link rows share one listener class and differ only by the index 1, 2 or 3.
            root.setOnClickListener(AboutClickListener(this@AboutActivity, 1))
        }
        viewModel.termsOfUseText.observe(this, { termsOfUseText ->
            binding.contactRow.contactRowTitle.text = termsOfUseText
        })

        binding.viewModel = viewModel
        // Needed so LiveData bound in the layout through the viewModel variable refreshes with
        // this activity's lifecycle.
        binding.lifecycleOwner = this

        // Privacy policy
        binding.termsRow.apply {
            includeServerAddress.isVisible = false
            contactRowIcon.isVisible = true
            root.setOnClickListener(AboutClickListener(this@AboutActivity, 2))
        }
        viewModel.privacyPolicyText.observe(this, { privacyPolicyText ->
            binding.termsRow.contactRowTitle.text = privacyPolicyText
        })

        // Legal information row
        binding.privacyRow.apply {
            includeServerAddress.isVisible = false
            contactRowIcon.isVisible = true
            root.setOnClickListener(AboutClickListener(this@AboutActivity, 3))
        }
        viewModel.legalInformationText.observe(this, { legalInformationText ->
            binding.privacyRow.contactRowTitle.text = legalInformationText
        })

        // Firebase Analytics row
        binding.versionRow.apply {
            // A missing key counts as true, so the row shows until the preference is stored as
            // false.
            val visible = viewModel.sharedPrefsStorage.preferences.getBoolean("mobile_analytics_active", true)
            root.isVisible = visible

            // The listener is attached before the stored choice is applied, so applying it reaches
            // the listener whenever it changes the switch's current state; an absent key restores
            // to checked.
            toggleSwitch.setOnCheckedChangeListener(AboutCheckedChangeListener(this@AboutActivity, 0))
            toggleSwitch.isChecked =
                viewModel.sharedPrefsStorage.preferences.getBoolean("firebase_analytics_enabled_by_user", true)
        }
        viewModel.firebaseAnalyticsTitle.observe(this, { title ->
            binding.versionRow.titleLabel.text = title
        })
        viewModel.firebaseAnalyticsSubtitle.observe(this, { subtitle ->
            binding.versionRow.descriptionLabel.text = subtitle
        })

        // Firebase Crashlytics row
        binding.legalRow.apply {
            val visible = viewModel.sharedPrefsStorage.preferences.getBoolean("mobile_crash_report_active", true)
            root.isVisible = visible

            toggleSwitch.setOnCheckedChangeListener(AboutCheckedChangeListener(this@AboutActivity, 1))
            toggleSwitch.isChecked =
                viewModel.sharedPrefsStorage.preferences.getBoolean("firebase_crashlytics_enabled_by_user", true)
        }
        viewModel.firebaseCrashlyticsTitle.observe(this, { title ->
            binding.legalRow.titleLabel.text = title
        })
        viewModel.firebaseCrashlyticsSubtitle.observe(this, { subtitle ->
            binding.legalRow.descriptionLabel.text = subtitle
        })

        // Domain of the instance
        binding.aboutRow.apply {
            includeServerAddress.isVisible = true
            // Shows the stored domain as the row's secondary text; the translated title arrives
            // separately through domainText.
            includeServerAddress.text = viewModel.sharedPrefsStorage.getDomain()
            contactRowIcon.isVisible = false
        }
        viewModel.domainText.observe(this, { domainText ->
            binding.aboutRow.contactRowTitle.text = domainText
        })

        // App version
        binding.profileRow.apply {
            contactRowTitle.text = getString(R.string.about_app_version)
            includeServerAddress.isVisible = true
            // Renders as "6.36.1 (2090884839)"; this row's title is set once from resources rather
            // than observed.
            includeServerAddress.text = String.format(
                "%s (%s)",
                "6.36.1",
                2090884839
            )
            contactRowIcon.isVisible = false
        }

        // Server version
        binding.licensesRow.apply {
            includeServerAddress.isVisible = true
            val serverVersion = viewModel.sharedPrefsStorage.backendVersionInfo
            // Null when no backend version is stored, leaving the text empty; major 2, minor 5,
            // patch 0 shows as "2.5.0".
            includeServerAddress.text = serverVersion?.let { "${it.major}.${it.minor}.${it.patch}" }
            contactRowIcon.isVisible = false
        }
        viewModel.serverVersionText.observe(this, { serverVersionText ->
            binding.licensesRow.contactRowTitle.text = serverVersionText
        })

        // Toolbar title
        viewModel.liveString(R.string.about_title, "").observe(this) { text ->
            supportActionBar?.title = text
        }

        // Screen tracking
        viewModel.firebaseDataService.logEvent(ScreenViewEvent("About"))
        viewModel.mixpanelManager.trackStateChange("About")
    }

    /**
     * Ends the activity directly instead of deferring to the default back handling.
     */
    override fun onBackPressed() {
        finish()
    }
}

/*
 * Builds the settings screen. It binds the view model into the data-binding layout and records a
 * screen-view event and a state change named "Settings". Each row gets a SettingsClickListener
 * with its own code, and LiveData texts reach the rows through TextViewBinder. When
 * showReminderSelection holds, privacyRow becomes a reminder-frequency picker stored in
 * rxPreferences under "key_feedback_reminder_frequency". Otherwise that row and the title and
 * version texts are hidden.
 */
package com.quaranix.messenger.android.feature.settings

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import com.quaranix.hhla.engage.android.R
import com.hoc081098.viewbindingdelegate.viewBinding
import app.databinding.SettingsBinding as ActivitySettingsBinding
import app.settings.SettingsClickListener
import app.settings.SettingsEventHandler
import app.settings.TextViewBinder
import javax.inject.Inject
import app.feedback.cards.ReminderFrequencyOptions
import pages.ui.ActivityInjectionBase
import app.database.converter.SessionPreferences
import app.image.OneShotLiveData
import messaging.ScreenViewEvent
import app.attachments.ui.setGoneIf
import settings.SettingsPage
import kotlin.reflect.KProperty

class SettingsActivity : ActivityInjectionBase(R.layout.activity_settings, 5) {

    @Inject
    lateinit var sharedPrefsStorage: SessionPreferences

    val viewModel: SettingsViewModel by viewModels()
    val binding by viewBinding(ActivitySettingsBinding::bind)

    /** The screen's navigator: BaseActivity's intentNavigator, under the name its handlers call. */
    val navigator get() = intentNavigator

    companion object {
        /** The screen's delegated properties (view model, binding), read by its click handlers. */
        @JvmField val bindingProperties: Array<KProperty<*>> = arrayOf(SettingsActivity::viewModel, SettingsActivity::binding)
    }

    /**
     * Back finishes this activity directly, without the default back handling.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.toolbar.setNavigationOnClickListener(SettingsClickListener(this, 0))

        val settingsState: OneShotLiveData<SettingsPage> = viewModel.settingsState

        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData expressions in the layout would not update the
        // views.
        binding.lifecycleOwner = this

        viewModel.firebaseDataService.logEvent(ScreenViewEvent("Settings"))

        viewModel.mixpanelManager.trackStateChange("Settings")

        settingsState.observe(this, SettingsEventHandler(this, 0))

        viewModel.getPushNotificationsSwitchState().observe(this, SettingsEventHandler(this, 1))

        // The reminder frequency setting is only offered for this domain after a fixed point in time
        val showReminderSelection = sharedPrefsStorage.domain == "main.platform.example" &&
                System.currentTimeMillis() >= 1571928600000

        binding.also {
            if (showReminderSelection) {
                it.privacyRow.apply {
                    subtitleText.text = getString(R.string.feedback_cards_reminder)

                    val titlesRes = ReminderFrequencyOptions.FREQUENCY_OPTIONS
                    // The stored value is used directly as an index into FREQUENCY_OPTIONS; with
                    // nothing stored the default 2 selects the third option.
                    val selectedIndex = sharedPrefsStorage.rxPreferences
                        .getInteger("key_feedback_reminder_frequency", 2).get()

                    titleText.text = getString(titlesRes[selectedIndex])

                    val frequencyOptions = titlesRes.map { res ->
                        getString(res)
                    }
                        .toTypedArray()

                    binding.privacyRow.root.setOnClickListener {
                        // The index is read again on every tap, so the dialog pre-selects the
                        // latest stored choice rather than the one read in onCreate.
                        val currentIndex = sharedPrefsStorage.rxPreferences
                            .getInteger("key_feedback_reminder_frequency", 2).get()
                        AlertDialog.Builder(this@SettingsActivity).setTitle(R.string.feedback_cards_reminder)
                            .setSingleChoiceItems(
                                frequencyOptions, currentIndex)
                            { dialog, index ->
                                sharedPrefsStorage.rxPreferences
                                    .getInteger("key_feedback_reminder_frequency", 2).set(index)
                                // A single tap saves the index, updates the row's text immediately
                                // and closes the dialog; there is no confirm step.
                                titleText.text = getString(titlesRes[index])
                                dialog.dismiss()
                            }.show()
                    }
                }
            } else {
                // When the reminder is not offered, the row and the title and version texts all
                // disappear together.
                it.privacyRow.root.visibility = View.GONE
                it.titleText.visibility = View.GONE
                it.versionText.visibility = View.GONE
            }

            it.aboutRow.apply {
                // The row is hidden while biometric unlock is forced; its texts still follow the
                // view model's security title and subtitle.
                root.setGoneIf(viewModel.sharedPrefs.isForcedBiometricUnlock())
                viewModel.securityTitle.observe(this@SettingsActivity, TextViewBinder(this, 0))
                viewModel.securitySubtitle.observe(this@SettingsActivity, TextViewBinder(this, 1))

                root.setOnClickListener(SettingsClickListener(this@SettingsActivity, 1))
            }

            it.logoutRow.apply {
                subtitleText.text = getString(R.string.settings_send_feedback_title)
                titleText.text = getString(R.string.settings_send_feedback_subtitle)

                root.setOnClickListener(SettingsClickListener(this@SettingsActivity, 2))

            }

            it.securityRow.apply {
                subtitleText.text = getString(R.string.settings_licenses_title)
                titleText.text = getString(R.string.settings_licenses_subtitle)

                root.setOnClickListener(SettingsClickListener(this@SettingsActivity, 3))
            }

            it.notificationsRow.apply {
                // This row's texts follow the view model's content-language title and subtitle.
                viewModel.contentLanguageTitle.observe(this@SettingsActivity, TextViewBinder(this, 2))
                viewModel.contentLanguageSubtitle.observe(this@SettingsActivity, TextViewBinder(this, 3))

                root.setOnClickListener(SettingsClickListener(this@SettingsActivity, 4))
            }
        }
    }
}

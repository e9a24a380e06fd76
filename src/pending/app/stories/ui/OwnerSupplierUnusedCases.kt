// Out of the build: the kinds of the merged app.stories.ui.OwnerSupplier that no file constructs
// (3 and 5-7 requireActivity, 8 SSO home restart, 9 EvtaRia pager, 10 home navigator, 11 profile
// picture uri, 12 contacts source reset, 13 enum map inversion, 14 timeline header preference,
// 15 pair callback), moved here verbatim with the imports only they use.
package app.stories.ui

import android.content.Intent
import androidx.fragment.app.Fragment
import app.contacts.ContactsPagedSource
import app.image.EnumMapping
import pages.ui.EvtaRiaPagerAdapter
import com.quaranix.messenger.android.feature.home.HomeActivity
import com.quaranix.messenger.android.feature.sharereceiver.ShareReceiverChannelsAdapter
import com.quaranix.messenger.android.feature.onboard.sso.ReceiveSsoCallbackActivity
import com.quaranix.messenger.android.feature.evtaria.EvtaRiaActivity
import com.quaranix.messenger.android.feature.settings.password.BiometricBlockedActivity
import com.quaranix.messenger.android.views.TimelineHeaderView

    // invoke(): when (kind) {
        // requireActivity throws IllegalStateException when the fragment is not attached.
        3 -> (captured as Fragment).requireActivity()
        5 -> (captured as Fragment).requireActivity()
        6 -> (captured as Fragment).requireActivity()
        7 -> (captured as Fragment).requireActivity()
        8 -> {
            val navigator = (captured as ReceiveSsoCallbackActivity).intentNavigator
            navigator.startIntent(
                Intent(
                    navigator.activity,
                    HomeActivity::class.java,
                ).apply {
                    // Same task reset as kind 4, so Back does not return to the SSO callback.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
                },
            )
            Unit
        }
        9 -> EvtaRiaPagerAdapter((captured as EvtaRiaActivity))
        10 -> {
            val activity = captured as BiometricBlockedActivity
            activity.biometricFactory.createHomeNavigator(activity)
        }
        11 -> {
            run {
                val model = (captured as ShareReceiverChannelsAdapter).channelClickHandler2.attachmentDaoWrapper
                // A null list does nothing. An empty list throws, like any size other than 1.
                val list = model.uriList.value ?: return@run
                if (list.size != 1) {
                    throw IllegalStateException("There is no URI to use as profile picture")
                }
                model.errorState.value = list[0]
            }
        }
        12 -> {
            val source = captured as ContactsPagedSource
            // Cleared before the reload is started, not after.
            source.disposables.clear()
            source.removeInvalidatedCallback(source.retryAction)
            Unit
        }
        // Duplicate values keep the last key: {A=1, B=1} becomes {1=B}.
        13 -> {
            (captured as EnumMapping<*>).mapping.entries.associateBy({ it.value }, { it.key })
        }
        14 -> {
            (
                captured as TimelineHeaderView
            ).sharedPrefStorage.timelineHeaderPreference()
        }
        15 -> {
            @Suppress("UNCHECKED_CAST")
            run {
                // The first element of the pair is ignored; only the callback runs.
                val entry = captured as Pair<Any?, () -> Unit>
                entry.second()
            }
        }

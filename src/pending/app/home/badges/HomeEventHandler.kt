package app.home.badges

import android.content.Intent
import android.view.View
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.feature.home.HomeActivity
import com.quaranix.messenger.android.feature.terms.AcceptTermsActivity
import app.model.Contact
import app.channel.ChannelEvent
import app.home.badges.BottomTab
import app.home.badges.HomeCallbacks
import app.globalsearch.CallbackAdapter
import app.activitybase.DispatchingClickListener
import kotlinx.coroutines.launch
import t4.h0_2

/**
 * eventType, fixed at construction, decides how value is cast and handled; a value of another type
 * throws ClassCastException.
 */
class HomeEventHandler(val activity: HomeActivity, val eventType: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (eventType) {

        0 -> activity.channelEventDispatcher.value.dispatch(value as ChannelEvent)

        1 -> handleBadgeCount(value as Int?)

        2 -> activity.updateTabBadge(BottomTab.CHANNELS, (value as Long?).let { messageCount ->
            val showBadge = messageCount == null || messageCount!! != 0L
            showBadge && activity.getViewModel().channelsBadgeEnabled.value!!
        })

        3 -> handleBadgeCount(value as Int?)

        4 -> handleBooleanEvent(value as Boolean?)

        5 -> handleBooleanEvent(value as Boolean?)

        6 -> handleStringEvent(value as String?)

        7 -> (value as Contact?).let { contact ->
            if (contact != null && contact != Contact.EMPTY) {
                val binding = activity.getToolbarBinding4().avatar
                // Users without the "MANAGE_USER" permission get no avatar button.
                val manageUsersDisabled = !activity.getUserSession().user.getPermissions().contains("MANAGE_USER")
                if (manageUsersDisabled) {
                    binding.avatarButton.visibility = View.GONE
                } else {
                    activity.imageLoader.bindContact(contact, binding.avatarImage, binding.avatarInitials)
                    binding.avatarButton.setOnClickListener(DispatchingClickListener(29, activity, contact))
                    binding.avatarButton.apply {
                        isClickable = true
                        isFocusable = true
                        val loggedOnUser = this
                        val rippleColor = colorAttr(activity, R.attr.selectableItemBackgroundBorderless)
                        h0_2.q(loggedOnUser, rippleColor)
                    }
                }
            }
        }

        8 -> handleStringEvent(value as String?)

        9 -> handleBooleanEvent(value as Boolean?)

        else -> (value as NewsItemStore?).let { model ->
            when (model) {
                NewsItemStore.BADGE_COUNT -> Unit
                NewsItemStore.DESCRIPTION -> activity.getNavigator().let { navigator ->
                    navigator.startActivity(Intent(navigator.context, AcceptTermsActivity::class.java))
                }
                null -> Unit
            }
        }
        }
    }

    fun handleBooleanEvent(enabled: Boolean?) {
        when (eventType) {
            // Event 4: true reloads the home view model, false does nothing, null throws.
            4 -> if (enabled!!) {
                val model = activity.getViewModel()
                model.launch { HomeViewModelLoader(model).run() }
            }
            5 -> {
                // Acts only when the first tab's listener is a HomeCallbacks; otherwise the event
                // is ignored.
                val tabListener = activity.tabs.firstOrNull()?.listener

                if (tabListener is HomeCallbacks) {
                    tabListener.setVisible2(enabled!!)

                    if (enabled)
                        activity.getViewModel().tabVisibleEvent.observe(activity,
                            CallbackAdapter(
                                ActionLambda(
                                    tabListener,
                                    0
                                )
                            )
                        )
                    else activity.getViewModel().tabHiddenEvent.observe(activity,
                        CallbackAdapter(
                            ActionLambda(
                                tabListener,
                                1
                            )
                        )
                    )
                }
            }
            else -> if (enabled != null) if (enabled) activity.dialog.dismiss() else activity.dialog.show()
        }
    }

    fun handleBadgeCount(count: Int?) {
        when (eventType) {
            // The count must be non-null; the badge shows only for a positive count with feeds
            // enabled.
            1 -> activity.updateTabBadge(BottomTab.FEEDS, count!! > 0 && activity.getViewModel().feedSettings.isEnabled())
            else -> activity.updateTabBadge(
                BottomTab.CONTACTS,
                count!! > 0 && activity.getViewModel().contactsBadgeEnabled.value!! && activity.getUserSession().isContactsEnabled()
            )
        }
    }

    fun handleStringEvent(text: String?) {
        when (eventType) {
            6 -> showActivityToastText(activity, text!!)
            else -> {
                // Event 8: the text becomes the avatar's accessibility description; focusable lets
                // screen readers reach it.
                activity.getToolbarBinding4().avatar.avatarContainer.isFocusable = true
                activity.getToolbarBinding4().avatar.avatarContainer.contentDescription = text
            }
        }
    }
}

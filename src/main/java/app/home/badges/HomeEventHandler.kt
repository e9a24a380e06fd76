/*
 * Serves as a one-argument callback for the home screen. The eventType fixed at construction
 * decides how each value is handled: dispatching channel events, setting the contacts badge,
 * showing toasts, setting up the toolbar avatar, toggling the activity dialog or opening the terms
 * screen.
 */
package app.home.badges

import android.content.Context
import android.content.Intent
import android.util.TypedValue
import android.view.View
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.feature.home.HomeActivity
import com.quaranix.messenger.android.feature.terms.AcceptTermsActivity
import app.model.Contact
import app.error.ChannelEvent
import app.home.badges.BottomTab
import app.activitybase.DispatchingClickListener
import app.stories.ui2.showActivityToastText

class HomeEventHandler(val activity: HomeActivity, val eventType: Int) : (Any?) -> Unit {

    /**
     * Each branch casts value to the type it expects, so a value of any other type throws
     * ClassCastException.
     */
    override fun invoke(value: Any?) {
        when (eventType) {

        0 -> activity.channelEventDispatcher.value.dispatch(value as ChannelEvent)

        3 -> handleBadgeCount(value as Int?)

        6 -> handleStringEvent(value as String?)

        7 -> (value as Contact?).let { contact ->
            if (contact != null && contact != Contact.EMPTY) {
                val binding = activity.getToolbarBinding4().avatar
                val manageUsersDisabled = !activity.getUserSession().user.getPermissions().contains("MANAGE_USER")
                // Without the MANAGE_USER permission the button is hidden and gets no image,
                // listener or ripple.
                if (manageUsersDisabled) {
                    binding.avatarButton.visibility = View.GONE
                } else {
                    activity.imageLoader.bindContact(contact, binding.avatarImage, binding.avatarInitials)
                    binding.avatarButton.setOnClickListener(DispatchingClickListener(29, activity, contact))
                    binding.avatarButton.apply {
                        isClickable = true
                        isFocusable = true
                        val loggedOnUser = this
                        // This is a resource id, not a colour, which is why it goes to
                        // setBackgroundResource.
                        val rippleColor = colorAttr(activity, R.attr.selectableItemBackgroundBorderless)
                        loggedOnUser.setBackgroundResource(rippleColor)
                    }
                }
            }
        }

        8 -> handleStringEvent(value as String?)

        9 -> handleBooleanEvent(value as Boolean?)

        else -> (value as HomeNavigation?).let { model ->
            when (model) {
                // Any eventType not listed above ends up here; null is ignored and only
                // ACCEPT_TERMS starts an activity.
                HomeNavigation.ACCEPT_TERMS -> activity.getNavigator().let { navigator ->
                    navigator.startActivity(Intent(navigator.context, AcceptTermsActivity::class.java))
                }
                null -> Unit
            }
        }
        }
    }

    /**
     * True dismisses the activity dialog, false shows it and null does nothing; the else-only when
     * makes eventType irrelevant.
     */
    fun handleBooleanEvent(enabled: Boolean?) {
        when (eventType) {
            else -> if (enabled != null) if (enabled) activity.dialog.dismiss() else activity.dialog.show()
        }
    }

    /**
     * The badge shows only when count is above zero, contactsBadgeEnabled is true and the session
     * enables contacts; && stops at the first false, so a count of 0 never reads the flag, while a
     * null count throws.
     */
    fun handleBadgeCount(count: Int?) {
        when (eventType) {
            else -> activity.updateTabBadge(
                BottomTab.CONTACTS,
                count!! > 0 && activity.getViewModel().contactsBadgeEnabled.value!! && activity.getUserSession().isContactsEnabled()
            )
        }
    }

    /**
     * For eventType 6 the text becomes a toast and must not be null; otherwise it becomes the
     * focusable avatar container's content description.
     */
    fun handleStringEvent(text: String?) {
        when (eventType) {
            6 -> activity.showActivityToastText(text!!)
            else -> {
                activity.getToolbarBinding4().avatar.avatarContainer.isFocusable = true
                activity.getToolbarBinding4().avatar.avatarContainer.contentDescription = text
            }
        }
    }
}

/** The resource that the theme attribute [attr] names for [context] (the avatar button's ripple). */
fun colorAttr(context: Context, attr: Int): Int {
    val value = TypedValue()
    // The Boolean result is ignored; with resolveRefs true, references are followed to the final
    // resource.
    context.theme.resolveAttribute(attr, value, true)
    return value.resourceId
}

/*
 * Renders contact-details screen changes as a function object that takes one untyped value, with
 * the branch fixed at construction by kind. Kind 0 rebuilds the header image under a new display
 * name, kind 1 toggles the manage actions and menu tints, kind 2 binds a whole contact to the
 * screen, and any other kind shows follow state on addressText. Kind 0 copies
 * activity.defaultState, which kind 2 sets, so header renames build on the last bound contact.
 */
package contactdetails

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.feature.contactdetails.ContactDetailsActivity
import app.databinding.ActivityContactDetailsBinding
import app.model.Contact
import text.buildDisplayName

internal class ContactDetailsUiUpdater(
  private val activity: ContactDetailsActivity,
  private val binding: ActivityContactDetailsBinding,
  private val kind: Int
) : (Any?) -> Unit {

  /**
   * Defaults kind to 3, which lands in the else branch, so this instance renders follow state.
   */
  constructor(
    binding: ActivityContactDetailsBinding,
    activity: ContactDetailsActivity
  ) : this(activity, binding, 3)

  /**
   * p1 is cast to the type its branch expects; a value of another type throws ClassCastException.
   */
  override fun invoke(p1: Any?) {
    with(binding) {
      when (kind) {
        0 -> {
          activity.run {
            // Only the display name changes; every other field comes from the last contact bound
            // by kind 2.
            imageLoader.bindContactImage(
              activity.defaultState.copy(displayName = p1 as String),
              headerImage,
              headerDivider
            )
          }
        }
        1 -> {
          val visible = p1 as Boolean
          activity.pendingAction?.run {
            // Feed visibility is the inverse of visible and changes only when more than one feed
            // exists; a null pendingAction skips it.
            if (feedsFragment.pagerAdapter.feeds.size > 1) {
              feedsFragment.viewModel.isVisible.value = visible.not()
            }
          }
          actionContainer.isVisible = visible && activity.viewModel.canManageUser()
          actionIcon.isVisible = visible && activity.viewModel.canManageUser()

          // Both menu items tint to action_color while a result is pending, and to white
          // otherwise.
          activity.observeMenuItem(
            if (activity.hasPendingResult) R.color.action_color else R.color.white,
            activity.editSaveMenuItem
          )

          activity.observeMenuItem(
            if (activity.hasPendingResult) R.color.action_color else R.color.white,
            activity.reportUserMenuItem
          )
        }
        2 -> {
          // A null contact becomes Contact.EMPTY, so the bindings below never see null.
          val contact = p1 as Contact? ?: Contact.EMPTY
          activity.defaultState = contact

          // Removing before observing keeps menuCallbacks registered once, even when this branch
          // runs repeatedly.
          activity.modelSyncer.apply {
            syncing.removeObserver(activity.menuCallbacks)
            syncing.observe(activity, activity.menuCallbacks)
          }

          // The collapsing title is a single space; the name is shown in toolbarSubtitle instead.
          collapsingToolbar.title = " "
          collapsingToolbar.run {
            val typeface = ResourcesCompat.getFont(context, R.font.semibold)
            setCollapsedTitleTypeface(typeface)
            setExpandedTitleTypeface(typeface)
          }

          toolbarSubtitle.text = contact.buildDisplayName()
          actionText.text = contact.jobTitle
          toolbarTitle.isVisible = contact.externalWorkspaceMember

          activity.imageLoader.run {
            bindContact(contact, activity.binding.viewAvatar.avatarImage, activity.binding.viewAvatar.avatarText)
            // Avatar and cover are cached only for active contacts, under the AVATAR and COVER
            // keys.
            if (contact.active) cacheImage(
              contact.avatar,
              contact.contactId,
              "AVATAR"
            )
            bindContactImage(contact, headerImage, headerDivider)
            if (contact.active) cacheImage(
              contact.cover,
              contact.contactId,
              "COVER"
            )
          }

          appBarLayout.addOnOffsetChangedListener(AppBarOffsetListener(binding, activity))
          toolbar.run {
            activity.setSupportActionBar(this)
            setNavigationOnClickListener { activity.finish() }
          }

          // Hidden when the contact is the current user
          tagsLayout.isGone = contact.contactId == activity.sharedPrefs.currentUserId()

          val mobile = contact.mobile
          val phone = contact.phone

          // Shown when a non-blank mobile or phone has its field enabled, or when the view model
          // holds phone numbers; for example, a blank mobile, a set phone with no phone field and
          // an empty list hide it.
          emailText.isVisible =
            (mobile.isNullOrBlank().not() && activity.viewModel.hasField("mobile")) ||
              (phone.isNullOrBlank().not() && activity.viewModel.hasField("phone")) ||
              activity.viewModel.phoneNumbers.size > 0

          phoneText.isVisible = activity.viewModel.canMessageUser(contact)
          // Only shown when connected to the review server
          nameText.isVisible = activity.viewModel.environment.settings.host() == "preview.server.example"
          departmentText.isVisible = contact.email.isNullOrBlank().not()
          // Uses the same visibility rule as the follow-state branch, so both paths agree on
          // whether the follow button shows.
          addressText.visibility = ContactDetailsActivity.followButtonVisibility(activity)
        }
        else -> {
          // Null is allowed here, and any value that is not a FollowState throws.
          val state = p1 as FollowState?
          when (state) {
            FollowState.FOLLOWING -> {
              addressText.run {
                visibility = ContactDetailsActivity.followButtonVisibility(activity)
                setTextColor(ContextCompat.getColor(context, R.color.action_color))
                setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_check_circle, 0, 0)
              }
            }
            FollowState.NOT_FOLLOWING -> {
              addressText.run {
                visibility = ContactDetailsActivity.followButtonVisibility(activity)
                setTextColor(ContextCompat.getColor(context, R.color.main_text_color))
                setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_plus_follow, 0, 0)
              }
            }
            // Null leaves the button unchanged here and shows the follow label below.
            null -> Unit
            else -> {
              // Any other FollowState hides the button outright.
              addressText.isVisible = false
            }
          }

          // Only FOLLOWING gets the unfollow label; null, NOT_FOLLOWING and the rest get the
          // follow label. Each call registers another observer on the returned live string.
          when (state) {
            FollowState.FOLLOWING -> activity.viewModel.liveString(R.string.contact_unfollow_button)
            else -> activity.viewModel.liveString(R.string.contact_follow_button)
          }.observe(
            activity,
            Observer { addressText.text = it }
          )
        }
      }
    }
  }
}

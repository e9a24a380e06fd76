/*
 * Binds a user-profile widget. For ContactDetailsData it shows the contact container, sets the
 * binding's view model, toggles each detail row by its value and loads the avatar with initials.
 * Any other content shows a translated not-found text instead. URLs that reach onResult through
 * TextCallback are routed by the deep-link router.
 */
package app.widget

import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.UserProfileWidgetSettings
import app.community.FeedDataSource as StringResolver
import app.feed.adapter.StoryViewHolder
import app.databinding.UserProfileWidgetBinding
import selvonex.ContactDetailsData
import selvonex.PollWidget as WidgetContent
import feature.image.ImageLoader
import app.actions2.DeepLinkRouter
import app.actions2.IntentNavigator
import app.attachments.ui.setOnClickListenerSafe
import app.attachments.ui.setVisibleIfNotEmpty
import app.attachments.ui.setVisibleOrInvisible
import app.channel.details.TextCallback
import app.intents.IntentHandler

class UserProfileWidgetViewHolder constructor(
    binding: UserProfileWidgetBinding,
    private val urlNavigator: DeepLinkRouter,
    private val navigator: IntentNavigator,
    @JvmField val intentHandler: IntentHandler,
    private val imageLoader: ImageLoader,
    private val translationsRepository: StringResolver
) : StoryViewHolder(binding), TextCallback {

    /** The navigator the profile clicks open the contact with (UserProfileClickListener). */
    @JvmField val profileNavigator: IntentNavigator = navigator

    override fun onResult(url: String) {
        urlNavigator.route(url)
    }

    override fun bind(widget: WidgetContent, position: Int) {
        val userProfileWidgetSettings = (widget.settings as UserProfileWidgetSettings)
        val binding = binding as UserProfileWidgetBinding
        val userData = widget.content
        // Null and any non-ContactDetailsData content both show the placeholder. The settings cast
        // above runs first, so a wrong settings type throws even on this path.
        if (userData == null || userData !is ContactDetailsData) {
            // Contact not found, show a text-only placeholder
            val notFoundText =
                translationsRepository.getFormatted(R.string.widget_user_profile_not_found)

            binding.noContactText.text = notFoundText

            binding.noContactText.setVisibleOrInvisible(true)
            binding.contactContainer.setVisibleOrInvisible(false)
        } else {
            binding.noContactText.setVisibleOrInvisible(false)
            binding.contactContainer.setVisibleOrInvisible(true)
            binding.viewModel = userData

            // showInfo controls the whole detail block, independently of the per-field toggles
            // below.
            binding.contactDetail.setVisibleOrInvisible(userProfileWidgetSettings.showInfo)

            // Each value and its label share one visibility test, so an empty email hides both the
            // address and its label.
            binding.email.setVisibleIfNotEmpty(userData.email)
            binding.emailLabel.setVisibleIfNotEmpty(userData.email)
            binding.phone.setVisibleIfNotEmpty(userData.phone)
            binding.phoneLabel.setVisibleIfNotEmpty(userData.phone)
            binding.department.setVisibleIfNotEmpty(userData.department)
            binding.departmentLabel.setVisibleIfNotEmpty(userData.department)
            // externalMember is a Boolean, so this badge is toggled directly rather than by an
            // empty-text check.
            binding.externalWorkspaceMember.setVisibleOrInvisible(userData.externalMember)

            binding.root.setOnClickListenerSafe {

            }

            with(binding.email) {
                setOnClickListenerSafe {

                }
            }

            with(binding.phone) {
                setOnClickListenerSafe {

                }
            }


            // Initials take the first character of each name, with null treated as empty. For
            // example, firstName "Ana" and lastName null give "A", and both null give an empty
            // string.
            imageLoader.bindAvatar(
                userData.avatarFileId,
                userData.color,
                userData.firstName.orEmpty().take(1) + userData.lastName.orEmpty().take(1),
                binding.avatar.avatarImage,
                binding.avatar.initialsText
            )
        }
    }
}

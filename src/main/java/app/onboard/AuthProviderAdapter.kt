/*
 * Binds each auth provider to a sign-in button row. The label comes from a translated format
 * string that takes the provider name, a click is passed to the listener, and the slug picks the
 * button colours and icon. OnboardingLoginFragment replaces providers as a whole list and then
 * assigns the adapter again, because setting the field sends no change notification.
 */
package app.onboard

import androidx.recyclerview.widget.RecyclerView.Adapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import android.content.res.ColorStateList
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import androidx.lifecycle.findViewTreeLifecycleOwner
import app.community.FeedDataSource as TranslationsRepository
import app.databinding.AdapterItemAuthProviderBinding
import app.onboard.OnAuthProviderClickListener as AuthProviderClickListener
import app.ui.setButtonIcon
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.io.model.receive.AuthProvider

class AuthProviderAdapter(
    onAuthProviderClick: OnboardingLoginFragment,
    val translationsRepository: TranslationsRepository
) : Adapter<ViewHolder>() {
    val onAuthProviderClick: AuthProviderClickListener = onAuthProviderClick
    var providers: List<AuthProvider> = emptyList()

    override fun getItemCount() = providers.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever makes AuthProviderViewHolder.
        val vh = holder as AuthProviderViewHolder
        val item = providers[position]
        val label = vh.translationsRepository.getFormatted(R.string.auth_login_via, item.name)
        vh.binding.label = label
        // Applies the label during the bind, not on the next frame, so a recycled row never shows
        // the previous provider's text.
        vh.binding.executePendingBindings()
        // The listener captures this position's item. Binding the row again replaces the listener,
        // so a click always reports the provider currently shown.
        vh.authProviderButton.setOnClickListener { vh.onAuthProviderClick.onAuthProviderClicked(item) }

        val slug = item.slug
        val isMicrosoft = slug.contains("microsoft")
        val button = vh.authProviderButton
        // The Microsoft style applies when the slug contains microsoft, office or 365. The Google
        // style applies when it contains gsuite or g-suite, or is exactly google. For example,
        // office-365 takes the first style, while googleapps takes only the plain white text.
        if (!isMicrosoft && !slug.contains("office") && !slug.contains("365")) {
            if (!slug.contains("gsuite") && !slug.contains("g-suite") && !slug.contentEquals("google")) {
                button.setTextColor(button.context.getColor(R.color.white))
            } else {
                // ColorStateList uses the first state set that matches. A pressed button is also
                // enabled, so the pressed entry must come first or its colour would never show.
                val states = arrayOf(intArrayOf(android.R.attr.state_pressed), intArrayOf(android.R.attr.state_enabled))
                val colors = IntArray(2)
                val context = button.context
                colors[0] = ContextCompat.getColor(context, R.color.google_auth_pressed)
                colors[1] = ContextCompat.getColor(button.context, R.color.google_auth_normal)
                button.backgroundTintList = ColorStateList(states, colors)
                button.setTextColor(button.context.getColor(R.color.white))
                button.setButtonIcon(2131231046, R.dimen.onboard_auth_button_size)
            }
        } else {
            val states = arrayOf(intArrayOf(android.R.attr.state_pressed), intArrayOf(android.R.attr.state_enabled))
            val colors = IntArray(2)
            val context = button.context
            colors[0] = ContextCompat.getColor(context, R.color.microsoft365pressed)
            colors[1] = ContextCompat.getColor(button.context, R.color.microsoft365)
            button.backgroundTintList = ColorStateList(states, colors)
            // Microsoft buttons use the main text colour. The other two styles use white.
            button.setTextColor(button.context.getColor(R.color.main_text_color))
            button.setButtonIcon(R.drawable.ic_microsoft_logo, R.dimen.onboard_auth_button_size)
        }
    }

    override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): ViewHolder {
        return AuthProviderViewHolder(
            AdapterItemAuthProviderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).apply {
                // Taking the lifecycle owner from the parent's view tree lets LiveData-backed
                // expressions in the row binding update while the list is shown.
                lifecycleOwner = parent.findViewTreeLifecycleOwner()
            },
            onAuthProviderClick,
            translationsRepository
        )
    }
}

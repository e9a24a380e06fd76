/*
 * Login screen of the onboarding flow. It shares the activity's OnboardingViewModel: it fills the
 * provider list from authProviders, shows loginError, sends credentials to signIn and posts screen
 * changes when a provider is picked. Typing in either field clears the error, and the password
 * field's editor action acts as the login button. The last stored username is put back into the
 * field.
 */
package app.onboard

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityEvent
import messaging.ScreenViewEvent
import androidx.core.view.isGone
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.activitybase.SwitchedHiltFragment
import app.onboard.OnAuthProviderClickListener as AuthProviderClickListener
import app.community.FeedDataSource as TranslationsRepository
import app.databinding.FragmentOnBoardingLoginBinding
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.feature.onboard.OnboardingViewModel
import com.hoc081098.viewbindingdelegate.viewBinding
import app.ui.lambda.FieldErrorUpdate
import com.quaranix.messenger.android.io.model.receive.AuthProvider

class OnboardingLoginFragment
    : SwitchedHiltFragment(R.layout.fragment_on_boarding_login, 24),
    AuthProviderClickListener {

    lateinit var translationsRepository: TranslationsRepository

    // Scoped to the activity, so the same view model instance is shared with any other fragment of
    // that activity that asks for it this way, and its state outlives this view.
    val viewModel: OnboardingViewModel
            by viewModels(ownerProducer = { requireActivity() })

    private val binding by viewBinding(FragmentOnBoardingLoginBinding::bind)

    companion object {
        /** The screen's delegated properties, read by its merged handlers (EditorActionListener). */
        @JvmField val propertyDelegates: Array<kotlin.reflect.KProperty<*>> = arrayOf(OnboardingLoginFragment::binding, OnboardingLoginFragment::viewModel)
    }
    // Created on first access. translationsRepository must be injected by then, and this fragment
    // acts as the click listener.
    val authProviderAdapter by lazy {
        AuthProviderAdapter(this, translationsRepository)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        viewModel.authProviders.observe(viewLifecycleOwner, Observer { providers ->
            authProviderAdapter.providers = providers.orEmpty()
            binding.authProviders.adapter = authProviderAdapter
        })

        binding.authProviders.apply {
            adapter = authProviderAdapter
            layoutManager = LinearLayoutManager(context)
            isNestedScrollingEnabled = false
        }

        binding.buttonLogin.setOnClickListener {
            // Only the username is trimmed. The password is sent exactly as typed.
            viewModel.signIn(
                username = binding.editTextUsername.text.toString().trim(),
                password = binding.editTextPassword.text.toString()
            )
        }

        viewModel.loginError.observe(viewLifecycleOwner, Observer { error ->
            binding.errorBox.isGone = error.isNullOrBlank()
            binding.textViewValidationError.setText(error)
        })

        binding.forgotPassword.setOnClickListener {
            findNavController().navigate(R.id.action_loginFragment_to_resetPasswordBinder)
        }

        binding.editTextUsername.apply {
            // Posting null clears the error as soon as the user edits a field.
            doAfterTextChanged { viewModel.loginError.postValue(null) }
            val preferences = viewModel.sharedPrefs.rxPreferences
            // append adds the stored username after any text already in the field, without
            // replacing it.
            append(preferences.getString("username", "").get())
        }

        binding.editTextPassword.apply {
            doAfterTextChanged { viewModel.loginError.postValue(null) }
            setOnEditorActionListener { _, _, _ ->
                binding.buttonLogin.performClick()
            }
        }

        binding.privacyPolicy.setOnClickListener {
            findNavController().navigate(R.id.action_loginFragment_to_privacyPolicy)
        }

        viewModel.coyoFirebaseDataService.logEvent(ScreenViewEvent("coyo_engage_screen_login"))

        binding.loginTitle.run {
            // Moving focus and announcing the title makes screen readers start at the top of the
            // login screen.
            sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            requestFocus()
        }
    }

    /**
     * A provider's sign-in goes through the web login screen: the chosen provider is published
     * before the screen switches, and the api context follows the stored SSO callback support, as
     * ClickActionListener's branch 2 does.
     */
    override fun onAuthProviderClicked(provider: AuthProvider) {
        val rxPreferences = viewModel.sharedPrefs.rxPreferences
        val callbackSupported = rxPreferences.getBoolean("key_sso_callback_supported", false).get()
        // The flag is written by AuthProvidersLoader. When it is true the web login uses api,
        // otherwise web.
        rxPreferences.getString("api_context", "").set(if (callbackSupported) "api" else "web")
        viewModel.loadingState.postValue(provider)
        viewModel.screenState.postValue(OnboardingScreenState.WEB_LOGIN)
    }

    /** The view model's login errors show in the error text, from whatever thread they arrive on. */
    fun showLoginError(binding: FragmentOnBoardingLoginBinding, showError: Boolean, messageRes: Int) {
        requireActivity().runOnUiThread(FieldErrorUpdate(binding.errorText, showError, messageRes, this))
    }
}

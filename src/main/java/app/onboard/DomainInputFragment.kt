/*
 * Drives the onboarding screen where the user types the domain to sign in against. It shares the
 * activity's OnboardingViewModel with the other onboarding screens. It attaches two text watchers
 * to the domain field and applies the view model's domain hint through DomainHintHandler. The
 * submit button and the icon both go through ClickActionListener's branch 0. Errors the view model
 * reports land in the helper text through showDomainError, on the UI thread.
 */
package app.onboard

import kotlin.reflect.KProperty
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.activitybase.SwitchedHiltFragment
import com.quaranix.hhla.engage.android.R
import app.databinding.OnboardingDomainInputFragmentBinding as FragmentOnBoardingDomainInputBinding
import app.channel2.EditorActionListener
import com.quaranix.messenger.android.feature.onboard.OnboardingViewModel
import messaging.ScreenViewEvent
import com.hoc081098.viewbindingdelegate.viewBinding
import app.ui.lambda.FieldErrorUpdate

class DomainInputFragment : SwitchedHiltFragment(R.layout.fragment_on_boarding_domain_input, 22) {
    private val binding by viewBinding (FragmentOnBoardingDomainInputBinding::bind)
    /**
     * Scoped to the activity, so every onboarding screen in it reads and writes the same view
     * model state.
     */
    val viewModel by viewModels<OnboardingViewModel>({requireActivity()})

    companion object {
        /** The screen's delegated properties, read by its merged click handlers. */
        @JvmField val bindingProperties: Array<KProperty<*>> = arrayOf(DomainInputFragment::binding, DomainInputFragment::viewModel)
    }

    /**
     * Lazy, so one DomainTextWatcher lives as long as the fragment. When the view is recreated,
     * the same instance is pointed at the new views below and added to the new field.
     */
    private val domainWatcherLazy by lazy {
        DomainTextWatcher()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.lifecycleOwner = this.viewLifecycleOwner
        binding.viewModel = viewModel

        binding.submitButton.setOnClickListener {
            button2Clicked()
        }

        //prevent focus on prefix
        with(binding.domainLayout) {
            // The prefix is shown but can't take focus by touch or key, and screen readers skip
            // it, so focus and input always land on the editable domain field.
            prefixTextView.isFocusable = false
            prefixTextView.isFocusableInTouchMode = false
            prefixTextView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        }

        //setting text change listener for domain text fields
        binding.domainField.addTextChangedListener(DomainFieldWatcher(binding))

        // The watcher gets its target views before it is added as a listener, so its first
        // callback already has them.
        with(domainWatcherLazy) {
            domainSuffix = binding.nameField
            domainTextInputLayout = binding.domainLayout
            binding.domainField.addTextChangedListener(this)
        }

        // Observing with the view's lifecycle drops the observer when the view is destroyed, so no
        // update reaches a stale binding.
        viewModel.yourDomainHint.observe(viewLifecycleOwner) {
            DomainHintHandler.apply(binding, binding.domainField, this, it)
        }

        binding.domainField.requestFocus()
        binding.domainField.setOnEditorActionListener(EditorActionListener(binding,1))
        binding.iconView.setOnClickListener {
            button2Clicked()
        }

        // Logged each time the view is created, including after a configuration change.
        viewModel.coyoFirebaseDataService.logEvent(ScreenViewEvent("coyo_engage_screen_domain"))

    }

    /** The submit button and the icon both send the domain, as ClickActionListener's branch 0 does. */
    fun button2Clicked() {
        // A new listener is built per click; the submit button is passed even when the icon was
        // tapped.
        ClickActionListener(0, this, binding).onClick(binding.submitButton)
    }

    /** The view model's domain errors show in the helper text, from whatever thread they arrive on. */
    fun showDomainError(binding: FragmentOnBoardingDomainInputBinding, showError: Boolean, messageRes: Int) {
        // runOnUiThread lets callbacks from background work touch the view; requireActivity throws
        // if the fragment is no longer attached.
        requireActivity().runOnUiThread(FieldErrorUpdate(binding.helperText, showError, messageRes, this))
    }
}

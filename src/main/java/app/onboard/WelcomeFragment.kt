/*
 * Shows the first onboarding screen, whose primary and secondary buttons each get an
 * OnboardingClickListener carrying index 0 or 1 to tell them apart. The screen shares the
 * activity-scoped OnboardingViewModel with the other onboarding fragments. The result of the
 * domain check comes back through updateState.
 */
package app.onboard

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import app.activitybase.SwitchedHiltFragment
import com.quaranix.hhla.engage.android.R
import app.databinding.OnboardingWelcomeBinding as FragmentOnBoardingWelcomeBinding
import com.quaranix.messenger.android.feature.onboard.OnboardingViewModel
import com.hoc081098.viewbindingdelegate.viewBinding
import kotlin.reflect.KProperty

class WelcomeFragment : SwitchedHiltFragment(R.layout.fragment_on_boarding_welcome, 23) {
    val viewModel by viewModels<OnboardingViewModel>({requireActivity()})
    private val binding by viewBinding(FragmentOnBoardingWelcomeBinding::bind)

    companion object {
        /** The screen's delegated properties (view model, binding), read by its click handler. */
        @JvmField val bindingProperties: Array<KProperty<*>> = arrayOf(WelcomeFragment::viewModel, WelcomeFragment::binding)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.lifecycleOwner = this.viewLifecycleOwner
        binding.viewModel = viewModel

        // Index 0 marks the primary button for the shared listener.
        binding.primaryButton.setOnClickListener(
            OnboardingClickListener(
                this,
                0
            )
        )

        // Index 1 marks the secondary button; both listeners hold this fragment.
        binding.secondaryButton.setOnClickListener(
            OnboardingClickListener(
                this,
                1
            )
        )

    }

    /** The domain check's answer (true: the domain is unusable), reported with the domain screen's message. */
    fun updateState(showError: Boolean) {
        // False shows nothing; true shows a long toast. requireContext throws if the fragment is
        // detached by then.
        if (showError) Toast.makeText(requireContext(), R.string.auth_login_host_not_found_error, Toast.LENGTH_LONG).show()
    }
}

/*
 * Shows one community's details in a data-bound layout driven by the view model's community live
 * data, and exposes number and date formatters and the community id taken from the arguments.
 */
package app.communities.ui

import app.activitybase.SwitchedHiltFragment
import android.content.Context
import android.os.Bundle
import android.text.format.DateFormat
import android.view.View
import androidx.fragment.app.viewModels
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.feature.communities.CommunityInfoViewModel
import app.databinding.CommunityInfoBinding as FragmentCommunityInfoBinding
import java.text.NumberFormat
import app.activitybase.ObserverFunctionWrapper
import db.UiCallbackDispatcher
import com.hoc081098.viewbindingdelegate.viewBinding

class CommunityInfoFragment : SwitchedHiltFragment(R.layout.fragment_community_info, 5) {
    val viewModel: CommunityInfoViewModel by viewModels()

    /**
     * An integer-only formatter for the default locale, so counts get grouping separators.
     */
    val numberFormat: NumberFormat = NumberFormat.getIntegerInstance()

    val binding by viewBinding(FragmentCommunityInfoBinding::bind)

    /**
     * Lazy because requireContext throws before attach; the result follows the device's date
     * format setting.
     */
    private val dateFormat by lazy { DateFormat.getDateFormat(requireContext()) }

    /** The community shown: the "senderId" argument the view model reads too (ActionClickListener kind 13). */
    val communityId: String
        get() = arguments?.getString("senderId") ?: ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val infoBinding = binding
        // Lets binding expressions that read live data update while the view lifecycle is active.
        binding.setLifecycleOwner(viewLifecycleOwner)
        viewModel.community.observe(viewLifecycleOwner) {
            // Each new community replaces the binding's model; the observer below gets the same
            // value.
            infoBinding.model = it
        }
        // Fills the info rows from the community and wires its settings and leave rows.
        viewModel.community.observe(viewLifecycleOwner, ObserverFunctionWrapper(21, UiCallbackDispatcher(17, infoBinding, this)))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is CommunityActionListener) {
            val listener: CommunityActionListener = context
        }
    }
}

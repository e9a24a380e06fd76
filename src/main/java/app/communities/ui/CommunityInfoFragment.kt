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
import com.hoc081098.viewbindingdelegate.viewBinding

class CommunityInfoFragment : SwitchedHiltFragment(R.layout.fragment_community_info, 5) {
    private val viewModel: CommunityInfoViewModel by viewModels()

    private val numberFormat: NumberFormat = NumberFormat.getIntegerInstance()

    private val binding by viewBinding(FragmentCommunityInfoBinding::bind)

    private val dateFormat by lazy { DateFormat.getDateFormat(requireContext()) }

    /** The community shown: the "senderId" argument the view model reads too (ActionClickListener kind 13). */
    val communityId: String
        get() = arguments?.getString("senderId") ?: ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Captured once so the observer writes to the same binding instance.
        val infoBinding = binding
        binding.setLifecycleOwner(viewLifecycleOwner)
        // Observing with the view lifecycle stops updates once the view is destroyed.
        viewModel.community.observe(viewLifecycleOwner) {
            infoBinding.model = it
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is only bound locally and not kept, so the context is not retained.
        if (context is CommunityActionListener) {
            val listener: CommunityActionListener = context
        }
    }
}

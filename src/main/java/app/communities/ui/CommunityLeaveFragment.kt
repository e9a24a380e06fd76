/*
 * Bottom sheet that shows a community's name with two buttons whose clicks go to a shared click
 * listener tagged with index 0 or 1. Callers set the community and listener through public fields,
 * and onAttach replaces the listener when the host context implements CommunityActionListener. The
 * binding exists only from onCreateView onward, and the community is dropped when the view is
 * destroyed.
 */
package app.communities.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.databinding.CommunityLeaveBottomSheetBinding
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.io.persistence.data.Community
import app.communities.ui.CommunitiesListClickListener2 as CommunitiesListClickListener

class CommunityLeaveFragment : BottomSheetDialogFragment() {

    companion object {

        const val DEFAULT_INDEX = 0

    }

    @JvmField
    var listener: CommunityActionListener? = null

    @JvmField
    var community: Community? = null

    /**
     * Assigned in onCreateView; reading it earlier throws, so onViewCreated relies on the
     * framework calling onCreateView first.
     */
    lateinit var mBinding: CommunityLeaveBottomSheetBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The index tells the shared click listener which button was pressed
        mBinding.leaveButton.setOnClickListener(CommunitiesListClickListener(this, 0))
        mBinding.cancelButton.setOnClickListener(CommunitiesListClickListener(this, 1))

        // With no community set, the name view shows no text.
        mBinding.communityName.text = community?.name

        val titleText = getString(R.string.community_leave_confirmation_title, "")
        mBinding.communityLeaveConfirmationTitle.text = titleText
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is CommunityActionListener) listener = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = CommunityLeaveBottomSheetBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        community = null
    }
}

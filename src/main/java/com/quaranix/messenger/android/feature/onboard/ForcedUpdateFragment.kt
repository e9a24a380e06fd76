package com.quaranix.messenger.android.feature.onboard

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.databinding.EnforceAppUpdateBinding
import app.ui.BaseActivity
import com.quaranix.hhla.engage.android.R

/**
 * Takes the card stack's place once the backend refuses this app version; its one button opens
 * the store, as EnforceAppUpdateActivity's does.
 */
class ForcedUpdateFragment : Fragment(R.layout.activity_enforce_app_update) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EnforceAppUpdateBinding.bind(view).enforceUpdateButton.setOnClickListener {
            (requireActivity() as BaseActivity).intentNavigator.openStore()
        }
    }
}

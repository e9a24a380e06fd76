/*
 * Shows a prompt whose button opens the app store through the inherited intentNavigator. The
 * layout goes to BaseActivity, and the button is bound only after super.onCreate has set it.
 */
package com.quaranix.messenger.android.feature.common

import android.os.Bundle
import app.ui.BaseActivity
import com.hoc081098.viewbindingdelegate.viewBinding
import com.quaranix.hhla.engage.android.R
import app.databinding.EnforceAppUpdateBinding as ActivityEnforceAppUpdateBinding

class EnforceAppUpdateActivity : BaseActivity(R.layout.activity_enforce_app_update) {

    private val binding by viewBinding(ActivityEnforceAppUpdateBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.enforceUpdateButton.setOnClickListener {
            intentNavigator.openStore()
        }
    }

    companion object
}

/*
 * Takes the intent that delivers the SSO result and passes its URI to the view model, both when
 * the activity is created and on each later intent. The view model's state and error LiveData are
 * then passed on to SsoCallbackHandler instances.
 */
package com.quaranix.messenger.android.feature.onboard.sso

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.activitybase.InjectedActivityBase
import app.logging.Logger
import app.sso.SsoCallbackHandler
import com.quaranix.hhla.engage.android.R
import java.net.URI
import kotlinx.coroutines.launch

class ReceiveSsoCallbackActivity : InjectedActivityBase(0, 28) {

    val viewModel by viewModels<ReceiveSsoCallbackViewModel>()

    private fun handleIntent() {
        Logger.debug("I received something here!")

        // Intents without data are ignored, so no login attempt starts.
        intent.data?.let { uri ->
            Logger.debug("SSO callback received: ${intent.data?.toString()}")

            // The activity itself serves as the coroutine scope
            launch(block = {
                viewModel.handleSsoCallback(URI(uri.toString()))
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_receive_sso_callback)

        handleIntent()

        viewModel.state.observe(this, SsoCallbackHandler(this, 0)::invoke)
        viewModel.errorMessage.observe(this, SsoCallbackHandler(this, 1)::invoke)
    }

    override fun onNewIntent(newIntent: Intent) {
        super.onNewIntent(newIntent)
        // Replaces the stored intent so handleIntent reads the new URI, not the one the activity
        // was started with.
        setIntent(newIntent)
        handleIntent()
    }
}

/*
 * Hosts the share-to-network screen. onCreate builds one ShareDialog and hands it to the Compose
 * screen, together with the view model and the injected Coil image loader and CallbackManager. It
 * then starts three collectors: backend state runs in the view model's scope, so it lasts as long
 * as the view model, while the share flow and the result state run in lifecycleScope.
 */
package com.quaranix.messenger.android.feature.advocacy

import advocacy.ui.HiltBaseActivity
import advocacy.ui.collectBackendState
import advocacy.ui.observeShareFlow
import advocacy.ui.NetworkMediaData
import advocacy.ui.ShareRequestCoroutine
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import coil.ImageLoader as CoilImageLoader
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import com.facebook.CallbackManager
import com.facebook.share.widget.ShareDialog
import androidx.media3.exoplayer.ExoPlayer

class ShareToExternalNetworkActivity : HiltBaseActivity(0) {

    @Inject
    lateinit var networkHelper: ExoPlayer

    @Inject
    lateinit var analyticsTracker: CoilImageLoader

    @Inject
    lateinit var navigator: CallbackManager

    /** [viewModel] used for obtaining the [ShareToExternalNetworkViewModel]. */
    val viewModel by viewModels<ShareToExternalNetworkViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The same dialog instance is shared by the screen, the share-flow observer and the result
        // handler.
        val shareTarget = ShareDialog(this)

        setContent {
            ShareToExternalNetworkScreen(
                viewModel = viewModel,
                shareTarget = shareTarget,
                analyticsTracker = analyticsTracker,
                navigator = navigator,
                context = this
            )
        }

        viewModel.viewModelScope.launch {
            collectBackendState(viewModel)
        }

        lifecycleScope.launch {
            observeShareFlow(this@ShareToExternalNetworkActivity, shareTarget)
        }

        // Each NetworkMediaData the StateFlow emits, including the value it holds when collection
        // starts, goes to ShareRequestCoroutine with this activity and the dialog.
        viewModel.resultState.onEach(ShareRequestCoroutine(this, shareTarget, null) as suspend (NetworkMediaData) -> Unit).launchIn(lifecycleScope)
    }

    companion object {

        const val INITIAL_VALUE = 0
    }
}

/*
 * Shows the launchpad as Compose content and records the screen in analytics. In onCreate, the
 * stored launchpad-animated flag is reset to false first, then LaunchpadScreen becomes the
 * content, and then the "Launchpad" state is tracked.
 */
package com.quaranix.messenger.android.feature.launchpad

import app.activitybase.InjectedActivityBase
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import launchpad.LaunchpadScreen
import coil.ImageLoader as CoilImageLoader
import app.image.BaseUrlResolver

class LaunchpadActivity : InjectedActivityBase(0, 25) {

    lateinit var binding: CoilImageLoader

    val viewModel: LaunchpadViewModel by viewModels()

    lateinit var contentAdapter: BaseUrlResolver


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedPrefs.setLaunchpadAnimatedState(false)
        setContent {
            LaunchpadScreen(this)
        }
        // This runs on every onCreate, including recreation after a configuration change, so the
        // state is tracked again each time.
        viewModel.mixpanelManager.trackStateChange("Launchpad")
    }

}

/*
 * Compose-hosted event list: the base gets layout 0, loading starts before the screen is composed,
 * and an "Event List" state change is tracked once per creation.
 */
package com.quaranix.messenger.android.feature.events

import app.activitybase.InjectedActivityBase
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import app.image.BaseUrlResolver
import dagger.hilt.android.AndroidEntryPoint
import coil.ImageLoader as CoilImageLoader

@AndroidEntryPoint
class EventListActivity : InjectedActivityBase(0, 12) {

    @JvmField
    var eventListTracker: BaseUrlResolver? = null
    @JvmField
    var analytics: CoilImageLoader? = null

    val viewModel by viewModels<EventListViewModel>()

    private fun viewModel(): EventListViewModel {
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.loadEvents()

        // The whole UI is the EventListScreen composable; no view layout is inflated.
        setContent {
            EventListScreen()
        }

        viewModel.mixpanelManager.trackStateChange("Event List")
    }
}

/*
 * Hosts the share-item screen as Compose content, with no layout resource, and provides a
 * ShareItemViewModel for it.
 */
package com.quaranix.messenger.android.feature.home.timeline.shareitem

import app.activitybase.InjectedActivityBase
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.activity.viewModels
import coil.ImageLoader as CoilImageLoader
import app.shareitem.ShareItemScreenContent

class ShareItemActivity : InjectedActivityBase(0, 24) {

    lateinit var binding: CoilImageLoader

    val viewModel: ShareItemViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Builds ShareItemScreenContent with this activity and 2, then calls it directly with the
        // current composer and 0.
        setContent { ShareItemScreenContent(this, 2).invoke(currentComposer, 0) }
    }
}

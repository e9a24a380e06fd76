package com.quaranix.messenger.android.feature.home.stories.ui.creation

import android.app.Activity
import android.os.Bundle

/**
 * A plain stand-in for the story camera (a device; no file of the first commit holds this screen, whose CameraX
 * binding waits in stories/creation's CameraBinder and CameraClickHandler): the creation screen's camera button
 * (CreateStoryAction kind 3) starts it for a result (request code 2), and with no camera here it ends at once with
 * no picture (RESULT_CANCELED).
 */
class CameraActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(RESULT_CANCELED)
        finish()
    }
}

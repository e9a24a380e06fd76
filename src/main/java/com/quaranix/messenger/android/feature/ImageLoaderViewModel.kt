package com.quaranix.messenger.android.feature

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.sync2.PreviewStatusRepository as PreviewManager

/** [ViewModel] holding the [PreviewManager] and the results used for image loading. */
class ImageLoaderViewModel constructor(
    val previewManager: PreviewManager
) : ViewModel() {

    /** [results] holds the current preview results. */
    val results = MutableLiveData<Map<String, Any?>>()
}

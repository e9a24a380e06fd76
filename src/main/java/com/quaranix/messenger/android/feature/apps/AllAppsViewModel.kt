package com.quaranix.messenger.android.feature.apps

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.content.PageRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

/**
 * [AllAppsViewModel] used to access views and data in order to correctly connect the view with data.
 */
class AllAppsViewModel constructor(

    /** [coroutineCtx] the base context of this scope, combined with [job]. */
    private val coroutineCtx: CoroutineContext,

    /** [pageRepository] used for getting an instance of [PageRepository]. */
    val pageRepository: PageRepository,

    /** [savedStateHandle] used for reading the sender id argument. */
    savedStateHandle: SavedStateHandle,

    ) : ViewModel(), CoroutineScope {

    /** [senderId] the sender id argument, empty if missing. */
    val senderId = savedStateHandle.get<String>("senderId") ?: ""

    /** [job] the job of this scope, replaced when the view model is cleared. */
    private var job = Job()

    /** [pagesLiveData] holds the pages for this screen. */
    val pagesLiveData = MutableLiveData<Any>()

    /**
     * Read on every access, so coroutines launched after onCleared use the new job.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineCtx + job

    /** [onCleared] cancels the current job and starts a new one. */
    override fun onCleared() {
        job.cancel()
        job = Job()
    }
}

/*
 * Holds the target of the report-or-block screen and the LiveData values the screen observes for
 * results. itemId and itemType come from the SavedStateHandle. The view model is also a
 * CoroutineScope whose context combines the injected context with its own Job.
 */
package com.quaranix.messenger.android.feature.home.timeline.reportitem

import app.actions2.TranslatedViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum
import app.community.FeedDataSource as TranslationsRepository
import ue.CommentRepository
import app.content.TimelineService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import app.sync2.ApiResponse
import kotlin.coroutines.CoroutineContext

class ReportItemViewModel(
    val timelineInteractor: TimelineService,
    val coroutineCtx: CoroutineContext,
    val commentsInteractor: CommentRepository,
    translationsRepository: TranslationsRepository,
    savedStateHandle: SavedStateHandle
) : TranslatedViewModel(translationsRepository), CoroutineScope {

    val reportable = MutableLiveData<Boolean>()

    val submitResult = MutableLiveData<Boolean>()

    val itemId = savedStateHandle.get<String>("itemId") ?: ""
    /**
     * If no type was passed, the target is treated as a timeline item.
     */
    val itemType = savedStateHandle.get<TargetTypeEnum>("itemType") ?: TargetTypeEnum.TIMELINE_ITEM

    private val job = Job()

    /**
     * The context is built again on each read, and it always carries job, so coroutines launched
     * in this scope are children of it.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineCtx + job

    companion object {

        /**
         * Sets reportable to true only when the raw response succeeded with HTTP 201; a null
         * result or null raw response gives false, and so does a successful 200.
         */
        @JvmStatic fun updateReportability(viewModel: ReportItemViewModel, result: ApiResponse?) {
            result?.raw()?.let {
                viewModel.reportable.value = (it.isSuccessful && it.code == 201)
            } ?: kotlin.run {
                viewModel.reportable.value = false
            }
        }
    }
}

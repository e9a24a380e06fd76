/*
 * Keeps the chosen FileInfo and derives the screen's LiveData from it. fileDetails follows the
 * repository stream for the current file, commentCount and likeCount are derived from fileDetails,
 * and mediator emits a single value from a separate load. Nothing emits until setFile has been
 * called, because fileLiveData starts empty.
 */
package com.quaranix.messenger.android.feature.fileDetails

import app.image.AnalyticsTracker
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.community.AttachmentRepository
import app.community.getOrNull
import app.community.LikeManager
import app.actions2.FeatureFlags
import dagger.hilt.android.lifecycle.HiltViewModel
import app.fileDetails.support.FileInfo
import javax.inject.Inject

@HiltViewModel
class FileDetailsViewModel @Inject constructor(
    val fileDetailsRepository: AttachmentRepository,
    val likesRepository: LikeManager,
    val mixpanelManager: AnalyticsTracker,
    val featureManager: FeatureFlags
) : ViewModel() {

    val fileLiveData = MutableLiveData<FileInfo>()
    /**
     * Each new file switches to a fresh repository source and drops the previous one.
     */
    val fileDetails = fileLiveData.switchMap { file -> fileDetailsRepository.fileDetails(file) }
    val mediator: MediatorLiveData<Any> = MediatorLiveData<Any>()
    fun setFile(file: FileInfo) {
        fileLiveData.value = file
        if (file.id != null) {
            val fileDetailsLiveData = fileDetailsRepository.loadFileDetails(file)
                .asLiveData(viewModelScope.coroutineContext)
            mediator.addSource(fileDetailsLiveData) {
                // Removing the source on its first value makes mediator emit exactly once per
                // setFile. Later values from the flow are ignored.
                mediator.removeSource(fileDetailsLiveData)
                mediator.value = it
            }
        }
    }

    val commentCount = fileDetails.distinctUntilChanged().map { it.getOrNull()?.commentCount }
    /**
     * While the details are not loaded or the result holds no value, likeCount is requested with a
     * null id.
     */
    val likeCount = fileDetails.distinctUntilChanged().switchMap { fileDetailsRepository.likeCount(it.getOrNull()?.id) }
}

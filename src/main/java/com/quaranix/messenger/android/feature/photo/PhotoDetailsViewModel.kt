package com.quaranix.messenger.android.feature.photo

import android.content.Intent

import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.io.persistence.data.ImageSource

import app.actions2.TranslatedViewModel
import app.community.FeedDataSource
import app.image.OneShotLiveData
import feature.image.ImageLoader

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import kotlin.coroutines.CoroutineContext

/**
 * Builds share intents for images on coroutineCtx and passes them to the activity through a
 * one-shot LiveData.
 */
class PhotoDetailsViewModel(
    val imageLoader: ImageLoader,
    private val coroutineCtx: CoroutineContext,
    translationsRepository: FeedDataSource
): TranslatedViewModel(translationsRepository), CoroutineScope {

    private val job = Job()

    override val coroutineContext: CoroutineContext
        get() = coroutineCtx + job

    val oneShotLiveData: OneShotLiveData<Intent> = OneShotLiveData()

    val somethingWentWrong = liveString(R.string.shared_something_went_wrong)
    val stillLoading = liveString(R.string.images_still_loading)

    fun shareImage(image: ImageSource) = launch {
        // postValue is used because the launch may run off the main thread; the activity starts
        // the intent once it is delivered.
        // A failed download leaves nothing to share; it must not fail this launch, which would
        // cancel the view model's job and with it every later share.
        val intent = try { imageLoader.createShareIntent(image) } catch (e: Exception) { return@launch }
        oneShotLiveData.postValue(intent)
    }

    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }
}

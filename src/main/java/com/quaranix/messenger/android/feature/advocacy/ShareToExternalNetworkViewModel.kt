package com.quaranix.messenger.android.feature.advocacy

import advocacy.ui.AdvocacyPreviewUiModel
import advocacy.ui.NetworkConnectionUiModel
import advocacy.ui.NetworkMediaData
import advocacy.ui.ShareTargetValues
import advocacy.ui.ShareImageUrisUpdater
import advocacy.ui.ShareScreenStateUpdater
import advocacy.ui.ShareToExternalNetworkUiModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaranix.messenger.android.io.model.PostType
import com.quaranix.messenger.android.io.model.SocialNetworkType
import com.quaranix.messenger.android.io.model.receive.SharePostResponse
import app.community.FeedDataSource
import app.content.AdvocacyRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.database.converter.SessionPreferences
import app.contact.sync.TimelineRepository

/**
 * All state flows start with blank placeholder models so the screen can draw before data arrives.
 */
class ShareToExternalNetworkViewModel(

    /** [timelineRepository] used for getting an instance of [TimelineRepository]. */
    val timelineRepository: TimelineRepository,

    /** [sharedPrefsStorage] the shared preference storage. */
    val sharedPrefsStorage: SessionPreferences,

    /** [translationRepository] the repository for translations. */
    val translationRepository: FeedDataSource,

    /**
     * [savedStateHandle] used for reading the post id argument.
     * */
    savedStateHandle: SavedStateHandle,

    /** [cacheDir] path of the app's cache directory. */
    val cacheDir: String,

    /** [advocacyRepository] the repository for advocacy data. */
    val advocacyRepository: AdvocacyRepository,

    ) : ViewModel() {

    /** [commsPostId] the post id passed as argument, empty if missing. */
    val commsPostId = savedStateHandle.get<String>("comms_post_id") ?: ""

    /** [_uiState] holds the post state shown on the share screen. */
    private val _uiState = MutableStateFlow(
        value = ShareToExternalNetworkUiModel("", "", "", "", "", "", "", "", "", "", "")
    )

    /** [postState] exposes the post state of [_uiState]. */
    val postState: StateFlow<ShareToExternalNetworkUiModel> = _uiState

    /** [_imageUrlsState] used for showing image url in the [imageUrlsState]. */
    private val _imageUrlsState = MutableStateFlow(
        value = listOf<String>()
    )

    /** [imageUrlsState] defines imageUrl to be shared with our network of choice. */
    val imageUrlsState: StateFlow<List<String>> = _imageUrlsState

    /** [_captionState] used for showing image caption in the [captionState]. */
    private val _captionState = MutableStateFlow(
        value = ""
    )

    /** [captionState] defines caption text to be shared with our network of choice. */
    val captionState: StateFlow<String> = _captionState

    /** [postMessage] the caption as the share screen's text field writes it. */
    @JvmField
    val postMessage: MutableStateFlow<String> = _captionState

    /** [_networkState] holds the network settings used when sharing. */
    private val _networkState = MutableStateFlow(
        value = NetworkConnectionUiModel(SocialNetworkType.NOT_SUPPORTED, false, false, 0, "", 0)
    )

    /** [networkState] the network chosen on the share screen, which [sharePost] shares with. */
    @JvmField
    val networkState: MutableStateFlow<NetworkConnectionUiModel> = _networkState

    /** [_selectedImagesState] holds the post type and the images that can be selected. */
    private val _selectedImagesState = MutableStateFlow(
        value = AdvocacyPreviewUiModel(PostType.NOT_SUPPORTED, "", "", "", ArrayList(), "", "")
    )

    /** [selectedImagesState] exposes [_selectedImagesState] to the share screen. */
    val selectedImagesState: StateFlow<AdvocacyPreviewUiModel> = _selectedImagesState

    /** [_uploadStatusState] used for showing upload status in the [uploadStatusState]. */
    private val _uploadStatusState = MutableStateFlow(
        value = ShareTargetValues.INITIAL
    )

    /** [uploadStatusState] exposes the upload status of [_uploadStatusState]. */
    val uploadStatusState: StateFlow<ShareTargetValues> = _uploadStatusState
    val targetValue get() = _uploadStatusState

    /** [_resultState] used for showing [NetworkMediaData] in the [resultState]. */
    private val _resultState = MutableStateFlow(
        value = NetworkMediaData()
    )

    /** [resultState] exposes the [NetworkMediaData] of [_resultState]. */
    val resultState: StateFlow<NetworkMediaData> = _resultState

    /**
     * Loading runs on the IO dispatcher as soon as the view model is built and is cancelled when
     * it is cleared.
     */
    init {
        viewModelScope.launch(Dispatchers.IO) {
            updateShareScreenState()
        }
    }

    /** [uploadImages] handles the given image urls for the given social network in the background. */
    fun uploadImages(imageUrls: List<String>, networkType: SocialNetworkType) {
        viewModelScope.launch(Dispatchers.IO) {
            updateShareImageUris(imageUrls, networkType)
        }
    }

    /** [sharePost] shares the caption and the selected images with the chosen network. */
    fun sharePost() {
        // The reference and slug are read once here so the request and the result handler use the
        // same network.
        val remoteRef = _networkState.value.run { remoteReference to networkType.slug }
        // Only images marked as selected are sent, in list order; if none are selected the list is
        // empty.
        val selectedImages = _selectedImagesState.value.run {
            imageUrls.filter {
                it.isSelected
            }.map {
                it.imageUrl
            }
        }
        // The caption is read when the method is called; later edits do not change this request.
        val message = captionState.value
        val request = SharePostResponse(message, remoteRef.first, selectedImages, remoteRef.second)
        // The request is built on the calling thread and only the sending moves to the IO
        // dispatcher.
        viewModelScope.launch(Dispatchers.IO) {
            handleSharePostResult(request, remoteRef.second)
        }
    }

    /** [onShareSuccess] after a finished share the upload status goes back to its start. */
    fun onShareSuccess() {
        _uploadStatusState.value = ShareTargetValues.INITIAL
    }

    // The steps that the first commit keeps in advocacy.ui, run for this view model.
    private fun updateShareScreenState() = ShareScreenStateUpdater(this, null).invoke(null, null)

    private fun updateShareImageUris(imageUrls: List<String>, networkType: SocialNetworkType) =
        ShareImageUrisUpdater(this, imageUrls, networkType, null).invoke(null, null)

    private suspend fun handleSharePostResult(request: SharePostResponse, networkName: String) =
        advocacy.ui.handleSharePostResult(this, request, networkName)

    /**
     * The order of this list is the order in which the networks are listed.
     */
    companion object {

        /** list of supported socialNetworks to be shared with */
        val SUPPORTED_NETWORKS = listOf(
            SocialNetworkType.LINKEDIN,
            SocialNetworkType.FACEBOOK,
            SocialNetworkType.INSTAGRAM
        )
    }
}

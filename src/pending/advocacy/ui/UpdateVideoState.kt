package advocacy.ui

import com.quaranix.messenger.android.feature.advocacy.ShareToExternalNetworkViewModel
import com.quaranix.messenger.android.io.persistence.data.VideoData
import kotlinx.coroutines.flow.update

suspend fun updateVideoState(m: ShareToExternalNetworkViewModel, shareId: String, videoData: VideoData?) {
    // When no preview is fetched for the share id, the current state stays as it is.
    val preview = m.advocacyRepository.fetchAdvocacyPreview(shareId) ?: return
    // the fetched preview replaces the current state, with the video data filled in
    m.selectedImagesState.update {
        // Image urls are always cleared. A null videoData leaves both video fields null.
        preview.copy(
            imageUrls = null,
            originalVideoUrl = videoData?.url,
            videoThumbnail = videoData?.thumbnail?.url
        )
    }
}

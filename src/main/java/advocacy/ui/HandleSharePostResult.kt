package advocacy.ui

import com.quaranix.messenger.android.feature.advocacy.ShareToExternalNetworkViewModel
import com.quaranix.messenger.android.io.model.SocialNetworkType
import com.quaranix.messenger.android.io.model.receive.SharePostMediaResponse
import com.quaranix.messenger.android.io.model.receive.SharePostResponse
import advocacy.ui.ShareTarget as ShareOutcome

/**
 * Shares the post and updates the share state of the view model with the outcome.
 */
suspend fun handleSharePostResult(m: ShareToExternalNetworkViewModel, response: SharePostResponse, networkName: String) {
    // A null result ends here without changing the share state.
    val result = m.advocacyRepository.shareToAdvocacy(response)
        ?: return

    if (result.isSharedSuccess) {
        if (networkName == SocialNetworkType.FACEBOOK.slug) {
            // facebook additionally gets the media of the shared post
            val response = SharePostMediaResponse(result.shareId.toString(), SocialNetworkType.FACEBOOK.slug)
            m.advocacyRepository.shareMediaToAdvocacy(response)
        } else if (networkName != SocialNetworkType.INSTAGRAM.slug) {
            m.targetValue.value = ShareOutcome.START_SHARE_CONTENT_TARGET
        }
    } else {
        // Any result that is not a success marks the target share as failed.
        m.targetValue.value = ShareOutcome.TARGET_SHARE_FAILED
    }
}

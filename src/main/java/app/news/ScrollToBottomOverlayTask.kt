package app.news

import app.attachments.ui.fadeOut as fadeOutDefault
import com.quaranix.messenger.android.feature.home.news.CommentsFragment
import kotlinx.coroutines.delay

// Hides the scroll-to-bottom overlay again after it has been shown for five seconds.
internal suspend fun scrollToBottomOverlayTask(fragment: CommentsFragment) {
    // The overlay stays visible for 5000 ms before fading out.
    delay(5000)
    // This is cancelled with the fragment's scope.
    fragment.getBinding().scrollToBottomOverlay.fadeOutDefault()
}

package timeline2

import com.quaranix.messenger.android.feature.home.timeline.TimelineViewModel

/**
 * Updates the advocacy session, then the network config, one after the other.
 */
suspend fun refreshTimelineLambda(model: TimelineViewModel) {
    model.advocacyRepository.updateAdvocacySession()
    model.advocacyRepository.updateAdvocacyNetworkConfig()
}

package app.timeline.details

/**
 * The image carousel's click of a post's details: opens the photo viewer over the post's images at
 * the tapped one. Written from its caller, TimelineDetailsPostFragment.
 */
class OnClickSubscriptionListener(
    val images: List<*>,
    val parentFragment: TimelineDetailsPostFragment
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        parentFragment.intentNavigator.openPhotoDetail(index, images)
    }
}

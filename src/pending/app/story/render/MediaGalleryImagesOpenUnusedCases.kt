// Out of the build: MediaGalleryImagesOpen (DispatchLambda kind 13) was built only by the branch of
// ShareScreenLambda that now stands in ShareScreenLambdaUnusedCases; nothing in the build constructs it,
// so the class is kept here whole.
package app.story.render

import app.widget.MediaWidgetView

/**
 * Opens the image viewer on a media widget's gallery: the branch of the merged
 * app.story.render.DispatchLambda (kind 13) that ShareScreenLambda constructs, as a class of its own.
 * Image callbacks take (list, index).
 */
class MediaGalleryImagesOpen(@JvmField val target: Any) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
                openImages((p2 as Number).toInt(), p1 as List<*>)
                return Unit
    }

    fun openImages(index: Int, images: List<*>) {
            (target as MediaWidgetView).imageViewer.show(index, images)
    }
}

package app.story.render

import app.bookmarks.BookmarkImagesHolder
import app.photo.PhotoListCallback
import kotlin.jvm.internal.Lambda

/**
 * Two-argument lambda shared by several call sites; [kind] selects the behaviour and
 * [target] is the captured value.
 */
// Kinds 12 (a bookmark feed, ReportUserComposable) and 19 (MessageTeaser) are constructed under the scrambled name
// e1_2; the other kinds, library internals and kinds no file constructs, stand in DispatchLambdaUnusedCases, out of the build.
class DispatchLambda(@JvmField val target: Any, @JvmField val kind: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    fun openImages(index: Int, images: List<*>) {
        when (kind) {
            12 -> (target as BookmarkImagesHolder).imageViewer.show(index, images)
            19 -> (target as PhotoListCallback).onItemsChanged(index, images)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            12 -> {
                openImages((p2 as Number).toInt(), p1 as List<*>)
                return Unit
            }
            19 -> {
                openImages((p2 as Number).toInt(), p1 as List<*>)
                return Unit
            }
        }
        return Unit
    }
}

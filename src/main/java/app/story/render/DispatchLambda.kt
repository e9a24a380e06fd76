package app.story.render

import app.photo.PhotoListCallback
import kotlin.jvm.internal.Lambda

/**
 * Two-argument lambda shared by several call sites; [kind] selects the behaviour and
 * [target] is the captured value.
 */
// Kind 19 (MessageTeaser's photo gallery) is built; kind 12 (a bookmark feed, ReportUserComposable, whose BookmarkImagesHolder
// stands in no file), library internals and kinds no file constructs stand in DispatchLambdaUnusedCases, out of the build.
class DispatchLambda(@JvmField val target: Any, @JvmField val kind: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    fun openImages(index: Int, images: List<*>) {
        when (kind) {
            19 -> (target as PhotoListCallback).onItemsChanged(index, images)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            19 -> {
                openImages((p2 as Number).toInt(), p1 as List<*>)
                return Unit
            }
        }
        return Unit
    }
}

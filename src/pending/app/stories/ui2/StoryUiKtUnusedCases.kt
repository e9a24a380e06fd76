// Out of the build: two functions of the merged file StoryUiKt that no file calls, moved here
// verbatim: View.visibilityState (androidx.fragment's own internal mapping to
// SpecialEffectsController.Operation.State, internal to that library) and
// ChannelMessageSource.toPreviewModel (ChannelEventHandler imports app.messages.toPreviewModel
// instead; ChannelMessageSource stands in no file).
package app.stories.ui2

import androidx.fragment.app.SpecialEffectsController

/**
 * Maps a view's visibility to a visibility state; a fully transparent visible view counts as invisible.
 */
fun View.visibilityState(): SpecialEffectsController.Operation.State {
    // Alpha is checked before visibility, so a visible view faded to 0 reports INVISIBLE rather
    // than VISIBLE.
    if (alpha == 0f && visibility == View.VISIBLE) {
        return SpecialEffectsController.Operation.State.INVISIBLE
    }
    return when (visibility) {
        View.VISIBLE -> SpecialEffectsController.Operation.State.VISIBLE
        View.INVISIBLE -> SpecialEffectsController.Operation.State.INVISIBLE
        View.GONE -> SpecialEffectsController.Operation.State.GONE
        else -> throw IllegalArgumentException("Unknown visibility $visibility")
    }
}

internal fun ChannelMessageSource.toPreviewModel() = OnClickBookmarkItemListener(id = id, type = type)

/*
 * Bottom sheet callback used by three screens, picked by kind: 0 for the file details activity, 1
 * for the blog article fragment, and any other kind for the timeline details activity, with target
 * and payload cast to fit. In each branch, a change to state 1 while the keyboard is showing hides
 * it from the comment input box, then posts a runnable on that box to run 200 ms later.
 */
package app.fileDetails.support

import android.view.View
import app.attachments.ui.hideKeyboard
import app.databinding.ArticleDetailsBinding
import app.databinding.CommentsFragmentBinding
import app.news.BlogArticleDetailsFragment
import app.news.DelayedKeyboardHide
import app.timeline.details.TimelineSheetCollapser
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback as SheetCallback
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.feature.fileDetails.FileDetailsActivity
import com.quaranix.messenger.android.feature.home.news.CommentsFragment
import com.quaranix.messenger.android.feature.home.timeline.details.TimelineDetailsActivity
import keyboard.isKeyboardVisible

/**
 * Hides the keyboard of the comment input once the comments sheet starts being dragged.
 */
class SheetStateCallback(private val kind: Int, private val target: Any, private val payload: Any?) : SheetCallback() {

    /**
     * Slide progress is ignored; only state changes act.
     */
    override fun onSlide(bottomSheet: View, slideOffset: Float) {

    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // Target and payload must match the kind; a mismatched pair throws ClassCastException at
        // the cast.
        when (kind) {
            0 -> with(target as FileDetailsActivity) {
                // 1: the sheet is being dragged
                if (newState == 1) {
                    if (isKeyboardVisible(this)) {
                        // This cast is nullable, so a null payload makes the safe calls skip both
                        // the hide and the delayed post.
                        val binding = payload as CommentsFragmentBinding?
                        binding?.inputBox?.run {
                            hideKeyboard()
                        }
                        binding?.inputBox?.postDelayed(CollapseSheetTask(this, 1), 200L)
                    }
                }
            }

            1 -> with(target as BlogArticleDetailsFragment) {
                if (newState == 1) {
                    // Both lookups assume the comments fragment is attached; if findFragmentById
                    // returns null, the cast throws.
                    if (isKeyboardVisible(requireActivity())) {
                        (childFragmentManager.findFragmentById(R.id.commentsFragment) as CommentsFragment).binding.inputBox.hideKeyboard()

                        val delayedKeyboardHide = DelayedKeyboardHide(payload as ArticleDetailsBinding, 1)
                        (childFragmentManager.findFragmentById(R.id.commentsFragment) as CommentsFragment).binding.inputBox.postDelayed(delayedKeyboardHide, 200L)
                    }
                }
            }

            else -> with(target as TimelineDetailsActivity) {
                if (newState == 1) {
                    if (isKeyboardVisible(this)) {
                        // This is a smart cast, so later lines use payload as a CommentsFragment;
                        // a null payload throws here.
                        payload as CommentsFragment
                        payload.binding.inputBox.hideKeyboard()

                        val executeAfterDelay = payload.binding.inputBox
                        executeAfterDelay.postDelayed(TimelineSheetCollapser(this, 1), 200L)
                    }
                }
            }
        }
    }
}

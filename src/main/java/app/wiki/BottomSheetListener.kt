/*
 * Reacts to drags of the wiki detail screen's bottom sheet. When the listener was built with kind
 * 0 and a drag starts, it hides the keyboard of the comments fragment's input box. After a short
 * delay it moves focus to the comment edit text and collapses the app bar. Sliding is ignored, as
 * are all other kinds.
 */
package app.wiki

import android.view.View
import app.attachments.ui.hideKeyboard
import app.ui.compose.ViewAttachUtils
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.feature.home.news.CommentsFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * For kind 0 the target must be a WikiDetailFragment, or the cast throws. That fragment must also
 * hold a CommentsFragment under the commentsFragment id.
 */
internal class BottomSheetListener(private val target: Any, private val type: Int) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onSlide(sheet: View, slideOffset: Float) {}
    override fun onStateChanged(sheet: View, newState: Int) {
        when (type) {
            0 -> {
                // 1 = the sheet is being dragged
                if (newState == 1) {
                    val fragment = target as WikiDetailFragment
                    // Stops before touching the fragment's children once its activity is no longer
                    // attached.
                    if (ViewAttachUtils.isAttached(fragment.activity).not()) return
                    val fr = fragment.childFragmentManager.findFragmentById(R.id.commentsFragment) as CommentsFragment
                    fr.apply {
                        commentsBinding.inputBox.hideKeyboard()
                        // The focus request and app bar collapse are posted to the input box's
                        // queue and run 200 ms after the keyboard was hidden.
                        commentsBinding.inputBox.postDelayed({
                            (target as WikiDetailFragment).getCommentEditText()?.requestFocus()
                            (target as WikiDetailFragment).binding.appBarLayout.setExpanded(false)
                        }, 200)
                    }

                }
            }
            // Kinds 1 and 2 (a bottom sheet dialog's, a sheet fragment's) wait in src/pending/app/wiki/BottomSheetListenerUnusedCases.kt.
            else -> {}
        }
    }
}

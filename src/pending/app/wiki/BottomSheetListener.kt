package app.wiki

import android.view.View
import app.attachments.ui.hideKeyboard
import app.ui.compose.ViewAttachUtils
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.feature.home.news.CommentsFragment
import oj.b_2
import oj.f_2
import oj.g_2

internal class BottomSheetListener(private val target: Any, private val type: Int) : b_2() {
    override fun b(sheet: View) {}
    /**
     * One listener class for three kinds of target; type decides how target is cast.
     */
    override fun c(sheet: View, newState: Int) {
        when (type) {
            0 -> {
                // 1 = the sheet is being dragged
                if (newState == 1) {
                    val fragment = target as WikiDetailFragment
                    if (ViewAttachUtils.isAttached(fragment.activity).not()) return
                    val fr = fragment.childFragmentManager.findFragmentById(R.id.commentsFragment) as CommentsFragment
                    fr.apply {
                        commentsBinding.inputBox.hideKeyboard()
                        // The 200 ms delay lets the keyboard close before focus moves to the
                        // comment field and the app bar collapses.
                        commentsBinding.inputBox.postDelayed({
                            (target as WikiDetailFragment).getCommentEditText()?.requestFocus()
                            (target as WikiDetailFragment).binding.appBarLayout.setExpanded(false)
                        }, 200)
                    }

                }
            }
            1 -> {
                // 5 = the sheet is hidden
                if (newState == 5) {
                    with(target as f_2) {
                        cancel()
                    }
                }
            }
            else -> {
                // A hidden sheet calls R0(false, false) on the target.
                if (newState == 5) {
                    (target as g_2).R0(false, false)
                }
            }
        }
    }
}

package app.news

import app.databinding.ArticleDetailsBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Posted after the keyboard is hidden: collapses the article's comments sheet (the result is the
 * same whatever kind is).
 */
class DelayedKeyboardHide(private val binding: ArticleDetailsBinding, private val kind: Int) : Runnable {
    override fun run() {
        BottomSheetBehavior.from(binding.commentsSheet).state = BottomSheetBehavior.STATE_COLLAPSED
    }
}

package app.stories.ui

import app.databinding.ActivityCreateTimelineItemBinding

/**
 * Scrolls the create-item screen down to its last child: the branch of the merged
 * app.stories.ui.OwnerSupplier (kind 2) that CreateTimelineItemActivity constructs, as a class of
 * its own.
 */
class ScrollToLastChild(val captured: Any) : () -> Unit {
    override fun invoke() {
            val binding = captured as ActivityCreateTimelineItemBinding
            val scrollView = binding.scrollView
            // At least one child is required; with none, getChildAt returns null and reading
            // bottom throws.
            val lastChildBottom =
                scrollView.getChildAt(scrollView.childCount - 1).bottom
            // Scrolls so the last child's bottom plus padding is visible. Bottom 1500, padding 20,
            // height 800, scrollY 300 scrolls by 420.
            scrollView.smoothScrollBy(
                0,
                (
                    lastChildBottom + scrollView.paddingBottom -
                        scrollView.height - scrollView.scrollY
                ),
            )
    }
}
